/*
 * Connects FaultAddFragment's annotated fields and click methods to the views of a given layout,
 * and later detaches them. The constructor looks up each view by id and casts it to the field's
 * type. For the nine clickable views it also installs a DebouncingOnClickListener that calls the
 * matching fragment method. Those nine views are kept in private fields so unbind can remove their
 * listeners; unbind then nulls every bound field on the fragment, and it may run only once.
 */
package cz.calvelor.housekeeping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.calvelor.housekeeping.R;

public class FaultAddFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private FaultAddFragment target;

  /**
   * Kept only so unbind can clear the listener on the send view. The other eight view fields below
   * do the same for their own views.
   */
  private View view2131230825;

  private View view2131230826;

  private View view2131230827;

  private View view2131230820;

  private View view2131230819;

  private View view2131230821;

  private View view2131230823;

  private View view2131230812;

  private View view2131230822;

  @UiThread
  public FaultAddFragment_ViewBinding(final FaultAddFragment target, View source) {
    this.target = target;

    // Reused for each view that has a click method, whether it also has a field or not.
    View view;
    target.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", RelativeLayout.class);
    target.photoAddStep1 = Utils.findRequiredViewAsType(source, R.id.fault_add_camera_photo_step_1, "field 'photoAddStep1'", RelativeLayout.class);
    target.photoAddStep2 = Utils.findRequiredViewAsType(source, R.id.fault_add_camera_photo_step_2, "field 'photoAddStep2'", RelativeLayout.class);
    target.photoAddStepError = Utils.findRequiredViewAsType(source, R.id.fault_add_camera_photo_step_error, "field 'photoAddStepError'", RelativeLayout.class);
    // Send has both a field and a click method, so it is found once, then cast, stored and wired.
    view = Utils.findRequiredView(source, R.id.fault_add_send, "field 'send' and method 'send'");
    target.send = Utils.castView(view, R.id.fault_add_send, "field 'send'", RelativeLayout.class);
    view2131230825 = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset it posts to the main
    // thread has run, which keeps a quick double tap from calling the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    // The six type cards repeat the same find, cast, store and wire sequence as send.
    view = Utils.findRequiredView(source, R.id.fault_add_shower, "field 'shower' and method 'shower'");
    target.shower = Utils.castView(view, R.id.fault_add_shower, "field 'shower'", CardView.class);
    view2131230826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shower();
      }
    });
    view = Utils.findRequiredView(source, R.id.fault_add_tv, "field 'tv' and method 'tv'");
    target.tv = Utils.castView(view, R.id.fault_add_tv, "field 'tv'", CardView.class);
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.fault_add_key, "field 'key' and method 'key'");
    target.key = Utils.castView(view, R.id.fault_add_key, "field 'key'", CardView.class);
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.key();
      }
    });
    view = Utils.findRequiredView(source, R.id.fault_add_heating, "field 'heating' and method 'heating'");
    target.heating = Utils.castView(view, R.id.fault_add_heating, "field 'heating'", CardView.class);
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heating();
      }
    });
    view = Utils.findRequiredView(source, R.id.fault_add_light, "field 'light' and method 'light'");
    target.light = Utils.castView(view, R.id.fault_add_light, "field 'light'", CardView.class);
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.light();
      }
    });
    view = Utils.findRequiredView(source, R.id.fault_add_other, "field 'other' and method 'other'");
    target.other = Utils.castView(view, R.id.fault_add_other, "field 'other'", CardView.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.other();
      }
    });
    // These five views have no click method, so each is looked up and cast in one step.
    target.action = Utils.findRequiredViewAsType(source, R.id.fault_add_description_action, "field 'action'", CardView.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.fault_add_photos, "field 'photos'", RecyclerView.class);
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.fault_add_description_layout, "field 'descriptionLayout'", LinearLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fault_add_description, "field 'description'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    // Camera and microphone have a click method but no field, so only the listener is set and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.fault_add_camera, "method 'camera'");
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.fault_add_microphone, "method 'microphone'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.microphone();
      }
    });
  }

  /**
   * Throws if the bindings were already cleared. Otherwise it clears all sixteen fragment fields
   * so the fragment holds no destroyed views, then removes and drops the nine click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    FaultAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.contentMain = null;
    target.photoAddStep1 = null;
    target.photoAddStep2 = null;
    target.photoAddStepError = null;
    target.send = null;
    target.shower = null;
    target.tv = null;
    target.key = null;
    target.heating = null;
    target.light = null;
    target.other = null;
    target.action = null;
    target.photos = null;
    target.descriptionLayout = null;
    target.description = null;
    target.loading = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
  }
}
