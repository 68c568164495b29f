/*
 * Launches the app once through StartTest.launch and waits for the Find feed. It then prints the
 * tab names, with the selected tab marked by an asterisk, the shown tab's fragment class and one
 * line per feed row. It draws the decor view into a PNG. NATIVE graphics mode makes drawing
 * produce real pixels, and the qualifiers fix a 360 x 640 dp xxhdpi screen, so the screenshot's
 * size follows from them.
 */
package com.mirivex.app.pages.startup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command ({@code mvn -B -q test -Dtest=StartCommand}; not one of the suite's
 * tests): starts the server stand-in, runs the app from its launcher intent with the manifest's
 * Application, lets the splash run, prints what Home shows and saves a screenshot of it as
 * target/start-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartCommand {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void start() throws Exception {
        HomeActivity home = StartTest.launch();
        // a first start on a busy machine may take longer
        for (int i = 0; i < 100 && StartTest.texts(home.findViewById(R.id.ll_main), R.id.tv_item_title).isEmpty(); i++) {
            StartTest.idle(300);
        }
        View root = home.getWindow().getDecorView();

        // Names the host the app was pointed at, read from the system property StandInServer sets.
        StringBuilder shown = new StringBuilder("\nHomeActivity (server stand-in at ")
                .append(System.getProperty(StandInServer.HOST_PROPERTY)).append(")\n");
        shown.append("tabs:");
        for (int tab : new int[] {R.id.tv_menu1, R.id.tv_menu2, R.id.tv_menu4, R.id.tv_menu5}) {
            TextView name = home.findViewById(tab);
            shown.append(" [").append(name.getText()).append(name.isSelected() ? "*" : "").append("]");
        }
        shown.append("\nshown tab: ").append(StartTest.shownTab(home).getClass().getSimpleName());
        shown.append("\nFind feed:");
        View feed = home.findViewById(R.id.ll_main);
        List<String> types = StartTest.texts(feed, R.id.tv_item_type);
        List<String> titles = StartTest.texts(feed, R.id.tv_item_title);
        List<String> summaries = StartTest.texts(feed, R.id.tv_item_summary);
        for (int i = 0; i < titles.size(); i++) {
            // Types and summaries can be fewer than titles; the size checks drop a missing part
            // rather than misalign rows, so with three titles and two summaries the third row
            // prints with no summary.
            shown.append("\n  ").append(i < types.size() ? types.get(i) + " | " : "").append(titles.get(i))
                    .append(i < summaries.size() ? " | " + summaries.get(i) : "");
        }

        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // A relative path, resolved against the working directory the test runs in.
        File png = new File("target/start-home.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shown.append("\nscreenshot: ").append(png.getAbsolutePath()).append('\n');
        System.out.println(shown);
    }
}
