/*
 * Shows one photo full screen from a URL passed in the launch intent. The user can zoom the photo,
 * close it with a button, or swipe it back. A circular progress bar follows how far the user has
 * swiped toward the closing point.
 */
package cz.calvelor.housekeeping.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.beldania.progressbar.CircleProgressBar;
import com.beldania.swipeback.SwipeBackLayout;

import cz.calvelor.housekeeping.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class PhotoActivity extends AppCompatActivity {
    private static final String TAG = PhotoActivity.class.getCanonicalName();

    @BindView(R.id.photo_fullscreen)
    PhotoDraweeView photo;
    @BindView(R.id.progressbar)
    CircleProgressBar progressBar;
    @BindView(R.id.swipe_back)
    SwipeBackLayout swipeBackLayout;

    /**
     * Builds the launch intent. onCreate reads the URL back under the same extra key.
     */
    public static Intent getInstance(String url, Context context) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("show_photo", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        initViews(getIntent().getStringExtra("show_photo"));
    }

    /**
     * Bound to the close button by PhotoActivity_ViewBinding.
     */
    @OnClick(R.id.close)
    protected void close() {
        super.finish();
        finish();
    }

    private void initViews(String url) {
        swipeBackLayout.setEnableFlingBack(false);
        // Swipe distance in pixels at which the swipe-back closes the screen. Flinging alone does
        // not close it, because fling-back is disabled.
        swipeBackLayout.setFinishAnchor(300);
        swipeBackLayout.setOnSwipeBackListener(new SwipeBackLayout.SwipeBackListener() {
            @Override
            public void onViewPositionChanged(float fractionAnchor, float fractionScreen) {
                // Maps the swipe fraction toward that closing point onto the progress bar. With a
                // maximum of 100 and a fraction of 0.4, the bar shows 40.
                progressBar.setProgress((int) (progressBar.getMax() * fractionAnchor));
            }
        });

        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setUri(url);
        // Passing the old controller lets Fresco reuse it rather than build a new one.
        controller.setOldController(photo.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                if (imageInfo == null || photo == null) {
                    return;
                }
                photo.update(imageInfo.getWidth(), imageInfo.getHeight());
            }
        });
        photo.setController(controller.build());
    }
}
