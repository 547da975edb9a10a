/*
 * Sets a ListFragment's content, refresh layout and room list fields to the required views with
 * matching id and type inside source. unbind() nulls them again and throws if called a second
 * time.
 */
package cz.calvelor.housekeeping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.calvelor.housekeeping.R;

public class ListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as already released.
   */
  private ListFragment target;

  @UiThread
  public ListFragment_ViewBinding(ListFragment target, View source) {
    this.target = target;

    // Fails at once if the id is missing or the view is not a LinearLayout.
    target.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.roomList = Utils.findRequiredViewAsType(source, R.id.list_room, "field 'roomList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentMain = null;
    target.swipeRefresh = null;
    target.roomList = null;
  }
}
