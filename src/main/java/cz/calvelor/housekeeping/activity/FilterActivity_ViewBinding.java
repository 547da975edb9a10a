/*
 * Binds FilterActivity's annotated view fields and click methods to views in its layout. The
 * constructor looks up each id under a root view, which is the window's decor view by default. It
 * assigns the fields, and for each clickable id it keeps the view and attaches a debouncing
 * listener that calls the matching handler on the activity. unbind undoes all of this, clearing
 * the fields and removing the listeners. Construction must follow setContentView so the ids exist,
 * and unbind may run only once.
 */
package cz.calvelor.housekeeping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.calvelor.housekeeping.R;

public class FilterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null means the bindings are released.
     */
    private FilterActivity target;

    /**
     * Kept so unbind can remove the listeners. The reset and show views are also fields, while the
     * other seven are clickable rows with handlers only.
     */
    private View resetView;
    private View untidyView;
    private View inspectionView;
    private View tidyView;
    private View defectView;
    private View checkInView;
    private View onGoingView;
    private View checkOutView;
    private View showView;

    @UiThread
    public FilterActivity_ViewBinding(FilterActivity target) {
        // Searching from the decor view covers the whole content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterActivity_ViewBinding(final FilterActivity target, View source) {
        this.target = target;

        View view;
        // The string names the field and method that need this id, for the message reported if the
        // view is absent.
        view = Utils.findRequiredView(source, R.id.filter_toolbar_reset, "field 'reset' and method 'resetClick'");
        // The same view serves as both field and click target, so it is type-checked here instead
        // of looked up again.
        target.reset = Utils.castView(view, R.id.filter_toolbar_reset, "field 'reset'", TextView.class);
        resetView = view;
        // Drops clicks that arrive in quick succession, so a double tap does not run a handler
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetClick();
            }
        });
        // Fields with no handler: lookup and type check happen in one call.
        target.untidyIcon = Utils.findRequiredViewAsType(source, R.id.filter_untidy_icon, "field 'untidyIcon'", ImageView.class);
        target.untidyLabel = Utils.findRequiredViewAsType(source, R.id.filter_untidy_label, "field 'untidyLabel'", TextView.class);
        target.inspectionIcon = Utils.findRequiredViewAsType(source, R.id.filter_inspection_icon, "field 'inspectionIcon'", ImageView.class);
        target.inspectionLabel = Utils.findRequiredViewAsType(source, R.id.filter_inspection_label, "field 'inspectionLabel'", TextView.class);
        target.tidyIcon = Utils.findRequiredViewAsType(source, R.id.filter_tidy_icon, "field 'tidyIcon'", ImageView.class);
        target.tidyLabel = Utils.findRequiredViewAsType(source, R.id.filter_tidy_label, "field 'tidyLabel'", TextView.class);
        target.defectLabel = Utils.findRequiredViewAsType(source, R.id.filter_defect_label, "field 'defectLabel'", TextView.class);
        // Bound only so setView can show the state; taps are handled by the filter_defect row
        // below.
        target.defectSwitch = Utils.findRequiredViewAsType(source, R.id.filter_defect_switch, "field 'defectSwitch'", Switch.class);
        target.checkInIcon = Utils.findRequiredViewAsType(source, R.id.filter_check_in_icon, "field 'checkInIcon'", ImageView.class);
        target.checkInLabel = Utils.findRequiredViewAsType(source, R.id.filter_check_in_label, "field 'checkInLabel'", TextView.class);
        target.onGoingIcon = Utils.findRequiredViewAsType(source, R.id.filter_on_going_icon, "field 'onGoingIcon'", ImageView.class);
        target.onGoingLabel = Utils.findRequiredViewAsType(source, R.id.filter_on_going_label, "field 'onGoingLabel'", TextView.class);
        target.checkOutIcon = Utils.findRequiredViewAsType(source, R.id.filter_check_out_icon, "field 'checkOutIcon'", ImageView.class);
        target.checkOutLabel = Utils.findRequiredViewAsType(source, R.id.filter_check_out_label, "field 'checkOutLabel'", TextView.class);
        // The show view both displays the room count and closes the screen on click.
        view = Utils.findRequiredView(source, R.id.filter_show, "field 'showRoom' and method 'showClick'");
        target.showRoom = Utils.castView(view, R.id.filter_show, "field 'showRoom'", TextView.class);
        showView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showClick();
            }
        });
        // The clickable rows get only a listener and no field.
        view = Utils.findRequiredView(source, R.id.filter_untidy, "method 'untidyClick'");
        untidyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.untidyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_inspection, "method 'inspectionClick'");
        inspectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inspectionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_tidy, "method 'tidyClick'");
        tidyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tidyClick();
            }
        });
        // This row's listener is what flips the defect flag.
        view = Utils.findRequiredView(source, R.id.filter_defect, "method 'defectClick'");
        defectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.defectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_check_in, "method 'checkInClick'");
        checkInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkInClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_on_going, "method 'onGoingClick'");
        onGoingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoingClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_check_out, "method 'checkOutClick'");
        checkOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkOutClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied locally so the field can be cleared before the views are released.
        FilterActivity target = this.target;
        // A second unbind finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding its views after unbinding.
        target.reset = null;
        target.untidyIcon = null;
        target.untidyLabel = null;
        target.inspectionIcon = null;
        target.inspectionLabel = null;
        target.tidyIcon = null;
        target.tidyLabel = null;
        target.defectLabel = null;
        target.defectSwitch = null;
        target.checkInIcon = null;
        target.checkInLabel = null;
        target.onGoingIcon = null;
        target.onGoingLabel = null;
        target.checkOutIcon = null;
        target.checkOutLabel = null;
        target.showRoom = null;

        // The listeners capture the activity, so removing them stops the views from referencing
        // it.
        resetView.setOnClickListener(null);
        resetView = null;
        showView.setOnClickListener(null);
        showView = null;
        untidyView.setOnClickListener(null);
        untidyView = null;
        inspectionView.setOnClickListener(null);
        inspectionView = null;
        tidyView.setOnClickListener(null);
        tidyView = null;
        defectView.setOnClickListener(null);
        defectView = null;
        checkInView.setOnClickListener(null);
        checkInView = null;
        onGoingView.setOnClickListener(null);
        onGoingView = null;
        checkOutView.setOnClickListener(null);
        checkOutView = null;
    }
}
