/*
 * Tests the room filter in two ways: through the filter screen opened from the main room list, and
 * by calling Filter directly over the sample rooms copied into Realm. The screen test taps filter
 * rows and reads the show button's count label after each tap. It also reads the saved RealmFilter
 * row and the switch state, and checks which rooms the main list shows once the filter screen
 * closes. Before each test, setUp resets the server's sample data and puts the signed-in state in
 * place.
 */
package cz.calvelor.housekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import cz.calvelor.housekeeping.activity.FilterActivity;
import cz.calvelor.housekeeping.activity.MainActivity;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.model.realm.filter.RealmFilter;
import cz.calvelor.housekeeping.model.response.room.Room;
import cz.calvelor.housekeeping.util.Filter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    /**
     * Harness.server() must run first: it resets the sample data and re-enables Butterknife
     * clicks. signedIn then reads the user and hotels from that server.
     */
    @Before
    public void setUp() throws Exception {
        Harness.server();
        Harness.signedIn("anna@hotel.example", "anna123");
    }

    /**
     * Goes through Harness.click, which idles the main looper, so the next tap is not swallowed by
     * click debouncing. The returned label is how the screen reports the number of rooms the
     * current flags leave.
     */
    private static String click(FilterActivity filter, int id) {
        Harness.click(filter.findViewById(id));
        return ((TextView) filter.findViewById(R.id.filter_show)).getText().toString();
    }

    /**
     * The screen is expected to keep one filter row with id 1; findFirst gives null if nothing has
     * been saved yet.
     */
    private static RealmFilter stored() {
        return Realm.getDefaultInstance().where(RealmFilter.class).equalTo("id", 1).findFirst();
    }

    @Test
    public void filterScreenNarrowsTheRoomList() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The room list fills asynchronously, so the test waits until all seven sample rooms are
        // laid out before opening the filter.
        Harness.waitFor(() -> Harness.roomNames(main.get()).size() == 7);

        main.get().findViewById(R.id.filter).performClick();
        // Under Robolectric, the tap only records the intent. The filter screen is built from that
        // intent here, and main is paused as it would be on a real device.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), intent.getComponent().getClassName());
        main.pause();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();

        assertEquals("Show 7 rooms", ((TextView) filter.findViewById(R.id.filter_show)).getText().toString());
        // Worked counts match the direct cases below: U gives 102 and 106 (2), U plus T gives 5,
        // and adding D keeps only rooms with a fault (101), so the label turns singular.
        assertEquals("Show 2 rooms", click(filter, R.id.filter_untidy));
        assertTrue(stored().getUntidy());
        assertEquals("Show 5 rooms", click(filter, R.id.filter_tidy));
        assertEquals("Show 1 room", click(filter, R.id.filter_defect));
        assertTrue(((Switch) filter.findViewById(R.id.filter_defect_switch)).isChecked());
        assertTrue(stored().getDefect());

        // Reset clears all three stored flags and unchecks the defect switch, bringing the count
        // back to seven.
        assertEquals("Show 7 rooms", click(filter, R.id.filter_toolbar_reset));
        assertFalse(stored().getUntidy() || stored().getTidy() || stored().getDefect());
        assertFalse(((Switch) filter.findViewById(R.id.filter_defect_switch)).isChecked());

        click(filter, R.id.filter_untidy);
        // Untidy (102, 106) ANDed with check-out (102) leaves only 102.
        assertEquals("Show 1 room", click(filter, R.id.filter_check_out));
        click(filter, R.id.filter_show);
        assertTrue(filter.isFinishing());

        // Resuming main after the filter screen finishes should leave only room 102 in the list.
        main.resume();
        Harness.waitFor(() -> Harness.roomNames(main.get()).equals(Arrays.asList("102")));
    }

    /** States are OR-ed, a fault is required on top, stays are OR-ed, and the groups AND-ed. */
    @Test
    public void filterGroupsOverSampleRooms() throws Exception {
        // This test opens no activity, so it copies the server's rooms into Realm itself;
        // copyToRealmOrUpdate overwrites rows with the same id.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Room room : Api.get().getRoomList().execute().body()) {
            realm.copyToRealmOrUpdate(room.toRealm());
        }
        realm.commitTransaction();

        // Each letter switches on the setFilter argument in its position (U, I, T, D, A, G, O).
        // Worked case UTAO: states U or T give 101 102 104 106 107, stays A or O give 102 104, and
        // ANDed they give 102 104. The empty code means no flags, so every room shows.
        String[][] cases = {
                {"", "101 102 103 104 105 106 107"},
                {"U", "102 106"}, {"I", "103"}, {"T", "101 104 107"},
                {"UI", "102 103 106"}, {"IT", "101 103 104 107"}, {"UT", "101 102 104 106 107"},
                {"UIT", "101 102 103 104 106 107"},
                {"D", "101"}, {"UD", ""}, {"TD", "101"},
                {"A", "104"}, {"G", "101 106"}, {"O", "102"},
                {"AG", "101 104 106"}, {"GO", "101 102 106"}, {"AO", "102 104"}, {"AGO", "101 102 104 106"},
                {"UTAO", "102 104"}, {"ITAG", "101 104"}, {"UITDAGO", "101"},
        };
        for (String[] c : cases) {
            String f = c[0];
            // The rooms are read through a second init call, so the filter set here must outlive
            // this instance.
            Filter filter = Filter.init(realm);
            filter.setFilter(new RealmFilter().setFilter(f.contains("U"), f.contains("I"), f.contains("T"), f.contains("D"),
                    f.contains("A"), f.contains("G"), f.contains("O")));
            List<String> names = new ArrayList<>();
            for (Room room : Filter.init(realm).getRooms()) {
                names.add(room.getName());
            }
            // The filter code is the assertion message, so a failure names its case; names are
            // joined in the order getRooms returns them.
            assertEquals(f, c[1], String.join(" ", names));
        }
    }
}
