/*
 * Robolectric tests of a room's fault list. They check row rendering from server data, the extras
 * passed to the detail and add screens, and the empty-room message. They also cover deleting after
 * a confirmation dialog, answers that arrive after the screen is left, and a user without
 * privileges. Room 101 starts with faults 1, 2 and 3, and room 107 with none.
 */
package cz.calvelor.housekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cz.calvelor.housekeeping.activity.FaultAddActivity;
import cz.calvelor.housekeeping.activity.FaultDetailActivity;
import cz.calvelor.housekeeping.activity.FaultListActivity;
import cz.calvelor.housekeeping.activity.RoomActivity;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.fragment.FaultListFragment;
import cz.calvelor.housekeeping.model.response.fault.Fault;
import cz.calvelor.housekeeping.model.response.room.Room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FaultListTest {

    @Before
    public void setUp() throws Exception {
        Harness.server();
    }

    /**
     * Opens the list of the room with this objId and returns the started activity.
     */
    private static FaultListActivity open(int objId) throws Exception {
        return Robolectric.buildActivity(FaultListActivity.class,
                FaultListActivity.getInstance(Harness.room(objId), App.get())).setup().get();
    }

    private static void assertRow(ListView list, int position, int typeIcon, String description, int textColour,
                                  int stateIcon, int stateColour) {
        // Checks one row: description text and its colour, type icon and state icon by resource
        // id, and the state tint as an SRC_ATOP filter of the expected colour.
        View row = list.getChildAt(position);
        TextView text = row.findViewById(R.id.list_fault_description);
        ImageView state = row.findViewById(R.id.list_fault_state);
        assertEquals(description, text.getText().toString());
        assertEquals(list.getResources().getColor(textColour), text.getCurrentTextColor());
        assertEquals(typeIcon, shadowOf(((ImageView) row.findViewById(R.id.list_fault_type)).getDrawable()).getCreatedFromResId());
        assertEquals(stateIcon, shadowOf(state.getDrawable()).getCreatedFromResId());
        assertEquals(new PorterDuffColorFilter(list.getResources().getColor(stateColour), PorterDuff.Mode.SRC_ATOP),
                state.getColorFilter());
    }

    @Test
    public void roomFaultCardOpensListOfServerFaults() throws Exception {
        Harness.signedIn("anna@hotel.example", "anna123");
        // A type-5 fault without a description becomes the fourth row of room 101. It shows the
        // no-description text in grayLight with the red ic_delete state.
        Fault noDescription = new Fault();
        noDescription.setType(App.get().getTypeSet().searchByFatId(5));
        Api.get().addFault(101, noDescription).execute();
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class,
                RoomActivity.getInstance(Harness.room(101), App.get())).setup().get();
        Harness.click(room.findViewById(R.id.room_action_fault));
        Intent intent = shadowOf(room).getNextStartedActivity();
        assertEquals(FaultListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, ((Room) intent.getSerializableExtra("r")).getObjId());

        FaultListActivity activity = Robolectric.buildActivity(FaultListActivity.class, intent).setup().get();
        ListView list = Harness.faultList(activity, 4);
        // State icons pair with colours: ic_delete with red, ic_restart with orange and
        // ic_checkmark with green.
        assertRow(list, 0, R.drawable.ic_shower, "Shower drips", R.color.black, R.drawable.ic_delete, R.color.red);
        assertRow(list, 1, R.drawable.ic_tv, "TV remote does not work", R.color.black, R.drawable.ic_restart, R.color.orange);
        assertRow(list, 2, R.drawable.ic_key, "Key card demagnetised", R.color.black, R.drawable.ic_checkmark, R.color.green);
        assertRow(list, 3, R.drawable.ic_light, activity.getString(R.string.fault_list_no_description), R.color.grayLight,
                R.drawable.ic_delete, R.color.red);

        // Row 1 opens the detail screen with room 101 and fault 2; the add button opens the add
        // screen with the same room.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaultDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, ((Room) detail.getSerializableExtra("r")).getObjId());
        assertEquals(2, ((Fault) detail.getSerializableExtra("f")).getFauId().intValue());

        Harness.click(activity.findViewById(R.id.fault_list_add));
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaultAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(101, ((Room) add.getSerializableExtra("r")).getObjId());
    }

    @Test
    public void roomWithoutFaultsShowsNoFaultMessage() throws Exception {
        Harness.signedIn("anna@hotel.example", "anna123");
        FaultListActivity activity = open(107);

        // For an empty room the message switches to no-fault text. The no-fault view is visible,
        // and the progress view is INVISIBLE rather than GONE.
        TextView message = activity.findViewById(R.id.fault_list_loading_message);
        Harness.waitFor(() -> activity.getString(R.string.fault_list_no_fault).equals(message.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fault_list_loading_no_fault).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fault_list_loading_progress).getVisibility());
    }

    @Test
    public void longPressDeletesFaultAfterConfirmation() throws Exception {
        Harness.signedIn("anna@hotel.example", "anna123");
        FaultListActivity activity = open(101);
        ListView list = Harness.faultList(activity, 3);

        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        // Idling the main looper lets the dialog fragment's transaction run before it is looked
        // up.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("simple_dialog");
        View root = dialog.getDialog().getWindow().getDecorView();
        // The confirmation joins the type name and the description, here "TV" and "TV remote does
        // not work".
        assertTrue(Harness.texts(root).contains("Delete the fault TV: TV remote does not work?"));
        ArrayList<View> delete = new ArrayList<>();
        root.findViewsWithText(delete, activity.getString(R.string.fault_list_delete_dialog_positive), View.FIND_VIEWS_WITH_TEXT);
        Harness.click(delete.get(delete.size() - 1)); // the button, below the title and message with the same word

        // After deletion the list holds two rows, with the key fault moved up to row 1, and the
        // server keeps ids 1 and 3.
        Harness.waitFor(() -> activity.getString(R.string.fault_list_delete_pass).equals(Harness.snackbar(activity)));
        Harness.faultList(activity, 2);
        assertRow(list, 1, R.drawable.ic_key, "Key card demagnetised", R.color.black, R.drawable.ic_checkmark, R.color.green);
        List<Integer> ids = new ArrayList<>();
        for (Fault fault : Api.get().getFaultList(101).execute().body()) {
            ids.add(fault.getFauId());
        }
        assertEquals(Arrays.asList(1, 3), ids);
    }

    @Test
    public void answersAfterLeavingAreDropped() throws Exception {
        Harness.signedIn("anna@hotel.example", "anna123");
        Intent intent = FaultListActivity.getInstance(Harness.room(101), App.get());
        ActivityController<FaultListActivity> screen = Robolectric.buildActivity(FaultListActivity.class, intent);
        // The first open is left before its list answer arrives; a second open of the same intent
        // then loads three rows.
        Harness.leaveBeforeAnswer(screen, screen::setup);

        ActivityController<FaultListActivity> again = Robolectric.buildActivity(FaultListActivity.class, intent).setup();
        ListView list = Harness.faultList(again.get(), 3);
        // The long press opens the dialog for row 0, whose positive handler is then called
        // directly inside leaveBeforeAnswer; the server still drops to two faults.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Harness.leaveBeforeAnswer(again, () -> ((FaultListFragment) again.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).onPositiveButtonClicked(FaultListFragment.DIALOG_FAULT_DELETE_REQUEST));
        assertEquals(2, Api.get().getFaultList(101).execute().body().size());
    }

    @Test
    public void withoutPrivilegesNeitherAddNorDelete() throws Exception {
        Harness.signedIn("petr@hotel.example", "petr123");
        FaultListActivity activity = open(101);
        ListView list = Harness.faultList(activity, 3);

        // Without privileges no long-press listener is set, and add shows the permission snackbar
        // without starting any activity.
        assertNull(list.getOnItemLongClickListener());
        Harness.click(activity.findViewById(R.id.fault_list_add));
        Harness.waitFor(() -> activity.getString(R.string.permission_fault_add).equals(Harness.snackbar(activity)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
