/*
 * Connects PhotoActivity's photo view, progress bar and swipe-back layout fields to views in the
 * layout, found by id. It also routes taps on the close button to the activity's close method.
 * unbind clears the fields and the listener again.
 */
package cz.calvelor.housekeeping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldania.progressbar.CircleProgressBar;
import com.beldania.swipeback.SwipeBackLayout;

import cz.calvelor.housekeeping.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  /**
   * Kept so that unbind can remove the listener from the close button.
   */
  private View closeView;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", CircleProgressBar.class);
    target.swipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_back, "field 'swipeBackLayout'", SwipeBackLayout.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo_fullscreen, "field 'photo'", PhotoDraweeView.class);
    // The close button has no field in the activity. It is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    // Taps are debounced, so a quick double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.swipeBackLayout = null;
    target.photo = null;

    // Detaching the listener drops the button's reference back to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
