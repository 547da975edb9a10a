/*
 * Connects StateFaultDialogFragment's four cards to its fields and click methods when the fragment
 * binds its inflated layout, and undoes this in unbind(). For each card the constructor finds the
 * view by id, casts it to CardView, stores it in the fragment and sets a listener that calls the
 * matching method. The views are also kept here so unbind() can remove their listeners. unbind()
 * works once; a second call throws.
 */
package cz.calvelor.housekeeping.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.calvelor.housekeeping.R;

public class StateFaultDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value marks the bindings as already cleared.
     */
    private StateFaultDialogFragment target;

    /**
     * The bound views are kept so unbind() can remove their click listeners after the fragment's
     * fields are nulled.
     */
    private View repairedView;
    private View beingRepairView;
    private View inspectionView;
    private View unrepairedView;

    @UiThread
    public StateFaultDialogFragment_ViewBinding(final StateFaultDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the description names the field
        // and method in the message. castView throws if the view is not a CardView.
        view = Utils.findRequiredView(source, R.id.dialog_state_fault_repaired, "field 'repaired' and method 'repaired'");
        target.repaired = Utils.castView(view, R.id.dialog_state_fault_repaired, "field 'repaired'", CardView.class);
        repairedView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, and it
        // shares that state with every such listener, so a quick double tap calls repaired() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.repaired();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_state_fault_being_repair, "field 'beingRepair' and method 'beingRepair'");
        target.beingRepair = Utils.castView(view, R.id.dialog_state_fault_being_repair, "field 'beingRepair'", CardView.class);
        beingRepairView = view;
        // Same debouncing, so this card cannot fire together with a click already handled in the
        // same pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.beingRepair();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_state_fault_inspection, "field 'inspection' and method 'inspection'");
        target.inspection = Utils.castView(view, R.id.dialog_state_fault_inspection, "field 'inspection'", CardView.class);
        inspectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inspection();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_state_fault_unrepaired, "field 'unrepaired' and method 'unrepaired'");
        target.unrepaired = Utils.castView(view, R.id.dialog_state_fault_unrepaired, "field 'unrepaired'", CardView.class);
        unrepairedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unrepaired();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so a second unbind() hits the check below and throws instead of
        // running again.
        StateFaultDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's fields lets the card views be released with the layout.
        target.repaired = null;
        target.beingRepair = null;
        target.inspection = null;
        target.unrepaired = null;

        // Removing the listeners drops the views' reference to the fragment, which each anonymous
        // listener holds through target.
        repairedView.setOnClickListener(null);
        repairedView = null;
        beingRepairView.setOnClickListener(null);
        beingRepairView = null;
        inspectionView.setOnClickListener(null);
        inspectionView = null;
        unrepairedView.setOnClickListener(null);
        unrepairedView = null;
    }
}
