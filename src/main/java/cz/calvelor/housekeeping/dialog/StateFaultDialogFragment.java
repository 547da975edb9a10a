/*
 * Shows a dialog with four cards that move a fault to another state. show() puts the Fault into
 * the arguments and optionally sets a target fragment. onActivityCreated reads the Fault back,
 * picks a listener and hides one card, using the cards that build() binds. A card click sets the
 * fault's state from App's fault status set, passes the fault to the listener's onChange and
 * closes the dialog.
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
import cz.calvelor.housekeeping.listener.IStateFaultDialogListener;
import cz.calvelor.housekeeping.model.response.fault.Fault;

public class StateFaultDialogFragment extends BaseDialogFragment {
    private static final String TAG = "cz.calvelor.housekeeping.dialog.StateFaultDialogFragment";
    /**
     * Filled when build() binds the inflated layout; setView hides one of the four cards.
     */
    @BindView (R.id.dialog_state_fault_being_repair) CardView beingRepair;
    @BindView (R.id.dialog_state_fault_repaired) CardView repaired;
    @BindView (R.id.dialog_state_fault_inspection) CardView inspection;
    @BindView (R.id.dialog_state_fault_unrepaired) CardView unrepaired;

    /**
     * The target fragment if it implements IStateFaultDialogListener, otherwise the activity if
     * that does; it stays null when neither does.
     */
    private IStateFaultDialogListener listener;
    /**
     * Read back from the arguments; a click sets the new state on this object before handing it to
     * the listener.
     */
    private Fault fault;

    /**
     * The Fault is stored under key "f", which onActivityCreated reads back. The target is
     * optional and its request code 0 is not read in this class.
     */
    public static void show(FragmentManager fm, Fault fault, Fragment target) {
        StateFaultDialogFragment dialog = new StateFaultDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("f", fault);
        dialog.setArguments(args);
        if (target != null) {
            dialog.setTargetFragment(target, 0);
        }
        dialog.show(fm, StateFaultDialogFragment.class.getSimpleName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Fragment target = getTargetFragment();
        // Full screen width, with the height following the content.
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A target fragment that implements the listener takes precedence over the activity.
        if ((target != null) && (target instanceof IStateFaultDialogListener)) {
            listener = (IStateFaultDialogListener) target;
        } else if (getActivity() instanceof IStateFaultDialogListener) {
            listener = (IStateFaultDialogListener) getActivity();
        }

        fault = (Fault) getArguments().getSerializable("f");

        setView();
    }

    // Hides the option matching the fault's current state
    private void setView() {
        // Each id hides the card whose handler looks it up: 1 hides repaired, 2 unrepaired, 3
        // beingRepair and 4 inspection. Any other fasId leaves all four cards visible.
        switch (fault.getState().getFasId()) {
            case 1:
                repaired.setVisibility(View.GONE);
                break;
            case 2:
                unrepaired.setVisibility(View.GONE);
                break;
            case 3:
                beingRepair.setVisibility(View.GONE);
                break;
            case 4:
                inspection.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public Builder build(Builder builder) {
        // Inflated without a parent because the builder attaches the view. Binding here fills the
        // four card fields and sets their click handlers before onActivityCreated reads them.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fault_state, null);
        ButterKnife.bind(this, view);

        builder.setTitle(getString(R.string.dialog_state_fault_title));
        builder.setView(view);
        // Closes the dialog without changing the fault or calling the listener.
        builder.setNeutralButton(R.string.dialog_neutral, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return builder;
    }

    /**
     * The handlers do not follow card order in their ids: repaired uses fasId 1, unrepaired 2,
     * beingRepair 3 and inspection 4. Each one sets the state, notifies the listener and closes
     * the dialog.
     */
    @OnClick (R.id.dialog_state_fault_repaired) public void repaired() {
        fault.setState(App.get().getFaultStatusSet().searchByFasId(1));
        listener.onChange(fault);
        dismiss();
    }

    /**
     * Uses fasId 3, the id for which setView hides this card.
     */
    @OnClick (R.id.dialog_state_fault_being_repair) public void beingRepair() {
        fault.setState(App.get().getFaultStatusSet().searchByFasId(3));
        listener.onChange(fault);
        dismiss();
    }

    /**
     * Uses fasId 4, the id for which setView hides this card.
     */
    @OnClick (R.id.dialog_state_fault_inspection) public void inspection() {
        fault.setState(App.get().getFaultStatusSet().searchByFasId(4));
        listener.onChange(fault);
        dismiss();
    }

    /**
     * Uses fasId 2, the id for which setView hides this card.
     */
    @OnClick (R.id.dialog_state_fault_unrepaired) public void unrepaired() {
        fault.setState(App.get().getFaultStatusSet().searchByFasId(2));
        listener.onChange(fault);
        dismiss();
    }
}
