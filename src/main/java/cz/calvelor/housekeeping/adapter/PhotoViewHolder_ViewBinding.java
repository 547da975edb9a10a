/*
 * Fills a PhotoViewHolder's photo field with the SimpleDraweeView from its row layout, and clears
 * the field on unbind. Binding must come first, and unbind may run only once.
 */
package cz.calvelor.housekeeping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import cz.calvelor.housekeeping.R;

public class PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoViewHolder target;

  @UiThread
  public PhotoViewHolder_ViewBinding(PhotoViewHolder target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.list_item_photo, "field 'photo'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewHolder target = this.target;
    // Clearing target before the field makes any second unbind throw this error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
  }
}
