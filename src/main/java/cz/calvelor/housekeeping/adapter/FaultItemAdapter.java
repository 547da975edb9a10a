/*
 * Shows a list of faults in a ListView, one row per fault. getView reuses a row view when one is
 * passed in, finds its ViewHolder through the view tag, then sets the type icon from the fault's
 * type id, the description text and color, and the state icon and tint from the fault's state id.
 * The helpers typeImage and stateImage write through the shared holder field, so they only work
 * during getView, after the holder is set.
 */
package cz.calvelor.housekeeping.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.model.response.fault.Fault;

import java.util.List;

/**
 * Adapter renders the provided fault set into a ListView.
 */
public class FaultItemAdapter extends BaseAdapter {

  @SuppressWarnings("unused")
  private static final String TAG = "cz.calvelor.housekeeping" + ".adapter.FaultItemAdapter";
  private final LayoutInflater inflater;
  private List<Fault> faultList;
  private Context context;
  /**
   * Points to the holder of the row that getView is filling right now; it is reassigned on every
   * getView call and read by the image helpers.
   */
  private FaultItemAdapter.ViewHolder holder = null;

  public FaultItemAdapter(Context context, List<Fault> faultList) {
    this.context = context;
    this.faultList = faultList;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    return faultList.size();
  }

  @Override
  public Fault getItem(int position) {
    return faultList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Narrows the fault id to int before widening it back to long, so ids beyond the int range
    // would wrap.
    return getItem(position).getFauId().intValue();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled view already carries its holder in its tag; a new view is inflated and gets a
    // holder stored as its tag, so later reuse can skip the view lookups.
    if (convertView != null) {
      holder = (FaultItemAdapter.ViewHolder) convertView.getTag();
    } else {
      convertView = inflater.inflate(R.layout.list_item_fault, parent, false);
      holder = new FaultItemAdapter.ViewHolder(convertView);
      convertView.setTag(holder);
    }
    Fault fault = getItem(position);
    // Type ids 1 to 5 have their own icons; 6 and any other id both show the question icon.
    switch (fault.getType().getFatId()) {
      case 1:
        typeImage(R.drawable.ic_shower);
        break;
      case 2:
        typeImage(R.drawable.ic_tv);
        break;
      case 3:
        typeImage(R.drawable.ic_key);
        break;
      case 4:
        typeImage(R.drawable.ic_heating);
        break;
      case 5:
        typeImage(R.drawable.ic_light);
        break;
      case 6:
        typeImage(R.drawable.ic_question);
        break;
      default:
        typeImage(R.drawable.ic_question);
    }
    // A missing description is replaced by a placeholder string in a light gray, and the text
    // color is always set again because the row view may be reused from another fault.
    if (fault.getDescription() != null) {
      holder.description.setText(fault.getDescription());
      holder.description.setTextColor(context.getResources().getColor(R.color.black));
    } else {
      holder.description.setText(R.string.fault_list_no_description);
      holder.description.setTextColor(context.getResources().getColor(R.color.grayLight));
    }
    // Ids 1 to 4 each pick an icon and a tint; no other id sets the state view.
    switch (fault.getState().getFasId()) {
      case 1:
        stateImage(R.drawable.ic_checkmark, R.color.green);
        break;
      case 2:
        stateImage(R.drawable.ic_delete, R.color.red);
        break;
      case 3:
        stateImage(R.drawable.ic_restart, R.color.orange);
        break;
      case 4:
        stateImage(R.drawable.ic_inspection, R.color.orange);
        break;
    }
    return convertView;
  }

  /**
   * Uses the holder field, so it must only be called after getView has set the holder for the
   * current row.
   */
  private void typeImage(int resId) {
    holder.type.setImageResource(resId);
  }

  /**
   * Tints the icon by resolving the color resource against the stored context, so one drawable can
   * show green, red or orange.
   */
  private void stateImage(int resId, int colRes) {
    holder.state.setImageResource(resId);
    holder.state.setColorFilter(ContextCompat.getColor(context, colRes));
  }

  /**
   * Stores references for views within a layout inflated for use in ListView.
   */
  static class ViewHolder {

    @BindView(R.id.list_fault_type) ImageView type;
    @BindView(R.id.list_fault_description) TextView description;
    @BindView(R.id.list_fault_state) ImageView state;

    /**
     * Constructor.
     *
     * @param view Layout view inflated for use in ListView
     */
    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
