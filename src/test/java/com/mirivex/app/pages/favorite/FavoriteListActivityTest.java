/*
 * Drives the app from a launched HomeActivity through the menu tab, its settings hub and the
 * rl_collect row to FavoriteListActivity. It then checks that a picture upvoted and an article
 * collected over ClientAccessPoint appear in the pictures and articles lists. The static helpers
 * next and shownTexts are also used by the other favorite tests. next follows the activity that
 * the previous page just started, and shownTexts reads visible text from a laid-out view tree.
 */
package com.mirivex.app.pages.favorite;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.generatedAPI.api.article.CollectArticleMessage;
import com.mirivex.generatedAPI.api.item.UpVoteMessage;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My collections from the hub's 收藏 row: the collected pictures and articles lists. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteListActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Pops the intent that from started last and asserts that it targets page. It then builds and
     * resumes that activity from the intent, idles 1.5 s for its loading, and lays out its whole
     * window at 1080×1920. Each call consumes one recorded start, so a second call for the same
     * start gets a null intent and fails.
     */
    static <T extends Activity> T next(Activity from, Class<T> page) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        T shown = Robolectric.buildActivity(page, intent).setup().get();
        idle(1500);
        View root = shown.getWindow().getDecorView();
        // An explicit measure and layout gives the views real sizes, so isShown and list rows
        // reflect a laid-out screen when shownTexts reads them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return shown;
    }

    /** The shown texts under a view, in layout order. */
    public static List<String> shownTexts(View root) {
        // Walks depth first, parent before children, so texts come in tree order. A TextView that
        // is hidden, or that sits under a hidden ancestor, is skipped because isShown checks every
        // ancestor.
        List<String> found = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            found.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(shownTexts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    public void theCollectedPicturesAndArticlesAreListed() throws Exception {
        HomeActivity home = StartTest.launch();
        // a picture and an article collected as their pages do it
        ClientAccessPoint.sendMessage(new UpVoteMessage(801L, "k801")).subscribe();
        ClientAccessPoint.sendMessage(new CollectArticleMessage(302L)).subscribe();
        idle(1000);

        // The menu tab, then the settings icon. That icon starts NPFragmentActivity, which is
        // built straight from home's recorded intent rather than through next, so it is neither
        // idled nor laid out before rl_collect is clicked.
        home.findViewById(R.id.ll_menu5).performClick();
        idle(500);
        home.findViewById(R.id.iv_setting).performClick();
        NPFragmentActivity hub = Robolectric.buildActivity(NPFragmentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        hub.findViewById(R.id.rl_collect).performClick();
        FavoriteListActivity list = next(hub, FavoriteListActivity.class);

        // One list activity starts both lists in turn; each next pops only the start that its own
        // click recorded.
        list.findViewById(R.id.favorite_pictures).performClick();
        List<String> pictures = shownTexts(next(list, FavoritePicturesActivity.class).findViewById(R.id.list));
        assertTrue(pictures.toString(), pictures.contains("月季"));

        list.findViewById(R.id.favorite_articles).performClick();
        List<String> articles = shownTexts(next(list, FavouriteArticle.class).findViewById(R.id.list));
        assertTrue(articles.toString(), articles.contains("初冬踏青：去哪里看梅花"));
    }
}
