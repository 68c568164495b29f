/*
 * Draws a white double frame: an outer rectangle along the view's edges and a thinner inner one
 * inset on all sides. Two strips near the right edge are clipped out with DIFFERENCE clips,
 * leaving gaps in the frame. The vertical length of those gaps comes from setHeights.
 */
package com.mirivex.app.pages.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mirivex.share.R;

public class CommonShareCoverView   extends View {
    /**
     * Length of the clipped strips. It is 0 until setHeights is called, which gives empty strips
     * and an unbroken frame.
     */
    private int height;
    private Paint paintBar = new Paint();
    private Paint paints = new Paint();
    private Context context;
    public CommonShareCoverView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CommonShareCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CommonShareCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init(){

    }

    /**
     * Does not invalidate, so a new height shows only on the next draw.
     */
    public void setHeights(int height){
        this.height = height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();

        // Both paints are reset and configured again on every draw: the outer stroke uses the y2
        // dimension, the inner stroke the y1 dimension.
        paintBar.reset();
        paintBar.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.y2));
        paintBar.setStyle(Paint.Style.STROKE);
        paintBar.setAntiAlias(true);
        paintBar.setColor(Color.parseColor("#ffffff"));

        paints.reset();
        paints.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.y1));
        paints.setStyle(Paint.Style.STROKE);
        paints.setAntiAlias(true);
        paints.setColor(Color.parseColor("#ffffff"));

        canvas.save();
        // The first cut spans x from w-y15 to w-y10 and starts at y60. The second spans x from
        // w-y10 to the right edge and starts at y50, and is also height tall. Anything drawn there
        // is suppressed until restore.
        canvas.clipRect(w-context.getResources().getDimensionPixelSize(R.dimen.y15),
                context.getResources().getDimensionPixelSize(R.dimen.y60),
                w-context.getResources().getDimensionPixelSize(R.dimen.y10),height+context.getResources().getDimensionPixelSize(R.dimen.y60),
                android.graphics.Region.Op.DIFFERENCE);
        canvas.clipRect(w-context.getResources().getDimensionPixelSize(R.dimen.y10),
                context.getResources().getDimensionPixelSize(R.dimen.y50),
                w,height+context.getResources().getDimensionPixelSize(R.dimen.y50),
                android.graphics.Region.Op.DIFFERENCE);
        canvas.drawRect(0.5f,0.5f,w,h,paintBar);
        // The inner rectangle is inset by the y12 dimension on every side.
        canvas.drawRect(context.getResources().getDimensionPixelSize(R.dimen.y12),
                context.getResources().getDimensionPixelSize(R.dimen.y12),
                w-context.getResources().getDimensionPixelSize(R.dimen.y12),h-context.getResources().getDimensionPixelSize(R.dimen.y12),paints);
        canvas.restore();
    }
}
