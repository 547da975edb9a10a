package cz.calvelor.housekeeping.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * RecyclerView holder whose subclass fields are bound with ButterKnife. Each subclass renders one
 * string, a URL or a base64 image, in bindType.
 */
public abstract class ViewHolder extends RecyclerView.ViewHolder {

  public ViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public abstract void bindType(String value);
}
