/*
 * Connects StateDialogFragment's three cards to its fields and click methods when the fragment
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

public class StateDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value marks the bindings as already cleared.
     */
    private StateDialogFragment target;

    private View tidyView;
    private View untidyView;
    private View inspectionView;

    @UiThread
    public StateDialogFragment_ViewBinding(final StateDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the description names the field
        // and method in the message.
        view = Utils.findRequiredView(source, R.id.dialog_state_tidy, "field 'tidy' and method 'tidy'");
        target.tidy = Utils.castView(view, R.id.dialog_state_tidy, "field 'tidy'", CardView.class);
        tidyView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, and it
        // shares that state with every such listener, so a quick double tap calls tidy() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tidy();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_state_untidy, "field 'untidy' and method 'untidy'");
        target.untidy = Utils.castView(view, R.id.dialog_state_untidy, "field 'untidy'", CardView.class);
        untidyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.untidy();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_state_inspection, "field 'inspection' and method 'inspection'");
        target.inspection = Utils.castView(view, R.id.dialog_state_inspection, "field 'inspection'", CardView.class);
        inspectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inspection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so a second unbind() hits the check above and throws instead of
        // running again.
        StateDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's fields lets the card views be released with the layout.
        target.tidy = null;
        target.untidy = null;
        target.inspection = null;

        // Removing the listeners drops the views' reference to the fragment, which each anonymous
        // listener holds through target.
        tidyView.setOnClickListener(null);
        tidyView = null;
        untidyView.setOnClickListener(null);
        untidyView = null;
        inspectionView.setOnClickListener(null);
        inspectionView = null;
    }
}
