/*
 * Shows a set of rooms in a ListView, one row per room. getView reuses or inflates a row view,
 * stores the current ViewHolder in a shared field, and setItemView then sets the name, a state
 * icon and tint chosen by state id, and the fault mark. A room marked ongoing shows only its
 * ongoing section; any other room shows check-out and check-in parts, each visible only when its
 * time falls on today, as a checkmark once done or else as an hour with superscript minutes.
 */
package cz.calvelor.housekeeping.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.model.response.room.Room;
import cz.calvelor.housekeeping.model.response.room.RoomSet;

import org.joda.time.LocalDateTime;

/**
 * Adapter for listing room set in {@link android.widget.ListView} widget.
 */
public class RoomItemAdapter extends BaseAdapter {

  @SuppressWarnings("unused")
  private static final String TAG = "cz.calvelor.housekeeping" + ".adapter.RoomItemAdapter";
  private final LayoutInflater inflater;
  /**
   * Holds the holder of the row being filled now; every private helper below writes through it, so
   * they only work inside getView.
   */
  private RoomItemAdapter.ViewHolder holder;
  private RoomSet roomSet;
  private Context con;

  public RoomItemAdapter(Context context, RoomSet set) {
    con = context;
    roomSet = set;
    inflater = LayoutInflater.from(con);
  }

  @Override
  public int getCount() {
    return roomSet.size();
  }

  @Override
  public Room getItem(int position) {
    return roomSet.get(position);
  }

  @Override
  public long getItemId(int position) {
    return getItem(position).getObjId();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A reused view brings its holder in its tag; a fresh view is inflated and tagged with a new
    // holder, which avoids repeated view lookups.
    if (convertView != null) {
      holder = (RoomItemAdapter.ViewHolder) convertView.getTag();
    } else {
      convertView = inflater.inflate(R.layout.list_item_room, parent, false);
      holder = new RoomItemAdapter.ViewHolder(convertView);
      convertView.setTag(holder);
    }
    setItemView(getItem(position));
    return convertView;
  }

  private void setItemView(Room room) {
    holder.name.setText(room.getName());
    setStateView(room.getState().getOcsId(), room.getNumOfFaults());
    if (room.isOnGoing()) {
      setOnGoing();
    } else {
      setDepartureAndArrival(room);
    }
  }

  /**
   * State ids 1 to 4 each set a name color and a tinted icon; any other id leaves the name color
   * and icon as they were.
   */
  private void setStateView(int state, int numOfFaults) {
    switch (state) {
      case 1:
        holder.name.setTextColor(con.getResources().getColor(R.color.red));
        holder.state.setImageResource(R.drawable.ic_housekeeping);
        holder.state.setColorFilter(ContextCompat.getColor(con, R.color.red));
        holder.state.setVisibility(View.VISIBLE);
        break;
      case 2:
        holder.name.setTextColor(con.getResources().getColor(R.color.black));
        holder.state.setImageResource(R.drawable.ic_housekeeping);
        holder.state.setColorFilter(ContextCompat.getColor(con, R.color.green));
        holder.state.setVisibility(View.VISIBLE);
        break;
      case 3:
        holder.name.setTextColor(con.getResources().getColor(R.color.orange));
        holder.state.setImageResource(R.drawable.ic_inspection);
        holder.state.setColorFilter(ContextCompat.getColor(con, R.color.orange));
        holder.state.setVisibility(View.VISIBLE);
        break;
      case 4:
        holder.name.setTextColor(con.getResources().getColor(R.color.orange));
        holder.state.setImageResource(R.drawable.ic_housekeeping);
        holder.state.setColorFilter(ContextCompat.getColor(con, R.color.orange));
        holder.state.setVisibility(View.VISIBLE);
        break;
    }
    // The fault icon is shown for one or more faults and hidden for zero or fewer, always set
    // again because rows are reused.
    if (numOfFaults > 0) {
      holder.fault.setVisibility(View.VISIBLE);
    } else {
      holder.fault.setVisibility(View.GONE);
    }
  }

  /**
   * Hides both time sections so that only the ongoing section is left visible in the row.
   */
  private void setOnGoing() {
    holder.checkOut.setVisibility(View.GONE);
    holder.checkIn.setVisibility(View.GONE);
    holder.ongoing.setVisibility(View.VISIBLE);
  }

  /**
   * Hides the ongoing section after filling both time parts, which undoes setOnGoing on a reused
   * row.
   */
  private void setDepartureAndArrival(Room room) {
    departure(room);
    arrival(room);
    holder.ongoing.setVisibility(View.GONE);
  }

  /**
   * Shows the check-out part only when the check-out time is today: a green checkmark once checked
   * out, else the formatted time.
   */
  private void departure(Room room) {
    if (isToday(room.getCheckOutTime())) {
      if (room.isCheckOut()) {
        holder.checkOutImage.setImageResource(R.drawable.ic_checkmark);
        holder.checkOutImage.setColorFilter(ContextCompat.getColor(con, R.color.green));
        holder.checkOutText.setVisibility(View.GONE);
        holder.checkOutImage.setVisibility(View.VISIBLE);
      } else {
        holder.checkOutText.setText(formatTime(room.getCheckOutTime()));
        holder.checkOutImage.setVisibility(View.GONE);
        holder.checkOutText.setVisibility(View.VISIBLE);
      }
      holder.checkOut.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the section's space, so the row layout keeps the same
      // width whether or not there is a departure today.
      holder.checkOut.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Mirrors departure for the check-in time, with the checkmark once checked in and the formatted
   * time before that.
   */
  private void arrival(Room room) {
    if (isToday(room.getCheckInTime())) {
      if (room.isCheckIn()) {
        holder.checkInImage.setImageResource(R.drawable.ic_checkmark);
        holder.checkInImage.setColorFilter(ContextCompat.getColor(con, room.isCheckIn() ?
                                                                       R.color.green : R.color.black));
        holder.checkInText.setVisibility(View.GONE);
        holder.checkInImage.setVisibility(View.VISIBLE);
      } else {
        holder.checkInText.setText(formatTime(room.getCheckInTime()));
        holder.checkInImage.setVisibility(View.GONE);
        holder.checkInText.setVisibility(View.VISIBLE);
      }
      holder.checkIn.setVisibility(View.VISIBLE);
    } else {
      holder.checkIn.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Compares day-of-year and year with the current local time, so day 61 of the same year matches,
   * while day 61 of another year does not; a null time counts as not today.
   */
  private boolean isToday(LocalDateTime date) {
    if (date == null) {
      return false;
    }
    LocalDateTime now = new LocalDateTime();
    boolean isSameDay = date.dayOfYear().equals(now.dayOfYear());
    boolean isSameYear = date.year().equals(now.year());
    return isSameDay && isSameYear;
  }

  /**
   * Builds the hour text with the minutes in small superscript, so 14:05 shows as 14 followed by a
   * raised 05.
   */
  private Spanned formatTime(LocalDateTime date) {
    return Html
         .fromHtml(date.toString("HH") + "<sup><small><small> " + date.toString("mm") + "</small></small></sup>");
  }

  /**
   * Stores references for views within a layout inflated for use in ListView.
   */
  static class ViewHolder {

    @BindView(R.id.list_ongoing_layout) RelativeLayout ongoing;
    @BindView(R.id.list_check_out_layout) RelativeLayout checkOut;
    @BindView(R.id.list_check_in_layout) RelativeLayout checkIn;
    @BindView(R.id.list_room_name) TextView name;
    @BindView(R.id.list_state) ImageView state;
    @BindView(R.id.list_fault) ImageView fault;
    @BindView(R.id.list_check_out_text) TextView checkOutText;
    @BindView(R.id.list_check_out_image) ImageView checkOutImage;
    @BindView(R.id.list_check_in_text) TextView checkInText;
    @BindView(R.id.list_check_in_image) ImageView checkInImage;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
