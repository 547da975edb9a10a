/*
 * Robolectric tests of MainActivity's room list, run against the Harness test server with a user
 * signed in before the activity is built. Each test starts the server and stores the sign-in
 * first, then builds the activity with setup(). Most tests then wait with Harness.waitFor until
 * the screen reaches the expected state, and check both the views and what Realm stored. rows()
 * and time() turn every laid-out list row into one string, so a whole list can be compared with a
 * single assertEquals.
 */
package cz.calvelor.housekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuffColorFilter;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cz.calvelor.housekeeping.activity.MainActivity;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.fragment.UnauthorizedFragment;
import cz.calvelor.housekeeping.model.realm.room.RealmRoom;
import cz.calvelor.housekeeping.model.response.hotel.Hotel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class RoomListTest {

    /**
     * Built anew by every test, either through launch or by the test itself.
     */
    private MainActivity activity;

    /**
     * setup() takes the activity through creation and resume at once, so the server and the stored
     * sign-in must already be in place when it runs.
     */
    private void launch(String email, String password) throws Exception {
        Harness.server();
        Harness.signedIn(email, password);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Gives "" when the column is hidden, "tick" when its image shows, else the column's text; the
     * check-out layout is picked for the check-out text id and the check-in layout for any other
     * id.
     */
    private static String time(View row, int text, int image) {
        View column = row.findViewById(text == R.id.list_check_out_text ? R.id.list_check_out_layout : R.id.list_check_in_layout);
        if (column.getVisibility() != View.VISIBLE) {
            return "";
        }
        return row.findViewById(image).getVisibility() == View.VISIBLE ? "tick" : ((TextView) row.findViewById(text)).getText().toString();
    }

    /** A row as seen: name, name colour, state icon and its colour, fault flag, ongoing marker, today's check-out and check-in. */
    private List<String> rows() {
        // getChildCount counts only the row views the ListView has laid out, not every item of its
        // adapter.
        ListView list = activity.findViewById(R.id.list_room);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.list_room_name);
            ImageView state = row.findViewById(R.id.list_state);
            // The shadow reports the resource the icon was made from: the housekeeping icon adds
            // nothing to the row string, the inspection icon adds "inspection " and any other icon
            // adds "? ".
            int icon = shadowOf(state.getDrawable()).getCreatedFromResId();
            // For example "103 orange inspection orange 11 00|" is room 103 with an orange name,
            // an orange inspection icon, no fault or ongoing marker, check-out text "11 00" and a
            // hidden check-in column. The cast needs the state icon to carry a
            // PorterDuffColorFilter.
            rows.add(name.getText() + " " + Harness.colour(activity, name.getCurrentTextColor()) + " "
                    + (icon == R.drawable.ic_inspection ? "inspection " : icon == R.drawable.ic_housekeeping ? "" : "? ")
                    + Harness.colour(activity, ((PorterDuffColorFilter) state.getColorFilter()).getColor())
                    + (row.findViewById(R.id.list_fault).getVisibility() == View.VISIBLE ? " fault" : "")
                    + (row.findViewById(R.id.list_ongoing_layout).getVisibility() == View.VISIBLE ? " ongoing" : "")
                    + " " + time(row, R.id.list_check_out_text, R.id.list_check_out_image)
                    + "|" + time(row, R.id.list_check_in_text, R.id.list_check_in_image));
        }
        return rows;
    }

    @Test
    public void roomsFromServerShowAndRefresh() throws Exception {
        launch("anna@hotel.example", "anna123");
        // Rows are read only once all seven have been laid out.
        Harness.waitFor(() -> rows().size() == 7);

        assertEquals(Arrays.asList("101 black green fault ongoing |", "102 red red tick|", "103 orange inspection orange 11 00|",
                "104 black green |tick", "105 orange orange |16 00", "106 red red ongoing |", "107 black green |"), rows());
        assertEquals(7, Realm.getDefaultInstance().where(RealmRoom.class).findAll().size());
        assertTrue(activity.findViewById(R.id.filter).isShown());

        // A pull ends in the layout's OnRefreshListener once its spinner animation ends; that
        // animation needs real frames, so the listener is called as its end would.
        Api.get().updateRoomState(102, 2).execute();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        assertTrue(refresh.isEnabled());
        // mListener is SwipeRefreshLayout's private listener field, so it is read by reflection.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // Nothing but the app's listener has run, so the listener itself must switch the spinner
        // on.
        assertTrue(refresh.isRefreshing());
        Harness.waitFor(() -> rows().get(1).equals("102 black green tick|"));
        assertFalse(refresh.isRefreshing());
        assertEquals(2, Realm.getDefaultInstance().where(RealmRoom.class).equalTo("objId", 102).findFirst().toJava().getState().getOcsId());
    }

    @Test
    public void serverErrorsOfferRetry() throws Exception {
        Harness.server();
        Harness.signedIn("anna@hotel.example", "anna123");
        // The hotel chosen at sign-in is kept so it can be put back for the retry.
        Hotel aurora = App.get().getSelectedHotel();
        // With hotel 99 selected before the activity is built, the first list request ends in the
        // refresh-failure snackbar and an empty list.
        App.get().setSelectedHotel(new Hotel(99, "Hotel Nowhere"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Harness.waitFor(() -> activity.getString(R.string.snackbar_list_refresh_fail).equals(Harness.snackbar(activity)));
        // snackbar_action is the design library's id of the snackbar's action button.
        TextView retry = activity.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals(activity.getString(R.string.snackbar_retry), retry.getText().toString());
        assertTrue(rows().isEmpty());

        // The right hotel is back, but the retry runs with the server down, so it must end in the
        // no-connection snackbar instead.
        App.get().setSelectedHotel(aurora);
        Harness.withServerDown(() -> {
            retry.performClick();
            Harness.waitFor(() -> activity.getString(R.string.snackbar_no_internet_connection).equals(Harness.snackbar(activity)));
        });
        // Looked up again because the no-connection message is a new snackbar; its retry, with the
        // server up, fills the list.
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        Harness.waitFor(() -> rows().size() == 7);
    }

    @Test
    public void listAnsweredAfterLeavingIsDropped() throws Exception {
        Harness.server();
        Harness.signedIn("anna@hotel.example", "anna123");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class);
        // The whole check lives in Harness.leaveBeforeAnswer, given setup as the step that starts
        // the activity and its list request.
        Harness.leaveBeforeAnswer(screen, screen::setup);
    }

    @Test
    public void userWithoutCleaningModuleSeesNoRooms() throws Exception {
        launch("petr@hotel.example", "petr123");
        // This user's hotel item is hidden in the drawer, and the content frame holds
        // UnauthorizedFragment instead of the list.
        assertFalse(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_hotel).isVisible());

        assertTrue(activity.getFragmentManager().findFragmentById(R.id.mainContentFrame) instanceof UnauthorizedFragment);
        // Null because the list layout is never inflated for this user.
        assertNull(activity.findViewById(R.id.list_room));
        assertTrue(Harness.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.unauthorized_message)));
    }
}
