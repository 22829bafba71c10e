package com.teldelor.library;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports horizontal swipes on a view. The touch is never consumed, so a scroll view still
 * scrolls.
 */
public class SwipeDetector {

    // minimum horizontal travel, in dp
    private static final int MIN_DISTANCE = 80;

    private onSwipeEvent swipeEventListener;
    private float downX, downY;

    @SuppressLint("ClickableViewAccessibility")
    public SwipeDetector(View view) {
        float minDistance = MIN_DISTANCE * view.getResources().getDisplayMetrics().density;
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float deltaX = event.getX() - downX;
                    float deltaY = event.getY() - downY;
                    // only mostly-horizontal moves count
                    if (Math.abs(deltaX) > minDistance && Math.abs(deltaX) > Math.abs(deltaY) && swipeEventListener != null) {
                        swipeEventListener.SwipeEventDetected(v, deltaX > 0 ? SwipeTypeEnum.LEFT_TO_RIGHT : SwipeTypeEnum.RIGHT_TO_LEFT);
                    }
                    break;
            }
            return false;
        });
    }

    public void setOnSwipeListener(onSwipeEvent listener) {
        swipeEventListener = listener;
    }

    public interface onSwipeEvent {
        void SwipeEventDetected(View v, SwipeTypeEnum SwipeType);
    }

    public enum SwipeTypeEnum {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }
}
