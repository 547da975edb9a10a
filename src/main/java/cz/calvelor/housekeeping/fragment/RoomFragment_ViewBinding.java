/*
 * Binds RoomFragment's views and click handlers to a layout and releases them again. The
 * constructor looks up every required view, stores it on the fragment and wires the two action
 * tiles to the fragment's housekeeping() and fault() methods. unbind reverses this and may run
 * only once.
 */
package cz.calvelor.housekeeping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.calvelor.housekeeping.R;

public class RoomFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RoomFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View housekeepingView;

  private View faultView;

  @UiThread
  public RoomFragment_ViewBinding(final RoomFragment target, View source) {
    this.target = target;

    View view;
    target.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", ScrollView.class);
    target.guests = Utils.findRequiredViewAsType(source, R.id.room_guests, "field 'guests'", TextView.class);
    target.term = Utils.findRequiredViewAsType(source, R.id.room_term, "field 'term'", TextView.class);
    // A required lookup throws if the id is missing from the layout, so the layout must contain
    // every bound id.
    view = Utils.findRequiredView(source, R.id.room_action_housekeeping, "field 'housekeeping' and method 'housekeeping'");
    target.housekeeping = Utils.castView(view, R.id.room_action_housekeeping, "field 'housekeeping'", RelativeLayout.class);
    housekeepingView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap opens at most one dialog or
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housekeeping();
      }
    });
    view = Utils.findRequiredView(source, R.id.room_action_fault, "field 'fault' and method 'fault'");
    target.fault = Utils.castView(view, R.id.room_action_fault, "field 'fault'", RelativeLayout.class);
    faultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fault();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomFragment target = this.target;
    // Calling unbind a second time fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentMain = null;
    target.guests = null;
    target.term = null;
    target.housekeeping = null;
    target.fault = null;

    housekeepingView.setOnClickListener(null);
    housekeepingView = null;
    faultView.setOnClickListener(null);
    faultView = null;
  }
}
