/*
 * Pins StringUtil's text helpers with sample inputs: blank and null text, e-mail and digit-only
 * checks, Chinese-character detection, and keyword colouring in a SpannableString.
 */
package com.mirivex.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text checks the forms and pages rest on. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void textChecks() {
        // Whitespace around a letter still counts as text; whitespace alone, or null, does not.
        assertTrue(StringUtil.hasText(" a "));
        assertFalse(StringUtil.hasText("   "));
        assertFalse(StringUtil.hasText(null));

        assertTrue(StringUtil.isEmail("fern@example.org"));
        // The domain needs a dot, and the address may hold no space.
        assertFalse(StringUtil.isEmail("fern@example"));
        assertFalse(StringUtil.isEmail("fern example.org"));

        // numeric share targets are templates, anything else a page name
        assertTrue(StringUtil.isNumeric("120"));
        assertFalse(StringUtil.isNumeric("12a"));
        // The empty string is not numeric, so it counts as a page name.
        assertFalse(StringUtil.isNumeric(""));
    }

    @Test
    public void latinNamesAreNotChineseAndForeignPlacesHaveNoChinese() {
        assertTrue(StringUtil.isChinese('蔷'));
        // Full-width punctuation counts as Chinese too, while a Latin letter and the space do not.
        assertTrue(StringUtil.isChinese('，'));
        assertFalse(StringUtil.isChinese('R'));
        assertFalse(StringUtil.isChinese(' '));

        // A name with no Chinese character gives true, and a fully Chinese one gives false.
        assertTrue(StringUtil.hasNotChinese("Japan"));
        assertFalse(StringUtil.hasNotChinese("中国"));
    }

    @Test
    public void everyKeywordOccurrenceIsColoured() {
        // "Ann" twice and "12" once give three spans, so every occurrence is coloured, not only
        // the first.
        SpannableString s = StringUtil.highlightKeywords(0xff00ff00, "Ann signed 12 days, Ann!", Arrays.asList("Ann", "12"));
        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(3, spans.length);
        for (ForegroundColorSpan span : spans) {
            String covered = s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
            assertTrue(covered.equals("Ann") || covered.equals("12"));
            assertEquals(0xff00ff00, span.getForegroundColor());
        }
    }
}
