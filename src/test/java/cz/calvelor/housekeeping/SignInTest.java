/*
 * Robolectric tests of LoginActivity's sign-in form against the Harness server, which is started
 * before every test. Tests launch the activity, fill email and password, click send, then wait for
 * the snackbar whose text names the outcome, checking each time that the form is still shown.
 * Valid credentials end at the no-licence snackbar on this server, so the tests check what was
 * stored up to that point: the Realm user info, the notification setting and the email kept by
 * App.
 */
package cz.calvelor.housekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import cz.calvelor.housekeeping.activity.LoginActivity;
import cz.calvelor.housekeeping.model.realm.RealmUserInfo;
import cz.calvelor.housekeeping.model.realm.notification.RealmNotificationSetting;
import cz.calvelor.housekeeping.model.response.notification.NotificationSetting;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        Harness.server();
    }

    private void launch() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Only fills the fields and clicks; any answer arrives later and is awaited with
     * waitForSnackbar.
     */
    private void signIn(String email, String password) {
        ((EditText) activity.findViewById(R.id.login_email)).setText(email);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_send).performClick();
    }

    /**
     * The text is resolved first so the polled condition only compares strings; every outcome must
     * also leave the form shown.
     */
    private void waitForSnackbar(int text) throws InterruptedException {
        final String expected = activity.getString(text);
        Harness.waitFor(() -> expected.equals(Harness.snackbar(activity)));
        assertTrue(activity.findViewById(R.id.login_input).isShown());
    }

    @Test
    public void startShowsSignInForm() {
        launch();

        assertTrue(activity.findViewById(R.id.login_email).isShown());
        assertTrue(activity.findViewById(R.id.login_password).isShown());
        assertTrue(activity.findViewById(R.id.login_send).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.login_progress).getVisibility());
    }

    @Test
    public void signInStoresUserInfoAndStopsAtLicenceCheck() throws Exception {
        launch();
        signIn("petr@hotel.example", "petr123");

        // Reaching the licence snackbar means the user info and the settings were already written.
        waitForSnackbar(R.string.snackbar_wrong_no_license);
        Realm realm = Realm.getDefaultInstance();
        RealmUserInfo userInfo = realm.where(RealmUserInfo.class).findFirst();
        assertEquals("Petr Dvorak", userInfo.getName());
        assertFalse(userInfo.isPaysApp());
        assertTrue(userInfo.isVersionSupported());
        // The notification setting is stored under id 1.
        NotificationSetting setting = realm.where(RealmNotificationSetting.class).equalTo("id", 1).findFirst().toJava();
        assertTrue(setting.guestDeparture);
        assertFalse(setting.newTodayReservation);
        assertEquals("petr@hotel.example", App.get().getUserEmail());
    }

    @Test
    public void emptyEmailOrPasswordSendsNothing() throws Exception {
        launch();
        signIn("", "anna123");
        waitForSnackbar(R.string.login_username_empty);

        // A password of one space counts as empty, as the expected snackbar shows.
        signIn("anna@hotel.example", " ");
        waitForSnackbar(R.string.login_password_empty);

        // Neither refusal stored anything: the email stays "" and Realm holds no user info.
        assertEquals("", App.get().getUserEmail());
        assertEquals(null, Realm.getDefaultInstance().where(RealmUserInfo.class).findFirst());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        launch();
        signIn("anna@hotel.example", "wrong");

        waitForSnackbar(R.string.snackbar_wrong_login);
        assertEquals(null, Realm.getDefaultInstance().where(RealmUserInfo.class).findFirst());
    }

    @Test
    public void noConnectionOffersRetry() throws Exception {
        launch();
        // The click is made with the server down; the snackbar's retry after it runs with the
        // server up and goes on to the licence check.
        Harness.withServerDown(() -> {
            signIn("anna@hotel.example", "anna123");
            waitForSnackbar(R.string.snackbar_no_internet_connection);
        });

        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitForSnackbar(R.string.snackbar_wrong_no_license);
    }

    @Test
    public void storedCredentialsSignInAtLaunch() throws Exception {
        // Credentials stored before launch make the activity sign in on its own and fill in the
        // email field.
        App.get().setUserEmail("anna@hotel.example");
        App.get().setPassword("anna123");
        launch();

        waitForSnackbar(R.string.snackbar_wrong_no_license);
        assertEquals("anna@hotel.example", ((EditText) activity.findViewById(R.id.login_email)).getText().toString());
    }
}
