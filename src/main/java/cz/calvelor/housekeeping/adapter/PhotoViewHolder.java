package cz.calvelor.housekeeping.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import cz.calvelor.housekeeping.R;
import cz.calvelor.housekeeping.activity.PhotoActivity;

/**
 * Custom {@link RecyclerView.ViewHolder} encapsulating logic of rendering URL passed via {@link
 * #bindType(String)} into view holder in RecyclerView.
 */
class PhotoViewHolder extends ViewHolder {

  @BindView(R.id.list_item_photo) SimpleDraweeView photo;

  private Context context;

  /**
   * Constructor.
   *
   * @param view layout to be used
   */
  public PhotoViewHolder(View view, Context context) {
    super(view);
    this.context = context;
  }

  /** {@inheritDoc} */
  @Override
  public void bindType(final String photo) {
    // The string is loaded as an image URI by the drawee view.
    this.photo.setImageURI(photo);
    // A fresh listener is set on each bind and captures the current URL, so a recycled holder
    // opens the photo it now shows.
    this.photo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        context.startActivity(PhotoActivity.getInstance(photo, context));
      }
    });
  }
}
