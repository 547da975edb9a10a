/*
 * Initialises the crash-reporting, time-zone, image, Realm and push-notification libraries once
 * per process, then acts as a process-wide cache for session data reached through App.get(). Login
 * email and password are mirrored in the private "HOUSEKEEPING" SharedPreferences. User info,
 * hotels and rooms are read lazily from one Realm instance opened in onCreate. Fault states, fault
 * types and room states fall back to fixed lists built from string resources. Each getter fills
 * its field on first use, when the field is null or empty, and each setter replaces the field;
 * only the hotel setter also rewrites the stored Realm rows.
 */
package cz.calvelor.housekeeping;

import android.support.annotation.NonNull;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.onesignal.OneSignal;

import cz.calvelor.housekeeping.model.realm.RealmUserInfo;
import cz.calvelor.housekeeping.model.realm.hotel.RealmHotel;
import cz.calvelor.housekeeping.model.realm.room.RealmRoom;
import cz.calvelor.housekeeping.model.response.UserInfo;
import cz.calvelor.housekeeping.model.response.fault.State;
import cz.calvelor.housekeeping.model.response.fault.StateSet;
import cz.calvelor.housekeeping.model.response.fault.Type;
import cz.calvelor.housekeeping.model.response.fault.TypeSet;
import cz.calvelor.housekeeping.model.response.hotel.Hotel;
import cz.calvelor.housekeeping.model.response.hotel.HotelSet;
import cz.calvelor.housekeeping.model.response.room.RoomSet;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import net.danlew.android.joda.ResourceZoneInfoProvider;

public class App extends MultiDexApplication {
    private static final String TAG = App.class.getCanonicalName();
    /**
     * Assigned only as the last step of onCreate, so get() returns null until onCreate has
     * finished.
     */
    private static App sInstance;

    /**
     * An empty string means "not loaded yet", so the getter rereads preferences on every call
     * while the stored value is also empty.
     */
    private String userEmail = "";
    private String password = "";
    /**
     * Kept only in memory; it is not persisted and starts as false after a process restart.
     */
    private boolean reloadFaultList = false;
    private UserInfo userInfo;
    private HotelSet hotelSet;
    private Hotel selectedHotel;
    private RoomSet roomSet;
    private StateSet faultStateSet;
    private TypeSet typeSet;
    /**
     * Fully qualified because this room StateSet shares its simple name with the imported fault
     * StateSet.
     */
    private cz.calvelor.housekeeping.model.response.room.StateSet roomStateSet;
    /**
     * The one Realm instance used by every cache getter and setter. Realm instances are confined
     * to the thread that opened them, so these methods must run on the thread that ran onCreate.
     */
    private Realm realm;

    public static App get() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        /* Enable crashlytics crash reporting */
        CrashlyticsCore core = new CrashlyticsCore.Builder().disabled(false).build();
        // Runs before the other initialisers, so crashes inside them can still be reported.
        Fabric.with(this, new Crashlytics.Builder().core(core).build());

        /* Init Joda library */
        ResourceZoneInfoProvider.init(this);

        Fresco.initialize(this);

        // Must come before the configuration is built and getDefaultInstance is called below.
        Realm.init(this);

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // When the stored schema does not match version 1, the database file is deleted instead of
        // migrated, so cached hotels, rooms and user info are lost.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .schemaVersion(1)
                .name("realm_default")
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(configuration);
        // Opened here and kept for the life of the application object.
        realm = Realm.getDefaultInstance();

        sInstance = this;
    }

    public String getUserEmail() {
        // Cached once it is non-empty: after setUserEmail("a@b"), later calls return the field
        // without reading preferences.
        if (userEmail.isEmpty()) {
            userEmail = getSharedPreferences("HOUSEKEEPING", MODE_PRIVATE).getString("user_email", "");
        }
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        // apply() writes asynchronously, and the field is updated at once, so the getter returns
        // the new value even before it reaches disk.
        getSharedPreferences("HOUSEKEEPING", MODE_PRIVATE)
                .edit()
                .putString("user_email", userEmail)
                .apply();
        this.userEmail = userEmail;
    }

    public String getPassword() {
        if (password.isEmpty()) {
            // Uses the same load-once rule as the email, with its own preference key.
            password = getSharedPreferences("HOUSEKEEPING", MODE_PRIVATE).getString("password", "");
        }
        return password;
    }

    public void setPassword(String password) {
        getSharedPreferences("HOUSEKEEPING", MODE_PRIVATE)
                .edit()
                .putString("password", password)
                .apply();
        this.password = password;
    }

    public boolean isReloadFaultList() {
        return reloadFaultList;
    }

    public void setReloadFaultList(boolean reloadFaultList) {
        this.reloadFaultList = reloadFaultList;
    }

    public UserInfo getUserInfo() {
        if (userInfo == null) {
            // Reads only the first RealmUserInfo row and converts it to a plain object, so later
            // Realm changes are not reflected until the field is reset.
            userInfo = realm.where(RealmUserInfo.class).findFirst().toJava();
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        // Held only in memory; unlike setHotelSet, nothing is written to Realm.
        this.userInfo = userInfo;
    }

    public HotelSet getHotelSet() {
        // Built once from every RealmHotel row and reused afterwards; only setHotelSet replaces
        // it.
        if (hotelSet == null) {
            hotelSet = new HotelSet();
            RealmResults<RealmHotel> realmHotels = realm.where(RealmHotel.class).findAll();
            for (RealmHotel realmHotel : realmHotels) {
                hotelSet.add(realmHotel.toJava());
            }
        }
        return hotelSet;
    }

    public void setHotelSet(HotelSet hotelSet) {
        // All stored hotels are deleted in a separate transaction first. With null, the cache
        // becomes null and the next getHotelSet rebuilds an empty set from the now empty table.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.delete(RealmHotel.class);
            }
        });
        if (hotelSet != null) {
            // The whole set is written in one transaction. copyToRealmOrUpdate upserts by primary
            // key, so hotels with the same id end up as one row.
            realm.beginTransaction();
            for (Hotel hotel : hotelSet) {
                realm.copyToRealmOrUpdate(hotel.toRealm());
            }
            realm.commitTransaction();
        }
        // The cache keeps the caller's set, not the Realm copies.
        this.hotelSet = hotelSet;
    }

    public Hotel getSelectedHotel() {
        return selectedHotel;
    }

    public void setSelectedHotel(Hotel selectedHotel) {
        // Held only in memory and lost on a process restart.
        this.selectedHotel = selectedHotel;
    }

    public RoomSet getRoomSet() {
        // Loaded like the hotels, but setRoomSet writes nothing to Realm, so this only reflects
        // rows that were stored elsewhere.
        if (roomSet == null) {
            roomSet = new RoomSet();
            RealmResults<RealmRoom> realmRooms = realm.where(RealmRoom.class).findAll();
            for (RealmRoom realmRoom : realmRooms) {
                roomSet.add(realmRoom.toJava());
            }
        }
        return roomSet;
    }

    public void setRoomSet(RoomSet roomSet) {
        // Passing null makes the next getRoomSet reload from Realm.
        this.roomSet = roomSet;
    }

    public StateSet getFaultStatusSet() {
        if (faultStateSet == null) {
            // A null field asks the setter for the default list.
            setFaultStateSet(null);
        }
        return faultStateSet;
    }

    public void setFaultStateSet(StateSet faultStateSet) {
        // Null selects four fixed states, ids 1 to 4, labelled from string resources; any other
        // set replaces the cache outright. Passing null therefore restores the defaults rather
        // than clearing the cache.
        if (faultStateSet == null) {
            this.faultStateSet = new StateSet();
            this.faultStateSet.add(new State(1, getString(R.string.fault_fix)));
            this.faultStateSet.add(new State(2, getString(R.string.fault_not_fix)));
            this.faultStateSet.add(new State(3, getString(R.string.fault_being_repair)));
            this.faultStateSet.add(new State(4, getString(R.string.fault_inspection)));
        } else {
            this.faultStateSet = faultStateSet;
        }
    }

    public TypeSet getTypeSet() {
        if (typeSet == null) {
            // A null field asks the setter for the default list.
            setTypeSet(null);
        }
        return typeSet;
    }

    public void setTypeSet(TypeSet typeSet) {
        // Null selects six fixed types, ids 1 to 6, labelled from string resources.
        if (typeSet == null) {
            this.typeSet = new TypeSet();
            this.typeSet.add(new Type(1, getString(R.string.fault_shower)));
            this.typeSet.add(new Type(2, getString(R.string.fault_tv)));
            this.typeSet.add(new Type(3, getString(R.string.fault_key)));
            this.typeSet.add(new Type(4, getString(R.string.fault_heating)));
            this.typeSet.add(new Type(5, getString(R.string.fault_light)));
            this.typeSet.add(new Type(6, getString(R.string.fault_other)));
        } else {
            this.typeSet = typeSet;
        }
    }

    public cz.calvelor.housekeeping.model.response.room.StateSet getRoomStateSet() {
        if (roomStateSet == null) {
            setRoomStateSet(null);
        }
        return roomStateSet;
    }

    public void setRoomStateSet(cz.calvelor.housekeeping.model.response.room.StateSet roomStateSet) {
        // Null selects four fixed room states, ids 1 to 4. They use the room State class, separate
        // from the fault states above.
        if (roomStateSet == null) {
            this.roomStateSet = new cz.calvelor.housekeeping.model.response.room.StateSet();
            this.roomStateSet.add(new cz.calvelor.housekeeping.model.response.room.State(1, getString(R.string.room_state_untidy)));
            this.roomStateSet.add(new cz.calvelor.housekeeping.model.response.room.State(2, getString(R.string.room_state_tidy)));
            this.roomStateSet.add(new cz.calvelor.housekeeping.model.response.room.State(3, getString(R.string.room_state_inspection)));
            this.roomStateSet.add(new cz.calvelor.housekeeping.model.response.room.State(4, getString(R.string.room_state_control_cleaning)));
        } else {
            this.roomStateSet = roomStateSet;
        }
    }
}
