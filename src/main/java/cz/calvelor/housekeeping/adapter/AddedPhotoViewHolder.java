package cz.calvelor.housekeeping.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cz.calvelor.housekeeping.R;

/**
 * Custom {@link RecyclerView.ViewHolder} encapsulating logic of rendering base64 passed via {@link
 * #bindType(String)} into view holder in RecyclerView.
 */
class AddedPhotoViewHolder extends ViewHolder {

  @BindView(R.id.list_item_added_photo) ImageView photo;

  public AddedPhotoViewHolder(View view) {
    super(view);
  }

  /** {@inheritDoc} */
  @Override
  public void bindType(String base64) {
    // Removes the PNG data-URI prefix, including its trailing space, and any "===" run before
    // decoding. Malformed base64 makes Base64.decode throw.
    byte[] bitmapByteArray = Base64.decode(base64.replace("data:image/png;base64, ", "")
                                                 .replace("===", ""), Base64.DEFAULT);
    // decodeByteArray yields null for bytes that are not an image, which leaves the ImageView
    // empty.
    Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapByteArray, 0, bitmapByteArray.length);
    photo.setImageBitmap(bitmap);
  }
}
