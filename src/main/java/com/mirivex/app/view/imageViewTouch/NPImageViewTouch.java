/*
 * An image-zoom view that moves its viewport to start at x = 0. It decides whether the image can
 * scroll horizontally by comparing the image bounds with the view's on-screen visible rectangle,
 * using a 1 px tolerance.
 */
package com.mirivex.app.view.imageViewTouch;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class NPImageViewTouch extends ImageViewTouch {

	public NPImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	protected void onViewPortChanged(float left, float top, float right, float bottom) {
		// Keeps the viewport width but moves its left edge to 0.
		super.onViewPortChanged(0, top, right - left, bottom);
	}
	
	@Override
	public boolean canScroll(int direction) {
		RectF bitmapRect = getBitmapRect();
		updateRect(bitmapRect, mScrollPoint);
		
		Rect globalVisibleRect = new Rect();
		getGlobalVisibleRect(globalVisibleRect);
		
		if (bitmapRect == null) {
			return false;
		}
		// If the image fits inside the visible width, no horizontal scroll is possible in either
		// direction.
		if (bitmapRect.left >= globalVisibleRect.left && bitmapRect.right <= globalVisibleRect.right) {
			return false;
		}

		if (bitmapRect.right >= globalVisibleRect.right) {
			if (direction < 0) {
				// A negative direction can scroll only while more than 1 px of image lies past the
				// right edge.
				return Math.abs(bitmapRect.right - globalVisibleRect.right) > 1.0f;
			}
		}

		if (bitmapRect.left <= 0) {
			if (direction > 0) {
				return Math.abs(bitmapRect.left - globalVisibleRect.left) > 1.0f;
			}
		}
		
		// Otherwise the result depends on whether the image's left edge differs from the scroll
		// point by more than 1 px.
		return Math.abs(bitmapRect.left - mScrollPoint.x) > 1;
	}
}
