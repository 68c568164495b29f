/*
 * Renders text as a QR code bitmap with ZXing: the options become encode hints, QRCodeWriter
 * produces a bit matrix at the requested size, and each module is painted in the code or
 * background color into an ARGB_8888 bitmap.
 */
package com.mirivex.app.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * Defaults: UTF-8 text, error-correction level H, a margin of 2 modules, black on white.
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix) {
        return createQRCodeBitmap(content, widthPix, heightPix, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * Returns null for empty content, a negative width or height, or a WriterException; a null or
     * empty option is left out of the hints so ZXing's own default applies.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, @Nullable String characterSet,
                                            @Nullable String errorCorrectionLevel, @Nullable String margin,
                                            @ColorInt int codeColor, @ColorInt int backgroundColor) {
        if (TextUtils.isEmpty(content))
            return null;

        // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        if (widthPix >= 0 && heightPix >= 0) {
            try {
                Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
                if (!TextUtils.isEmpty(characterSet))
                    hints.put(EncodeHintType.CHARACTER_SET, characterSet);

                if (!TextUtils.isEmpty(errorCorrectionLevel))
                    hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);

                if (!TextUtils.isEmpty(margin))
                    hints.put(EncodeHintType.MARGIN, margin);

                QRCodeWriter writer = new QRCodeWriter();
                // The matrix is at least widthPix by heightPix, so every x, y read below is in
                // range.
                BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
                // 二维矩阵转为一维像素数组,也就是一直横着排了
                int[] pixels = new int[widthPix * heightPix];
                for (int y = 0; y < heightPix; y++) {
                    for (int x = 0; x < widthPix; x++) {
                        if (matrix.get(x, y)) {
                            // Row-major index: with widthPix 100, pixel (3, 2) lands at 2 * 100 +
                            // 3 = 203.
                            pixels[y * widthPix + x] = codeColor;
                        } else {
                            pixels[y * widthPix + x] = backgroundColor;
                        }
                    }
                }

                Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
                // The stride equals widthPix because pixels has no padding between rows.
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
                return bitmap;

            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
