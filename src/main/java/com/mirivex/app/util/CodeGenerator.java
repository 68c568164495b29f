/*
 * Draws the login captcha: each createBitmap call picks a fresh code, paints every character on a
 * light grey 200x80 bitmap with its own random colour, weight, skew and offset, then draws random
 * lines across it. The code is held in a field of the one shared instance, so getCode matches only
 * the bitmap drawn last.
 */
package com.mirivex.app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The image captcha of the login page: createBitmap draws a new random 4-character code, and
 * getCode returns the code last drawn. The login page compares it ignoring case.
 */
public class CodeGenerator {

    private static final char[] CHARS = {
            '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r', 's', 't',
            'u', 'v', 'w', 'x', 'y', 'z',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S',
            'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    private static final int CODE_LENGTH = 4;
    private static final int LINE_NUMBER = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int FONT_SIZE = 48;

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CodeGenerator instance;

    private final Random random = new Random();
    /**
     * Null until the first createBitmap call, and replaced on each call after that.
     */
    private String code;

    public static CodeGenerator getInstance() {
        if (instance == null) {
            instance = new CodeGenerator();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        code = createCode();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // step = 200 / 5 = 40, so character i starts at 20 + i*40 and is moved right by a random
        // 0..19 px. The fourth character lands at x 140..159.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // nextInt(11) / 10 - 0.5 gives a skew from -0.5 to 0.5 in steps of 0.1.
            paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
            // The baseline is 40 + 16 + (0..15) - 8, which is 48..63, so the glyphs stay inside
            // the 80 px height.
            canvas.drawText(String.valueOf(code.charAt(i)), step / 2 + i * step + random.nextInt(step / 2),
                    HEIGHT / 2 + FONT_SIZE / 3 + random.nextInt(HEIGHT / 5) - HEIGHT / 10, paint);
        }
        // The lines are drawn after the text, so they cross over the characters.
        for (int i = 0; i < LINE_NUMBER; i++) {
            paint.setColor(randomColor());
            paint.setStrokeWidth(2);
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private String createCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return sb.toString();
    }

    private int randomColor() {
        // Each channel stays below 160, so every colour is darker than the 0xEE grey background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
