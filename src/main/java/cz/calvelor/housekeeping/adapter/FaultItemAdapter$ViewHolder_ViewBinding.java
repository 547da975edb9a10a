/*
 * Fills the type icon, description text and state icon fields of a FaultItemAdapter row holder
 * from its inflated layout, and nulls them all on unbind. Each lookup fails if the layout lacks
 * its view id, so the layout and these ids must stay in step.
 */
package cz.calvelor.housekeeping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.calvelor.housekeeping.R;

public class FaultItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaultItemAdapter.ViewHolder target;

  @UiThread
  public FaultItemAdapter$ViewHolder_ViewBinding(FaultItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is missing or the view is of
    // another type.
    target.type = Utils.findRequiredViewAsType(source, R.id.list_fault_type, "field 'type'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.list_fault_description, "field 'description'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.list_fault_state, "field 'state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultItemAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.description = null;
    target.state = null;
  }
}
