/*
 * Looks up a FaultDetailFragment's required views by id inside source, writes them into the
 * fragment's fields, and routes clicks on the change-state control to changeState(). The
 * constructor runs on the UI thread against an already inflated layout. unbind() may then run
 * once, clearing every field it set.
 */
package cz.calvelor.housekeeping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.calvelor.housekeeping.R;

/**
 * Connects a FaultDetailFragment's view fields and the change-state control's click handler to
 * views inside source. unbind() undoes both.
 */
public class FaultDetailFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until unbind(), which nulls it.
   */
  private FaultDetailFragment target;

  /**
   * Kept so unbind() can detach the change-state control's click listener.
   */
  private View stateView;

  @UiThread
  public FaultDetailFragment_ViewBinding(final FaultDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", RelativeLayout.class);
    target.create = Utils.findRequiredViewAsType(source, R.id.fault_detail_create, "field 'create'", TextView.class);
    View view;
    target.state = Utils.findRequiredViewAsType(source, R.id.fault_detail_state, "field 'state'", CardView.class);
    // Fetched as a plain View because only its click listener is bound, not a field.
    view = Utils.findRequiredView(source, R.id.fault_detail_change_state, "method 'changeState'");
    stateView = view;
    // Debouncing collapses rapid repeated taps, so a double tap calls changeState() once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeState();
      }
    });
    target.stateImage = Utils.findRequiredViewAsType(source, R.id.fault_detail_state_image, "field 'stateImage'", ImageView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.fault_detail_state_text, "field 'stateText'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.fault_detail_type, "field 'type'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fault_detail_description, "field 'description'", TextView.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.fault_detail_photos, "field 'photos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultDetailFragment target = this.target;
    // A second call stops here, before the already-null stateView is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentMain = null;
    target.create = null;
    target.state = null;
    target.stateImage = null;
    target.stateText = null;
    target.type = null;
    target.description = null;
    target.photos = null;

    stateView.setOnClickListener(null);
    stateView = null;
  }
}
