/*
 * Tests the room detail screen. It is reached by tapping the first room in the main list, showing
 * its title, guests, stay dates and card colours, and taking a new state from the state dialog.
 * Other tests cover a save that fails with the server stopped and succeeds on retry, a state
 * picked just before the screen is left, and an account without the needed privilege. The room
 * field holds the current detail activity, set by open or by the first test, and the text, colour,
 * dialog and snackbar helpers all read from it, so it must be set first.
 */
package cz.calvelor.housekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;
import android.widget.TextView;

import cz.calvelor.housekeeping.activity.MainActivity;
import cz.calvelor.housekeeping.activity.RoomActivity;
import cz.calvelor.housekeeping.model.response.room.Room;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class RoomDetailTest {

    /**
     * The detail activity under test; every helper reads views from it.
     */
    private RoomActivity room;

    @Before
    public void setUp() throws Exception {
        Harness.server();
    }

    private String text(int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    /**
     * Assumes the card background is a ColorDrawable and maps its colour to red, green, orange,
     * black or "?".
     */
    private String colour(int id) {
        return Harness.colour(room, ((ColorDrawable) room.findViewById(id).getBackground()).getColor());
    }

    /**
     * Returns null once the dialog fragment has been dismissed, which the tests use to check that
     * it closed.
     */
    private DialogFragment stateDialog() {
        return (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("StateDialogFragment");
    }

    /** Opens the state dialog from the housekeeping card and picks a state there. */
    private void pickState(int card) {
        room.findViewById(R.id.room_action_housekeeping).performClick();
        // Idles the looper so the dialog fragment is actually shown before its card is tapped.
        ShadowLooper.idleMainLooper();
        stateDialog().getDialog().findViewById(card).performClick();
    }

    private void waitForSnackbar(int text) throws InterruptedException {
        String expected = room.getString(text);
        // Waits because the snackbar appears only after the server's answer comes back through the
        // main looper.
        Harness.waitFor(() -> expected.equals(Harness.snackbar(room)));
    }

    /**
     * Builds the detail screen straight from getInstance with the server's copy of the room,
     * skipping the room list.
     */
    private ActivityController<RoomActivity> open(int objId) throws Exception {
        ActivityController<RoomActivity> screen = Robolectric.buildActivity(RoomActivity.class,
                RoomActivity.getInstance(Harness.room(objId), App.get())).setup();
        room = screen.get();
        return screen;
    }

    @Test
    public void tappedRoomShowsDetailAndTakesNewState() throws Exception {
        Harness.signedIn("anna@hotel.example", "anna123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.waitFor(() -> Harness.roomNames(main).size() == 7);
        ListView list = main.findViewById(R.id.list_room);
        // The first row is room 101; the list passes the Room object as the serializable extra
        // "r".
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, ((Room) intent.getSerializableExtra("r")).getObjId());
        room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();

        // The title joins the room name and its state label, as in 101 - Tidy.
        assertEquals("101 - Tidy", room.getTitle().toString());
        assertEquals("Jan Horak (+1)", text(R.id.room_guests));
        LocalDate today = new LocalDate();
        // The stay runs from two days ago at 14:00 to two days ahead at 10:00, each day formatted
        // as day, dot, month, dot.
        assertEquals(today.minusDays(2).toString("d. M. ") + "14:00 - " + today.plusDays(2).toString("d. M. ") + "10:00", text(R.id.room_term));
        assertEquals("green", colour(R.id.room_action_housekeeping));
        // Room 101 is the room with a defect in the filter cases, so the fault card is red, while
        // the housekeeping card is green for Tidy.
        assertEquals("red", colour(R.id.room_action_fault));

        room.findViewById(R.id.room_action_housekeeping).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(stateDialog().getDialog().isShowing());
        // The dialog offers only states other than the current one: Untidy is shown, and Tidy is
        // hidden for a tidy room.
        assertTrue(stateDialog().getDialog().findViewById(R.id.dialog_state_untidy).isShown());
        assertTrue(!stateDialog().getDialog().findViewById(R.id.dialog_state_tidy).isShown());
        stateDialog().getDialog().findViewById(R.id.dialog_state_untidy).performClick();

        waitForSnackbar(R.string.snackbar_save_pass);
        assertNull(stateDialog());
        assertEquals("101 - Untidy", room.getTitle().toString());
        assertEquals("red", colour(R.id.room_action_housekeeping));
        // On the server, state ocsId 1 is Untidy here and 2 is Tidy below.
        assertEquals(1, Harness.room(101).getState().getOcsId());
    }

    @Test
    public void failedSaveOffersRetry() throws Exception {
        Harness.signedIn("anna@hotel.example", "anna123");
        open(103);
        assertEquals("103 - Inspection", room.getTitle().toString());
        // With the server stopped, the error snackbar appears and the title keeps the old state.
        Harness.withServerDown(() -> {
            pickState(R.id.dialog_state_tidy);
            waitForSnackbar(R.string.snackbar_save_error);
        });
        assertEquals("103 - Inspection", room.getTitle().toString());
        TextView retry = room.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals(room.getString(R.string.snackbar_retry), retry.getText().toString());

        // Retry resends the same state, now with the server up, so the title changes and the
        // server holds ocsId 2.
        retry.performClick();
        waitForSnackbar(R.string.snackbar_save_pass);
        assertEquals("103 - Tidy", room.getTitle().toString());
        assertEquals(2, Harness.room(103).getState().getOcsId());
    }

    @Test
    public void stateSavedAfterLeavingIsDropped() throws Exception {
        Harness.signedIn("anna@hotel.example", "anna123");
        ActivityController<RoomActivity> screen = open(103);
        // The server still applies the change made after the screen was destroyed. The test passes
        // only if the late answer reaching a destroyed screen causes no failure.
        Harness.leaveBeforeAnswer(screen, () -> pickState(R.id.dialog_state_untidy));
        assertEquals(1, Harness.room(103).getState().getOcsId());
    }

    @Test
    public void withoutPrivilegeStateStays() throws Exception {
        Harness.signedIn("petr@hotel.example", "petr123");
        // This account lacks the privilege, so tapping the housekeeping card shows the permission
        // snackbar instead of opening the state dialog.
        open(101);

        room.findViewById(R.id.room_action_housekeeping).performClick();
        waitForSnackbar(R.string.permission_change_premise_state);
        assertNull(stateDialog());
    }
}
