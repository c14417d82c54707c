/*
 * Gallery that lets mostly vertical drags pass to its children and moves exactly one item per
 * fling by simulating a D-pad key press instead of a velocity scroll.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class CustomGallery extends Gallery {

	public CustomGallery(Context context) {
		super(context);
	}

	public CustomGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private float downX, downY;

	/**
	 * Claims the gesture only when horizontal travel since the down point is more than twice the
	 * vertical; e.g. dx 30, dy 10 is intercepted, dx 30, dy 15 is not.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean result = false;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			// Feeds the down event to the gallery's own handling so it has a start point if a
			// later move is intercepted.
			super.onTouchEvent(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			float disX = Math.abs(ev.getX() - downX);
			float disY = Math.abs(ev.getY() - downY);
			// 如果y移动距离的两倍不小于x移动的距离，则不拦截
			if (disY * 2 >= disX) {
				result = false;
			} else {
				result = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		return result;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		if (e2.getX() > e1.getX()) { // 切换上一张
			onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
		} else {// 切换下一张
			onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
		}
		return false;
	}
}
