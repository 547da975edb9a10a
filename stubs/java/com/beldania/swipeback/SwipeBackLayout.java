// Stand-in for the beldania SwipeBackLayout (not served): its one child can be dragged up or down; released far enough, it finishes the activity.
package com.beldania.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private static final int FLING_VELOCITY_DP = 1000;

    public interface SwipeBackListener {
        /**
         * @param fractionAnchor dragged distance relative to the finish anchor, at most 1
         * @param fractionScreen dragged distance relative to the layout's height, at most 1
         */
        void onViewPositionChanged(float fractionAnchor, float fractionScreen);
    }

    private final ViewDragHelper dragHelper;
    private final float flingVelocity;
    private boolean enableFlingBack = true;
    private float finishAnchor;
    private SwipeBackListener swipeBackListener;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        flingVelocity = FLING_VELOCITY_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setEnableFlingBack(boolean enableFlingBack) {
        this.enableFlingBack = enableFlingBack;
    }

    /**
     * @param finishAnchor distance in px past which releasing the child finishes the activity
     */
    public void setFinishAnchor(float finishAnchor) {
        this.finishAnchor = finishAnchor;
    }

    public void setOnSwipeBackListener(SwipeBackListener swipeBackListener) {
        this.swipeBackListener = swipeBackListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void finishActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getChildAt(0);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return top;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return getPaddingLeft();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (swipeBackListener != null) {
                float distance = Math.abs(top - getPaddingTop());
                swipeBackListener.onViewPositionChanged(Math.min(1f, distance / finishAnchor),
                        Math.min(1f, distance / getHeight()));
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            float distance = Math.abs(releasedChild.getTop() - getPaddingTop());
            boolean fling = enableFlingBack && Math.abs(yvel) > flingVelocity;
            if (distance >= finishAnchor || fling) {
                finishActivity();
            } else if (dragHelper.settleCapturedViewAt(getPaddingLeft(), getPaddingTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
            }
        }
    }
}
