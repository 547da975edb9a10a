/*
 * Feeds a RecyclerView with a list of photo strings: each row is inflated from the added-photo
 * layout and wrapped in an AddedPhotoViewHolder, which decodes the string as base64 image data
 * into a bitmap. Until init is called, the list is empty, so no rows are shown.
 */
package cz.calvelor.housekeeping.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.calvelor.housekeeping.R;

import java.util.ArrayList;

public class AddGalleryAdapter extends RecyclerView.Adapter<ViewHolder> {

  private ArrayList<String> photos = new ArrayList<>();

  /**
   * Keeps the caller's list reference itself, not a copy, and sends no change notification, so
   * later edits to that list reach the adapter only once the RecyclerView is told to refresh.
   */
  public void init(ArrayList<String> photos) {
    this.photos = photos;
  }

  @Override
  @NonNull
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_added_photo,
                                                                 parent, false);
    return new AddedPhotoViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bindType(photos.get(position));
  }

  @Override
  public int getItemCount() {
    return photos.size();
  }
}
