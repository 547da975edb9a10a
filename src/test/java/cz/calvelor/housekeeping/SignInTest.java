package cz.calvelor.housekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cz.calvelor.housekeeping.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void startShowsSignInForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertTrue(activity.findViewById(R.id.login_email).isShown());
        assertTrue(activity.findViewById(R.id.login_password).isShown());
        assertTrue(activity.findViewById(R.id.login_send).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.login_progress).getVisibility());
    }
}
