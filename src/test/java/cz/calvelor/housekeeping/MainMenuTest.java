/*
 * Tests the main screen's drawer menu. One test checks notification settings that are saved
 * locally and sent to the server when the screen pauses, with a toast when sending fails. Another
 * checks the hotel picker, which filters by typed text, switches the selected hotel, stores its id
 * and reloads the room list. A third checks that a confirmed log-out clears the password and the
 * Realm user and room rows, then moves to the login screen. The main controller field is set by
 * launch or directly by a test, and menu() reaches the drawer through it.
 */
package cz.calvelor.housekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import cz.calvelor.housekeeping.activity.LoginActivity;
import cz.calvelor.housekeeping.activity.MainActivity;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.model.realm.RealmUserInfo;
import cz.calvelor.housekeeping.model.realm.notification.RealmNotificationSetting;
import cz.calvelor.housekeeping.model.realm.room.RealmRoom;
import cz.calvelor.housekeeping.model.response.notification.NotificationSetting;

import io.realm.Realm;

import java.util.Arrays;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Kept so tests can pause and resume the screen and menu() can reach the live activity.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        Harness.server();
    }

    private MainActivity launch(String email, String password) throws Exception {
        // Sign-in state is put in place before setup, so the activity starts already signed in.
        Harness.signedIn(email, password);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** Opens the drawer and taps the item. */
    private void menu(int item) {
        ((DrawerLayout) main.get().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) main.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Runs whatever the menu action posted to the main looper, such as a dialog, before the
        // caller inspects the screen.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that returns the first view that is an instance of type and, when text is
     * not null, whose text equals it. With a text, the view is cast to TextView, so type must be
     * TextView or a subclass. Returns null when nothing matches.
     */
    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Reads the locally saved settings row with id 1; toJava throws a NullPointerException if no
     * such row exists.
     */
    private static NotificationSetting stored() {
        return Realm.getDefaultInstance().where(RealmNotificationSetting.class).equalTo("id", 1).findFirst().toJava();
    }

    @Test
    public void settingsAreSentOnLeaving() throws Exception {
        // This sample account starts with guest departure and new defect on and new reservation
        // off.
        MainActivity activity = launch("petr@hotel.example", "petr123");
        menu(R.id.nav_settings);
        Switch departure = activity.findViewById(R.id.setting_notification_guest_departure_switch);
        Switch reservation = activity.findViewById(R.id.setting_notification_new_today_reservation_switch);
        Switch defect = activity.findViewById(R.id.setting_notification_new_defect_switch);
        assertTrue(departure.isShown());
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(departure.isChecked(), reservation.isChecked(), defect.isChecked()));

        departure.performClick();
        reservation.performClick();
        // Leaving the screen is what saves the settings, so the test pauses and then waits for the
        // local row to flip. The server copy is then read through loginUser with the same id that
        // signedIn uses.
        main.pause();
        Harness.waitFor(() -> !stored().guestDeparture);
        assertTrue(stored().newTodayReservation);
        NotificationSetting onServer = Api.get().loginUser("19").execute().body().getNotificationSetting();
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(onServer.guestDeparture, onServer.newTodayReservation, onServer.newDefect));

        main.resume();
        // The defect switch goes from on to off, and the pause below must send it while the server
        // is stopped.
        defect.performClick();
        Harness.withServerDown(() -> {
            main.pause();
            String fail = activity.getString(R.string.setting_notification_save_fail);
            Harness.waitFor(() -> fail.equals(ShadowToast.getTextOfLatestToast()));
        });
        // A failed send leaves the locally stored value as it was, even though the switch was
        // turned off.
        assertTrue(stored().newDefect);
    }

    @Test
    public void pickedHotelShowsItsRooms() throws Exception {
        // The hotels come from Realm, as after a restart that cleared App's memory.
        Harness.signedIn("anna@hotel.example", "anna123");
        // Clears App's in-memory hotel set, so the screen must build the hotel list from Realm.
        ReflectionHelpers.setField(App.get(), "hotelSet", null);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        Harness.waitFor(() -> Harness.roomNames(activity).size() == 7);
        assertTrue(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_hotel).isVisible());

        menu(R.id.nav_hotel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SimpleSearchDialogCompat && dialog.isShowing());
        View content = dialog.getWindow().getDecorView();
        assertTrue(Harness.texts(content).containsAll(Arrays.asList("Hotel Aurora", "Hotel Borealis")));
        ((EditText) find(content, EditText.class, null)).setText("BOR");
        ShadowLooper.idleMainLooper();
        assertFalse(Harness.texts(content).contains("Hotel Aurora"));
        ListView hotels = (ListView) find(content, ListView.class, null);
        assertEquals(1, hotels.getCount());
        // Picking the only row selects hotel 12. It is stored both in App and, as a string, under
        // hot_id in the same prefs that signedIn writes.
        hotels.performItemClick(hotels.getChildAt(0), 0, 0);

        assertEquals(12, App.get().getSelectedHotel().getHotId());
        assertEquals("12", activity.getSharedPreferences("HOUSEKEEPING", Context.MODE_PRIVATE).getString("hot_id", null));
        assertEquals(activity.getString(R.string.dialog_list_hotel_was_changed, "Hotel Borealis"), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The room list reloads for the new hotel and the toolbar shows its name.
        Harness.waitFor(() -> Harness.roomNames(activity).equals(Arrays.asList("B1", "B2", "B3")));
        assertEquals("Hotel Borealis", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void confirmedLogOutClearsTheAccount() throws Exception {
        MainActivity activity = launch("anna@hotel.example", "anna123");
        Harness.waitFor(() -> Harness.roomNames(activity).size() == 7);

        menu(R.id.nav_logout);
        // The log-out confirmation is a dialog fragment found by the tag simple_dialog; its
        // positive button is found by its label text.
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("simple_dialog")).getDialog();
        assertTrue(Harness.texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.dialog_logout_message)));
        find(dialog.getWindow().getDecorView(), TextView.class, activity.getString(R.string.dialog_logout_positive)).performClick();

        // The password is cleared to an empty string, not null.
        assertEquals("", App.get().getPassword());
        assertNull(Realm.getDefaultInstance().where(RealmUserInfo.class).findFirst());
        assertNull(Realm.getDefaultInstance().where(RealmRoom.class).findFirst());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
