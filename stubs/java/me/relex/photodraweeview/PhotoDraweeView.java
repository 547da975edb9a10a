// Stand-in for PhotoDraweeView (me.relex, not served): a Fresco drawee view that fits the loaded photo into itself, without pinch zoom.
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {

    private int imageWidth;
    private int imageHeight;

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Records the loaded image's size and shows the whole image centred in the view.
     */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        imageWidth = imageInfoWidth;
        imageHeight = imageInfoHeight;
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        requestLayout();
        invalidate();
    }
}
