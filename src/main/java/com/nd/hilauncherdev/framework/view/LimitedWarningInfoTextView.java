/*
 * Draws an animated trail of zero to three dots after the view's text while running is set and
 * text is non-null. The first draw only measures: it widens the view and records its height. Later
 * draws paint the dots and post dotsTask, which invalidates the view again after a delay.
 */
package com.nd.hilauncherdev.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class LimitedWarningInfoTextView extends TextView {
	
	private String text;
	private String dots = "";
	private int dotIndex = 0;
	private int textWidth;
	private int textHeight;
	private boolean running = false;

	public LimitedWarningInfoTextView(Context context, AttributeSet attributeset) {
		super(context, attributeset);
	}

	public LimitedWarningInfoTextView(Context context) {
		super(context);
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if(running && text != null && textHeight > 0 && textWidth > 0){
			if(dotIndex >= 4){//cycle the dots: "" -> "." -> ".." -> "..."
				dotIndex = 0;
			}
			
			if(dotIndex == 0){
				dots = "";
			}else{
				dots += ".";
			}
			dotIndex++;
			
			canvas.save();
			float left = getPaint().measureText(text);
			// Starts the dots half the spare width plus 2px past the text: text 100px and
			// textWidth 140px give 100 + 20 + 2 = 122.
			left += (textWidth - left) / 2 + 2;
			
			Paint.FontMetrics fm = getPaint().getFontMetrics();
			float baseline = (float) Math.ceil(fm.descent - fm.ascent);
			// Places the baseline at half of the view height plus the line height, as an
			// approximate vertical centre.
			float top = (textHeight + baseline) / 2;
			canvas.drawText(dots, left, top, getPaint());
			canvas.restore();
		
			// scheduled ensures that only one dotsTask is pending at a time.
			if(!scheduled){//schedule the next dots update
				scheduled = true;
				postDelayed(dotsTask, 500);
			}
		}else if(running && text != null){
			// Reserves the width of two "..." beyond the text. If getHeight is still 0, the next
			// draw repeats this branch.
			textWidth = (int) (getPaint().measureText(text) + 2 * getPaint().measureText("..."));
			this.setWidth(textWidth);
			textHeight = getHeight();
		}
	}
	
	boolean scheduled = false;
	long lastTime = 0;
	private Runnable dotsTask = new Runnable() {
		@Override
		public void run() {
			try {
				scheduled = false;
				// A run within 300 ms of the last invalidation only clears scheduled and does not
				// redraw.
				if(lastTime == 0 || System.currentTimeMillis() - lastTime >= 300){//300ms refresh once
					lastTime = System.currentTimeMillis();
					invalidate();
				}
			} catch(Exception e) {
			}
		}
	};
}
