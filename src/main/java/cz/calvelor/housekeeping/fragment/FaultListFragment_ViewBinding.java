/*
 * Connects a FaultListFragment's view fields and its add button to views inside source. Each field
 * gets the required view with the matching id and type, and clicks on the add button call add()
 * through a debounced listener. unbind() reverses this and may run only once.
 */
package cz.calvelor.housekeeping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.calvelor.housekeeping.R;

public class FaultListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() nulls it and uses that to reject a repeat call.
   */
  private FaultListFragment target;

  /**
   * Held so unbind() can remove the add button's listener.
   */
  private View addView;

  @UiThread
  public FaultListFragment_ViewBinding(final FaultListFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", RelativeLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.fault_list_layout, "field 'listLayout'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.fault_list_loading, "field 'loading'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.fault_list_loading_progress, "field 'progress'", ProgressBar.class);
    target.noFault = Utils.findRequiredViewAsType(source, R.id.fault_list_loading_no_fault, "field 'noFault'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.fault_list_loading_message, "field 'message'", TextView.class);
    target.faultList = Utils.findRequiredViewAsType(source, R.id.fault_list, "field 'faultList'", ListView.class);
    View view;
    // The add button is bound only for its click, so it stays a plain View.
    view = Utils.findRequiredView(source, R.id.fault_list_add, "method 'add'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultListFragment target = this.target;
    // A repeat unbind() stops here instead of dereferencing the already-null addView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentMain = null;
    target.swipeRefresh = null;
    target.listLayout = null;
    target.loading = null;
    target.progress = null;
    target.noFault = null;
    target.message = null;
    target.faultList = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
