/*
 * Shows three notification switches and saves their states when the screen is left. onCreateView
 * binds the switches, opens the default Realm, sets the activity toolbar title and fills the
 * switches from the stored setting record. onPause sends the current switch states to the server,
 * and the local Realm copy is overwritten only after the server accepts them, so the stored record
 * follows the last successful save.
 */
package cz.calvelor.housekeeping.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.model.realm.notification.RealmNotificationSetting;
import cz.calvelor.housekeeping.model.response.notification.NotificationSetting;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings fragment
 */
public class SettingFragment extends Fragment {

    private static final String TAG = "cz.calvelor.housekeeping.fragment.SettingFragment";

    /**
     * Opened in onCreateView and used by both setView and the save callback in onPause.
     */
    private Realm realm;

    // view
    @BindView(R.id.setting_notification_guest_departure_switch) Switch departure;
    @BindView(R.id.setting_notification_new_today_reservation_switch) Switch newReservation;
    @BindView(R.id.setting_notification_new_defect_switch) Switch defect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, view);

        realm = Realm.getDefaultInstance();

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.main_menu_settings);
        // The toolbar belongs to the hosting activity, so its filter control is hidden while this
        // screen is shown.
        toolbar.findViewById(R.id.filter).setVisibility(View.GONE);

        setView();

        return view;
    }

    private void setView(){
        // A stored setting record with id 1 must already exist, since the result of findFirst is
        // converted without a check.
        NotificationSetting settings = realm.where(RealmNotificationSetting.class).equalTo("id", 1).findFirst().toJava();
        departure.setChecked(settings.guestDeparture);
        newReservation.setChecked(settings.newTodayReservation);
        defect.setChecked(settings.newDefect);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {

        // The context is captured now because the callback may run after the fragment has left its
        // activity.
        final Context context = getActivity();
        // The switch states are read at pause time, so whatever the user toggled last is what gets
        // sent.
        final NotificationSetting notificationSetting = new NotificationSetting(departure.isChecked(), newReservation.isChecked(), defect.isChecked());

        Api.get().saveNotificationSetting(notificationSetting)
        .enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The local store is written only on success, so a failed save leaves the
                // previously stored values in place.
                if (response.isSuccessful()) {
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(notificationSetting.toRealm());
                    realm.commitTransaction();
                } else {
                    Toast.makeText(context, R.string.setting_notification_save_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Toast.makeText(context, R.string.setting_notification_save_fail, Toast.LENGTH_SHORT).show();
            }
        });

        super.onPause();
    }
}
