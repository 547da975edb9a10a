package cz.calvelor.housekeeping;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: App and the manifest's launcher activity in Robolectric. With -Demail=... and
 * -Dpassword=... it signs in against the API server named by -Dapi.url. Prints the texts the
 * screen shows and saves it as target/screen.png. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        String email = System.getProperty("email");
        String password = System.getProperty("password");
        if (email != null && password != null) {
            ((EditText) activity.findViewById(R.id.login_email)).setText(email);
            ((EditText) activity.findViewById(R.id.login_password)).setText(password);
            activity.findViewById(R.id.login_send).performClick();
            final Activity shown = activity;
            Harness.waitFor(() -> shown.findViewById(R.id.login_input).isShown() || shown.isFinishing());
        }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        for (String text : Harness.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        Harness.savePicture(activity, "target/screen.png");
        System.out.println("Saved target/screen.png");
    }
}
