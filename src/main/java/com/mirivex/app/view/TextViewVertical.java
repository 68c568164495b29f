/*
 * Draws the text one character per cell, filling cells downward and moving columns leftward.
 * onMeasure and onDraw share charHeight and columnWidth, so the measured size fits what is drawn.
 * Height comes from the longest line, capped by the parent, and width from how many columns the
 * text then needs. onDraw works out the rows again from the actual height and wraps at the same
 * point as columnCount.
 */
package com.mirivex.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text set in vertical columns, read top to bottom with the columns running right to left, as in
 * traditional Chinese layout. A line break starts a new column, and so does reaching the bottom.
 */
public class TextViewVertical extends TextView {

    public TextViewVertical(Context context) {
        super(context);
    }

    public TextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Cell height is the font's full ascent-to-descent span plus the extra line spacing, so
     * lineSpacingExtra also spaces the characters vertically.
     */
    private float charHeight() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        return fm.descent - fm.ascent + getLineSpacingExtra();
    }

    /**
     * One full-width character's advance, scaled by the line spacing multiplier, plus the extra
     * spacing; e.g. a 40 px glyph with multiplier 1.0 and extra 4 gives 44 px.
     */
    private float columnWidth() {
        return getPaint().measureText("中") * getLineSpacingMultiplier() + getLineSpacingExtra();
    }

    /**
     * Number of columns the text takes with at most rowsPerColumn characters in each.
     */
    private int columnCount(int rowsPerColumn) {
        CharSequence text = getText();
        // Empty text takes no columns; any other text starts with one.
        int columns = text.length() == 0 ? 0 : 1;
        int row = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A line break opens a new column even when the current one is empty, so "a\n\nb"
            // takes 3 columns.
            if (c == '\n') {
                columns++;
                row = 0;
            } else {
                // A full column wraps only when the next character arrives, so exactly
                // rowsPerColumn characters fit in one; e.g. "abcde" with 2 rows gives 3 columns.
                if (row == rowsPerColumn) {
                    columns++;
                    row = 0;
                }
                row++;
            }
        }
        return columns;
    }

    private int longestColumn() {
        int longest = 0;
        // Empty text splits into one empty string, so the result is 0.
        for (String line : getText().toString().split("\n")) {
            longest = Math.max(longest, line.length());
        }
        return longest;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int padV = getPaddingTop() + getPaddingBottom();
        int padH = getPaddingLeft() + getPaddingRight();

        int height = (int) Math.ceil(longestColumn() * charHeight()) + padV;
        // EXACTLY takes the parent's height; AT_MOST takes it only when the text would not fit;
        // otherwise the wanted height stands.
        if (heightMode == MeasureSpec.EXACTLY || (heightMode == MeasureSpec.AT_MOST && height > heightSize)) {
            height = heightSize;
        }
        // At least 1 row, so a tiny height still gives a finite column count; e.g. 200 px inner
        // height with 44 px cells gives 4 rows.
        int rows = Math.max(1, (int) ((height - padV) / charHeight()));
        // Width depends on the row count, so it can only be worked out once the height is settled.
        int width = (int) Math.ceil(columnCount(rows) * columnWidth()) + padH;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        paint.setTextAlign(Paint.Align.CENTER);

        float charHeight = charHeight();
        float columnWidth = columnWidth();
        int rows = Math.max(1, (int) ((getHeight() - getPaddingTop() - getPaddingBottom()) / charHeight));
        // Baseline offset inside a cell: drawing at the cell top plus the ascent puts the glyph's
        // top at the cell's top.
        float ascent = -paint.getFontMetrics().ascent;

        CharSequence text = getText();
        // Starts at the centre of the rightmost column, to match the centred text alignment set
        // above.
        float x = getWidth() - getPaddingRight() - columnWidth / 2;
        int row = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Moves one column left on a line break or on a full column; the break itself is not
            // drawn, while an overflowing character is drawn at the top of the new column.
            if (c == '\n' || row == rows) {
                x -= columnWidth;
                row = 0;
                if (c == '\n') {
                    continue;
                }
            }
            canvas.drawText(String.valueOf(c), x, getPaddingTop() + row * charHeight + ascent, paint);
            row++;
        }
    }
}
