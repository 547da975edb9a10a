/*
 * Binds SettingFragment's three notification switches to the layout and clears them again. The
 * constructor requires every switch id to be present; unbind nulls the fields and may run only
 * once.
 */
package cz.calvelor.housekeeping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.calvelor.housekeeping.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Each lookup throws if its id is missing or is not a Switch.
   */
  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.departure = Utils.findRequiredViewAsType(source, R.id.setting_notification_guest_departure_switch, "field 'departure'", Switch.class);
    target.newReservation = Utils.findRequiredViewAsType(source, R.id.setting_notification_new_today_reservation_switch, "field 'newReservation'", Switch.class);
    target.defect = Utils.findRequiredViewAsType(source, R.id.setting_notification_new_defect_switch, "field 'defect'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departure = null;
    target.newReservation = null;
    target.defect = null;
  }
}
