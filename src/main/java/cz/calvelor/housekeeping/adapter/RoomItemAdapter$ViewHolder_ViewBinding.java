/*
 * Fills the ten view fields of a RoomItemAdapter row holder from its inflated room layout, and
 * nulls each on unbind. The three layouts hold the ongoing, check-out and check-in parts, and the
 * text and image views below them show the room name, state, fault mark and times. Each lookup
 * throws if its id is missing or has the wrong view type.
 */
package cz.calvelor.housekeeping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.calvelor.housekeeping.R;

public class RoomItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomItemAdapter.ViewHolder target;

  @UiThread
  public RoomItemAdapter$ViewHolder_ViewBinding(RoomItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The three RelativeLayout fields are the sections whose visibility RoomItemAdapter switches
    // between an ongoing stay and the departure and arrival parts.
    target.ongoing = Utils.findRequiredViewAsType(source, R.id.list_ongoing_layout, "field 'ongoing'", RelativeLayout.class);
    target.checkOut = Utils.findRequiredViewAsType(source, R.id.list_check_out_layout, "field 'checkOut'", RelativeLayout.class);
    target.checkIn = Utils.findRequiredViewAsType(source, R.id.list_check_in_layout, "field 'checkIn'", RelativeLayout.class);
    // Name, state and fault views are filled for every room, whatever its stay status.
    target.name = Utils.findRequiredViewAsType(source, R.id.list_room_name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.list_state, "field 'state'", ImageView.class);
    target.fault = Utils.findRequiredViewAsType(source, R.id.list_fault, "field 'fault'", ImageView.class);
    // Each of check-out and check-in has a text view for the time and an image view for the
    // checkmark, of which only one is made visible at a time.
    target.checkOutText = Utils.findRequiredViewAsType(source, R.id.list_check_out_text, "field 'checkOutText'", TextView.class);
    target.checkOutImage = Utils.findRequiredViewAsType(source, R.id.list_check_out_image, "field 'checkOutImage'", ImageView.class);
    target.checkInText = Utils.findRequiredViewAsType(source, R.id.list_check_in_text, "field 'checkInText'", TextView.class);
    target.checkInImage = Utils.findRequiredViewAsType(source, R.id.list_check_in_image, "field 'checkInImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomItemAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are cleared so the holder keeps no views after unbinding.
    target.ongoing = null;
    target.checkOut = null;
    target.checkIn = null;
    target.name = null;
    target.state = null;
    target.fault = null;
    target.checkOutText = null;
    target.checkOutImage = null;
    target.checkInText = null;
    target.checkInImage = null;
  }
}
