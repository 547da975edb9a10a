/*
 * Connects an AddedPhotoViewHolder's photo field to the ImageView in its inflated row, and clears
 * that field again on unbind. The constructor and unbind must run in that order, with unbind
 * called only once.
 */
package cz.calvelor.housekeeping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.calvelor.housekeeping.R;

public class AddedPhotoViewHolder_ViewBinding implements Unbinder {
  private AddedPhotoViewHolder target;

  @UiThread
  public AddedPhotoViewHolder_ViewBinding(AddedPhotoViewHolder target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.list_item_added_photo, "field 'photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddedPhotoViewHolder target = this.target;
    // Nulling target first makes a second unbind throw rather than silently clear an already
    // cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
  }
}
