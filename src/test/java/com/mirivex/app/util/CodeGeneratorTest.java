/*
 * Checks the captcha generator through its shared instance. Each createBitmap call must draw a
 * picture of non-zero size and leave a code that getCode then reads: four letters or digits.
 * Twenty draws are collected in a set, so the test also requires that the codes are not all the
 * same.
 */
package com.mirivex.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login page's image captcha: each picture carries a new four-character code. */
@RunWith(RobolectricTestRunner.class)
public class CodeGeneratorTest {

    @Test
    public void eachPictureHasAFourCharacterCodeThatGetCodeReturns() {
        CodeGenerator generator = CodeGenerator.getInstance();
        Set<String> codes = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            Bitmap bitmap = generator.createBitmap();
            assertNotNull(bitmap);
            assertTrue(bitmap.getWidth() > 0 && bitmap.getHeight() > 0);
            // getCode is read right after createBitmap, so it must report the code of the picture
            // just drawn.
            String code = generator.getCode();
            assertEquals(4, code.length());
            assertTrue(code, code.matches("[0-9A-Za-z]{4}"));
            codes.add(code);
        }
        // a refreshed picture asks for another code
        assertTrue(codes.size() > 1);
    }
}
