/*
 * Shows a dialog with three cards that move a room to another state. show() puts the Room into the
 * arguments and optionally sets a target fragment. onActivityCreated reads the Room back, picks a
 * listener and hides one card, using the cards that build() binds. A card click sets the room's
 * state from App's room state set, passes the room to the listener's onChange and closes the
 * dialog.
 */
package cz.calvelor.housekeeping.dialog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.dialogs.core.BaseDialogFragment;

import cz.calvelor.housekeeping.App;
import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.listener.IStateDialogListener;
import cz.calvelor.housekeeping.model.response.room.Room;

public class StateDialogFragment extends BaseDialogFragment {
    private static final String TAG = "cz.calvelor.housekeeping.dialog.StateDialogFragment";
    /**
     * Filled when build() binds the inflated layout; setView hides one of the three cards.
     */
    @BindView (R.id.dialog_state_untidy) CardView untidy;
    @BindView (R.id.dialog_state_tidy) CardView tidy;
    @BindView (R.id.dialog_state_inspection) CardView inspection;

    /**
     * The target fragment if it implements IStateDialogListener, otherwise the activity if that
     * does; it stays null when neither does.
     */
    private IStateDialogListener listener;
    /**
     * Read back from the arguments; a click sets the new state on this object before handing it to
     * the listener.
     */
    private Room room;

    /**
     * The Room is stored under key "r", which onActivityCreated reads back. The target is optional
     * and its request code 0 is not read in this class.
     */
    public static void show(FragmentManager fm, Room room, Fragment target) {
        StateDialogFragment dialog = new StateDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("r", room);
        dialog.setArguments(args);

        if (target != null) {
            dialog.setTargetFragment(target, 0);
        }

        dialog.show(fm, StateDialogFragment.class.getSimpleName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Fragment target = getTargetFragment();
        // Full screen width, with the height following the content.
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A target fragment that implements the listener takes precedence over the activity.
        if ((target != null) && (target instanceof IStateDialogListener)) {
            listener = (IStateDialogListener) target;
        } else if (getActivity() instanceof IStateDialogListener) {
            listener = (IStateDialogListener) getActivity();
        }

        room = (Room) getArguments().getSerializable("r");

        setView();
    }

    // Hides the option matching the room's current state
    private void setView() {
        // The ids match the click handlers: 1 hides untidy, 2 hides tidy and 3 hides inspection,
        // the same ids those methods look up. Any other ocsId leaves all three cards visible.
        switch (room.getState().getOcsId()) {
            case 1:
                untidy.setVisibility(View.GONE);
                break;
            case 2:
                tidy.setVisibility(View.GONE);
                break;
            case 3:
                inspection.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public Builder build(Builder builder) {
        // Inflated without a parent because the builder attaches the view. Binding here fills the
        // card fields and sets their click handlers before onActivityCreated reads them.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_state, null);
        ButterKnife.bind(this, view);

        builder.setTitle(getString(R.string.dialog_state_title));
        builder.setView(view);
        // Closes the dialog without changing the room or calling the listener.
        builder.setNeutralButton(R.string.dialog_neutral, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return builder;
    }

    /**
     * Looks up ocsId 1, sets it on the room, notifies the listener with the changed room and
     * closes the dialog.
     */
    @OnClick (R.id.dialog_state_untidy) public void untidy() {
        room.setState(App.get().getRoomStateSet().searchByOcsId(1));
        listener.onChange(room);
        dismiss();
    }

    /**
     * Same steps with ocsId 2.
     */
    @OnClick (R.id.dialog_state_tidy) public void tidy() {
        room.setState(App.get().getRoomStateSet().searchByOcsId(2));
        listener.onChange(room);
        dismiss();
    }

    /**
     * Same steps with ocsId 3.
     */
    @OnClick (R.id.dialog_state_inspection) public void inspection() {
        room.setState(App.get().getRoomStateSet().searchByOcsId(3));
        listener.onChange(room);
        dismiss();
    }
}
