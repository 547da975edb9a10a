/*
 * Runs the sign-in screen, signing in either with credentials saved in App or with what the user
 * types. On success it stores the user in Realm and checks licence and app version. It then loads
 * the hotel list and restores the last chosen hotel from shared preferences before opening
 * MainActivity. Each failed branch hides the progress panel, shows the input form again and
 * explains the problem in a Snackbar. A failed network call also offers a retry.
 */
package cz.calvelor.housekeeping.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.crashlytics.android.Crashlytics;
import com.onesignal.OneSignal;

import cz.calvelor.housekeeping.App;
import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.model.realm.room.RealmRoom;
import cz.calvelor.housekeeping.model.response.UserInfo;
import cz.calvelor.housekeeping.model.response.hotel.HotelSet;

import io.realm.Realm;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also handles the positive button of the unsupported-version dialog, which sends the user to the
 * store listing.
 */
public class LoginActivity extends AppCompatActivity implements ISimpleDialogListener {
    private static final String TAG = LoginActivity.class.getCanonicalName();

    @BindView(R.id.content_main)
    LinearLayout contentMain;
    @BindView(R.id.login_input)
    LinearLayout inputs;
    @BindView(R.id.login_progress)
    LinearLayout progress;
    @BindView(R.id.login_email)
    EditText email;
    @BindView(R.id.login_password)
    EditText password;
    @BindView(R.id.login_send)
    Button login;

    /**
     * Default Realm instance, opened in onCreate and used by the login callback to write the user.
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The Realm must be opened before the transaction below and before doSignIn, whose
        // callback writes through this field.
        realm = Realm.getDefaultInstance();

        // Removes every stored RealmRoom each time the login screen is created, so rooms from an
        // earlier session or hotel are not shown once a hotel is chosen again.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(RealmRoom.class);
            }
        });

        // Signs in automatically only when both the saved email and the saved password are
        // non-empty. The form is hidden before the call, so the user sees only the progress panel.
        if (!App.get().getUserEmail().isEmpty() && !App.get().getPassword().isEmpty()) {
            email.setText(App.get().getUserEmail());
            password.setText(App.get().getPassword());
            inputs.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            doSignIn();
        }
        // When only an email is saved, such as after logout clears the password, the email field
        // is pre-filled and the user types the password.
        if (!App.get().getUserEmail().isEmpty()) {
            email.setText(App.get().getUserEmail());
        }
    }

    /**
     * Called by the login button and by the retry action on the no-connection Snackbar. It hides
     * the keyboard, then rejects a blank email or password (checked after trimming) before any
     * network call. The untrimmed values are saved to App before the request, so they are saved
     * even if the login then fails.
     */
    @OnClick(R.id.login_send)
    public void doSignIn() {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(login.getWindowToken(), 0);
        if (email.getText().toString().trim().isEmpty()) {
            Snackbar.make(contentMain, getString(R.string.login_username_empty), Snackbar.LENGTH_LONG).show();
            return;
        }
        if (password.getText().toString().trim().isEmpty()) {
            Snackbar.make(contentMain, getString(R.string.login_password_empty), Snackbar.LENGTH_LONG).show();
            return;
        }
        inputs.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        App.get().setUserEmail(email.getText().toString());
        App.get().setPassword(password.getText().toString());
        // The login request itself carries only the fixed argument shown. The credentials reach it
        // only through what was just saved in App.
        Api.get().loginUser(String.valueOf(19)).enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(@NonNull Call<UserInfo> call, Response<UserInfo> response) {
                // A non-2xx response means the login was refused. Network or parse errors go to
                // onFailure instead.
                if (response.isSuccessful()) {
                    // The user is written inside an explicit transaction and committed before the
                    // checks below, which read user info back through App.
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate( response.body().toRealm());
                    realm.commitTransaction();
                    // Tags this device for push messages with the user's id. MainActivity clears
                    // the tag again on logout.
                    OneSignal.sendTag("useId", response.body().getUseId().toString() );
                    // Checks run in a fixed order. Licence first, then version support, then an
                    // optional new-version notice, and only then the hotel request.
                    if (App.get().getUserInfo().isPaysApp()) {
                        if (App.get().getUserInfo().isVersionSupported()) {
                            if (App.get().getUserInfo().isNewerVersion()) {
                                Toast.makeText(getApplicationContext(), getString(R.string.available_new_version),
                                        Toast.LENGTH_LONG).show();
                            }
                            Api.get().getHotels().enqueue(new Callback<HotelSet>() {
                                @Override
                                public void onResponse(@NonNull Call<HotelSet> call, Response<HotelSet> response) {
                                    HotelSet hotelSet = response.body();
                                    if (response.isSuccessful() && hotelSet != null) {
                                        App.get().setHotelSet(hotelSet);
                                        // Selects the first hotel as a default before the saved
                                        // choice is looked up.
                                        App.get().setSelectedHotel(hotelSet.get(0));
                                        SharedPreferences prefs  = getSharedPreferences("HOUSEKEEPING", MODE_PRIVATE);
                                        String idOfChoosenHotelFromsharePref = prefs.getString("hot_id", "");
                                        // Uses the saved hotel only if its id is non-empty and
                                        // still in the returned set. For example, a saved "7"
                                        // found at position 2 selects hotel 2. A saved id that is
                                        // no longer in the set falls back to position 0, and that
                                        // hotel's id then overwrites "7".
                                        if (!Objects.equals(idOfChoosenHotelFromsharePref, "") && hotelSet.searchHotelPossition(idOfChoosenHotelFromsharePref) != -1)
                                            App.get().setSelectedHotel(hotelSet.get(hotelSet.searchHotelPossition(idOfChoosenHotelFromsharePref)));
                                        else
                                            App.get().setSelectedHotel(hotelSet.get(0));
                                        // Writes the selected id back, so the next sign-in
                                        // restores the same hotel.
                                        prefs.edit().putString("hot_id", String.valueOf(App.get().getSelectedHotel().getHotId())).apply();
                                        // Must run after the hotel is selected, because it reads
                                        // the selected hotel's name.
                                        setFabricInfo();
                                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                        // Finishes so that Back from MainActivity does not return
                                        // to the login form.
                                        finish();
                                    } else {
                                        progress.setVisibility(View.GONE);
                                        inputs.setVisibility(View.VISIBLE);
                                        Snackbar.make(contentMain, getString(R.string.snackbar_failed_load_hotels),
                                                Snackbar.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<HotelSet> call, Throwable t) {
                                    progress.setVisibility(View.GONE);
                                    inputs.setVisibility(View.VISIBLE);
                                    Snackbar.make(contentMain, getString(R.string.snackbar_failed_load_hotels),
                                            Snackbar.LENGTH_LONG).show();
                                }
                            });
                        } else {
                            // The dialog cannot be dismissed. Its only button is handled by
                            // onPositiveButtonClicked below. The form is shown again behind it.
                            SimpleDialogFragment.createBuilder(getApplicationContext(), getSupportFragmentManager())
                                    .setMessage(R.string.no_supported_version)
                                    .setPositiveButtonText(R.string.google_play)
                                    .setCancelable(false)
                                    .show();
                            progress.setVisibility(View.GONE);
                            inputs.setVisibility(View.VISIBLE);
                        }
                    } else {
                        progress.setVisibility(View.GONE);
                        inputs.setVisibility(View.VISIBLE);
                        Snackbar.make(contentMain, getString(R.string.snackbar_wrong_no_license),
                                Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    progress.setVisibility(View.GONE);
                    inputs.setVisibility(View.VISIBLE);
                    Snackbar.make(contentMain, getString(R.string.snackbar_wrong_login),
                            Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserInfo> call, Throwable throwable) {
                progress.setVisibility(View.GONE);
                inputs.setVisibility(View.VISIBLE);
                Snackbar snackbar = Snackbar.make(contentMain, getString(R.string.snackbar_no_internet_connection),
                        Snackbar.LENGTH_LONG);
                // The retry action calls doSignIn again, so the current field contents are checked
                // and saved anew.
                snackbar.setAction(getString(R.string.snackbar_retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doSignIn();
                    }
                });
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
            }
        });
    }

    /**
     * Static so that MainActivity can refresh the crash-report user after switching hotels. It
     * requires a selected hotel in App.
     */
    public static void setFabricInfo(){

        Crashlytics.setUserEmail(App.get().getUserEmail());
        Crashlytics.setUserName(App.get().getSelectedHotel().getName());
    }



    /**
     * Handles the single button of the unsupported-version dialog and ignores requestCode. It
     * opens the store app via a market URI and falls back to the web store page if no app can
     * handle that intent.
     */
    @Override
    public void onPositiveButtonClicked(int requestCode) {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Required by ISimpleDialogListener. The version dialog sets no negative or neutral button.
     */
    @Override
    public void onNegativeButtonClicked(int requestCode) {

    }

    @Override
    public void onNeutralButtonClicked(int requestCode) {

    }
}
