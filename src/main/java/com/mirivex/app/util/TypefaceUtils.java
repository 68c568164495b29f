package com.mirivex.app.util;

import android.graphics.Typeface;
import android.widget.TextView;

import java.io.File;

/**
 * The two display fonts of the detail pages (a Song face for titles, Source Han for text). They
 * are not bundled: downTypeface fetches them into WebFontUtils' folder, and until a file is there
 * the text keeps the system font.
 */
public class TypefaceUtils {

    private static final String SONG_URL = "/static/font/song.ttf";
    private static final String SIYUAN_URL = "/static/font/siyuan.otf";

    private static Typeface songTypeface;
    private static Typeface siYuanTypeface;

    /**
     * Starts the download of any font not on disk yet.
     */
    public static void downTypeface() {
        WebFontUtils.hasFont(ServerAPI.getUrl(SONG_URL));
        WebFontUtils.hasFont(ServerAPI.getUrl(SIYUAN_URL));
    }

    /**
     * True when both fonts are on disk; a missing one is downloaded for next time.
     */
    public static boolean hasFontFile() {
        boolean song = WebFontUtils.hasFont(ServerAPI.getUrl(SONG_URL));
        boolean siYuan = WebFontUtils.hasFont(ServerAPI.getUrl(SIYUAN_URL));
        return song && siYuan;
    }

    public static void setSongTypeface(TextView textView) {
        if (songTypeface == null) {
            songTypeface = load(SONG_URL);
        }
        if (songTypeface != null) {
            textView.setTypeface(songTypeface);
        }
    }

    public static void setSiYuanTypeface(TextView textView) {
        if (siYuanTypeface == null) {
            siYuanTypeface = load(SIYUAN_URL);
        }
        if (siYuanTypeface != null) {
            textView.setTypeface(siYuanTypeface);
        }
    }

    private static Typeface load(String url) {
        if (!WebFontUtils.hasFont(ServerAPI.getUrl(url))) {
            return null;
        }
        File file = new File(WebFontUtils.folderPath, url.substring(url.lastIndexOf("/") + 1));
        try {
            return Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
