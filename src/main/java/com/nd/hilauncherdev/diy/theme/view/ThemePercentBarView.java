/*
 * Horizontal percent bar that draws a background across the full width and a fill over percent of
 * it. setPercent jumps and stops animation; updateProgress sets a target that onDraw approaches
 * one percent per frame, and finishProgress jumps to that target.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.nd.android.pandahome2.R;

public class ThemePercentBarView extends View {

	private Drawable backgroundDrawable;
	private Drawable progressDrawable;
	private int percent;
	/**
	 * Target for the animated fill set by updateProgress; percent stops rising there.
	 */
	private int maxPercent;
	private boolean animating = false;

	public ThemePercentBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadDrawables();
	}

	public ThemePercentBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadDrawables();
	}

	public ThemePercentBarView(Context context) {
		super(context);
		loadDrawables();
	}

	public final void loadDrawables() {
		backgroundDrawable = getResources().getDrawable(R.drawable.theme_shop_v6_detail_progress_empty);
		progressDrawable = getResources().getDrawable(R.drawable.theme_shop_v6_detail_progress_full);
	}

	public final void setPercent(int value) {
		percent = value;
		animating = false;
		invalidate();
	}

	/**
	 * Back to the bar's own drawables at zero.
	 */
	public final void reset() {
		loadDrawables();
		maxPercent = 0;
		setPercent(0);
	}

	/**
	 * Fills towards value one percent a frame.
	 */
	public final void updateProgress(int value) {
		maxPercent = value;
		animating = true;
		invalidate();
	}

	/**
	 * Jumps to the last value given to updateProgress.
	 */
	public final void finishProgress() {
		setPercent(maxPercent);
	}

	/**
	 * Draws nothing of its own, so the view's background shows.
	 */
	public final void clearProgressDrawable() {
		useEmptyBackground();
		useEmptyProgress();
		invalidate();
	}

	public final void useEmptyBackground() {
		// reset reloads the real drawables after this.
		backgroundDrawable = getResources().getDrawable(R.color.transparent);
	}

	public final void useEmptyProgress() {
		progressDrawable = getResources().getDrawable(R.color.transparent);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
		backgroundDrawable.draw(canvas);
		// Multiplies before dividing to keep integer precision, e.g. 200px at 30 gives 60px;
		// values above 100 extend the fill beyond the width.
		int progressWidth = getWidth() * percent / 100;
		progressDrawable.setBounds(0, 0, progressWidth, getHeight());
		progressDrawable.draw(canvas);
		// Each frame adds one and asks for another, so going from 30 to 80 takes 50 frames; a
		// target below the current percent leaves it unchanged.
		if (percent < maxPercent && animating) {
			percent += 1;
			invalidate();
		}
	}

}
