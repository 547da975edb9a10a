/*
 * Runs the main screen after sign-in. This is a navigation drawer whose items swap the fragment in
 * the main content frame, switch the selected hotel, or log out. The rooms list is shown only when
 * Permission allows the cleaning module; otherwise an unauthorized fragment is shown. Switching
 * hotels and logging out both delete cached RealmRoom data. Both also update the shared state in
 * App that LoginActivity set up. Logging out also clears the stored user and returns to
 * LoginActivity.
 */
package cz.calvelor.housekeeping.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogCancelListener;
import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.onesignal.OneSignal;

import cz.calvelor.housekeeping.App;
import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.fragment.ListFragment;
import cz.calvelor.housekeeping.fragment.SettingFragment;
import cz.calvelor.housekeeping.fragment.UnauthorizedFragment;
import cz.calvelor.housekeeping.model.realm.RealmUserInfo;
import cz.calvelor.housekeeping.model.realm.room.RealmRoom;
import cz.calvelor.housekeeping.model.response.hotel.Hotel;
import cz.calvelor.housekeeping.util.Permission;

import io.realm.Realm;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, ISimpleDialogListener, ISimpleDialogCancelListener {
    private static final String TAG = MainActivity.class.getCanonicalName();
    /**
     * Request code of the logout dialog, checked in onPositiveButtonClicked to tell its button
     * apart.
     */
    private static final int REQUEST_DIALOG_LOG_OUT = 1;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // Links the toolbar's drawer icon to the drawer, and syncState draws the icon in the
        // drawer's current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navView = findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(this);

        ImageView filter = toolbar.findViewById(R.id.filter);
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FilterActivity.getInstance(getApplicationContext()));
            }
        });

        TextView name = navView.getHeaderView(0).findViewById(R.id.nav_header_name);
        TextView email = navView.getHeaderView(0).findViewById(R.id.nav_header_email);

        name.setText(App.get().getUserInfo().getName());
        email.setText(App.get().getUserEmail());
        // The hotel-switch menu item, at position 2 in the menu, is shown only when the user has
        // more than one hotel.
        if (App.get().getHotelSet().size() > 1)
            navView.getMenu().getItem(2).setVisible(true);

        // Only on first creation. After recreation the fragment manager restores the previous
        // fragment, and replacing it here would reset it.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.mainContentFrame,
                    Permission.hasPermissionIntoModuleCleaning() ? new ListFragment() : new UnauthorizedFragment())
                    .commit();
            navView.setCheckedItem(R.id.nav_room);
        }
    }

    /**
     * The neutral button has an empty handler, so it only closes the dialog. Only the positive
     * button logs out.
     */
    private void showLogOutDialog() {
        SimpleDialogFragment.createBuilder(MainActivity.this, getSupportFragmentManager())
                .setMessage(R.string.dialog_logout_message)
                .setPositiveButtonText(R.string.dialog_logout_positive)
                .setNeutralButtonText(R.string.dialog_neutral)
                .setRequestCode(REQUEST_DIALOG_LOG_OUT)
                .show();
    }

    /**
     * Shows a searchable list of hotels. Choosing one clears the cached rooms, selects that hotel
     * in App, reloads the main fragment and saves the choice for the next sign-in.
     */
    private void showListOfAssignedHotels(ArrayList<Hotel> recivedHotelSet) {
        SimpleSearchDialogCompat<Hotel> searchDialogCompat = new SimpleSearchDialogCompat<Hotel>(MainActivity.this, getString(R.string.dialog_list_hotel_title),
                getString(R.string.dialog_list_hotel_search_hint), null, recivedHotelSet,
                new SearchResultListener<Hotel>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, Hotel item, int position) {
                        // Rooms belong to the previous hotel, so all RealmRoom rows are deleted
                        // before the new hotel's list is shown. This Realm instance is closed
                        // right after.
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.delete(RealmRoom.class);
                            }
                        });
                        realm.close();
                        // The chosen item is matched to App's hotel set by its id, and the entry
                        // at that position becomes the selected hotel.
                        App.get().setSelectedHotel(App.get().getHotelSet().get(App.get().getHotelSet().searchHotelPossition(String.valueOf(item.getHotId()))));
                        getFragmentManager().beginTransaction().replace(
                                R.id.mainContentFrame, Permission.hasPermissionIntoModuleCleaning() ? new ListFragment() : new UnauthorizedFragment())
                                .commit();
                        // Called after the new hotel is selected, so crash reports carry the new
                        // hotel's name.
                        LoginActivity.setFabricInfo();
                        // Uses the same preference file and key that LoginActivity reads, so this
                        // hotel is restored at the next sign-in.
                        getSharedPreferences("HOUSEKEEPING", MODE_PRIVATE).edit().putString("hot_id", String.valueOf(App.get().getSelectedHotel().getHotId())).apply();
                        Toast.makeText(MainActivity.this, getString(R.string.dialog_list_hotel_was_changed, item.getName()), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
        searchDialogCompat.show();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the activity when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The rooms and settings items produce a fragment. The hotel and logout items only open a
     * dialog and leave fragment null, so the content is not replaced. Returning false leaves the
     * menu item unhighlighted, which is why the checked item is set by hand for rooms and
     * settings.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        Fragment fragment = null;

        switch (id) {
            case R.id.nav_room:
                navigationView.setCheckedItem(R.id.nav_room);
                fragment = Permission.hasPermissionIntoModuleCleaning() ? new ListFragment() : new UnauthorizedFragment();
                break;
            case R.id.nav_settings:
                navigationView.setCheckedItem(R.id.nav_settings);
                fragment = new SettingFragment();
                break;
            case R.id.nav_hotel:
                showListOfAssignedHotels(App.get().getHotelSet());
                break;
            case R.id.nav_logout:
                showLogOutDialog();
                break;
            default:
                break;
        }
        if(fragment != null){
            getFragmentManager().beginTransaction().replace(
                    R.id.mainContentFrame, fragment)
                    .commit();
        }
        drawer.closeDrawer(GravityCompat.START);
        return false;
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        // Logout. The password is cleared but the email is kept, so LoginActivity pre-fills the
        // email and does not sign in automatically, because it requires both.
        if (requestCode == REQUEST_DIALOG_LOG_OUT) {
            App.get().setPassword("");
            App.get().setHotelSet(null);
            App.get().setSelectedHotel(null);
            App.get().setRoomSet(null);
            App.get().setUserInfo(null);
            // Clears the push tag set at sign-in, so this device stops being tagged with the
            // user's id.
            OneSignal.sendTag("useId", null );
            // Deletes the stored user and all rooms, so the next session starts without them.
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    realm.delete(RealmUserInfo.class);
                    realm.delete(RealmRoom.class);
                }
            });
            realm.close();
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {

    }

    @Override
    public void onNeutralButtonClicked(int requestCode) {

    }

    @Override
    public void onCancelled(int requestCode) {

    }
}
