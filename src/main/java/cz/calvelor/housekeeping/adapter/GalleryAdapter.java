package cz.calvelor.housekeeping.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.calvelor.housekeeping.R;

import java.util.ArrayList;

/**
 * {@link android.support.v7.widget.RecyclerView.Adapter} rendering list of URLs as photos in
 * RecyclerView.
 */
public class GalleryAdapter extends RecyclerView.Adapter<ViewHolder> {

  /**
   * Null until init. init must run before the RecyclerView asks for the item count or binds a row,
   * or those calls fail.
   */
  private ArrayList<String> photos;
  /**
   * Passed to each PhotoViewHolder so that a tap can start PhotoActivity.
   */
  private Context context;

  /**
   * Initializes adapter with URLs to be shown.
   *
   * @param photos photos to be shown
   */
  public void init(ArrayList<String> photos, Context context) {
    this.photos = photos;
    this.context = context;
  }

  /** {@inheritDoc} */
  @Override
  @NonNull
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflated with attachToRoot false because the RecyclerView adds the view itself.
    View view = LayoutInflater.from(parent.getContext())
                               .inflate(R.layout.list_item_photo, parent, false);
    return new PhotoViewHolder(view, context);
  }

  /** {@inheritDoc} */
  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bindType(photos.get(position));
  }

  /** {@inheritDoc} */
  @Override
  public int getItemCount() {
    return photos.size();
  }
}
