/*
 * Connects LoginActivity's annotated view fields to views in the layout, found by id, and routes
 * clicks on the login button to doSignIn. unbind reverses this by clearing the fields and the
 * click listener.
 */
package cz.calvelor.housekeeping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.calvelor.housekeeping.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View loginSendView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so all views of the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required. A missing id or a wrong view type fails here, naming the field
        // in the message.
        target.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", LinearLayout.class);
        target.inputs = Utils.findRequiredViewAsType(source, R.id.login_input, "field 'inputs'", LinearLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.login_progress, "field 'progress'", LinearLayout.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.login_email, "field 'email'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'password'", EditText.class);
        // The login button is found once and used both for the field and for the click handler.
        view = Utils.findRequiredView(source, R.id.login_send, "field 'login' and method 'doSignIn'");
        target.login = Utils.castView(view, R.id.login_send, "field 'login'", Button.class);
        loginSendView = view;
        // Clicks go through a debouncing listener, so a quick double tap does not start two
        // sign-in requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSignIn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentMain = null;
        target.inputs = null;
        target.progress = null;
        target.email = null;
        target.password = null;
        target.login = null;

        // Removes the listener so the button no longer holds a reference back to the activity.
        loginSendView.setOnClickListener(null);
        loginSendView = null;
    }
}
