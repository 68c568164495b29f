package com.mirivex.app.pages.common;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.setting.SettingsTest;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The score rules, level, medal and rank pages, each a web page of the config's address. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebPageTest {

    /**
     * Set once per class and used as the prefix of every expected address, e.g. host +
     * "/integral.html".
     */
    static String host;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
        // The property is read after start() returns, so it gives the address that start() leaves
        // in place.
        host = "https://" + System.getProperty(StandInServer.HOST_PROPERTY);
    }

    @Before
    public void fresh() throws Exception {
        // Each test begins from a fresh device state before it launches the app.
        LoginTest.freshDevice();
    }

    /** Opens the web page that "from" started last and gives the address its web view loaded. */
    static String loaded(Activity from, String title) {
        // The shadow's queue of started intents is consumed one at a time, so each click must be
        // followed by its own loaded() call to pick up that click's intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The page is a generic NPFragmentActivity, and only this extra tells it to host
        // CommonWebPage.
        assertEquals(CommonWebPage.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        // setup() runs the lifecycle through resume, so the toolbar and web view exist before they
        // are read.
        NPFragmentActivity page = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        assertEquals(title, ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** The link to the app that the stand-in's config gives for shares. */
    public static String shareAppUrl() throws Exception {
        // Reads app.share_app_url from the store of the server object that start() returns.
        return StandInServer.start().store.config().getAsJsonObject("app").get("share_app_url").getAsString();
    }

    @Test
    public void theScoreRulesOpenFromTheSettings() throws Exception {
        NPFragmentActivity settings = SettingsTest.openSettings(StartTest.launch());
        settings.findViewById(R.id.score_section).performClick();
        String rules = loaded(settings, settings.getString(com.mirivex.share.R.string.text_score_rule));
        // Exact equality, so any query string on the rules address would fail this check.
        assertEquals(host + "/integral_rule.html", rules);
    }

    @Test
    public void levelMedalAndRankPagesCarryTheUsersCid() throws Exception {
        HomeActivity home = StartTest.launch();
        // The cid is read before any clicks so it can be compared with the query parameter of
        // every page.
        String cid = MyApplication.getCurrentUser().getCid();
        home.findViewById(R.id.ll_menu5).performClick();
        // The pause lets the tab switch finish before its views are clicked.
        idle(500);
        home.findViewById(R.id.click_integral).performClick();
        Uri level = Uri.parse(loaded(home, home.getString(com.mirivex.share.R.string.text_level_notice)));
        // clearQuery drops the parameters, so host/integral.html?cid=…&xs_client=android compares
        // as host/integral.html, and the parameters are checked one by one below.
        assertEquals(host + "/integral.html", level.buildUpon().clearQuery().toString());
        assertEquals(cid, level.getQueryParameter("cid"));
        // Only the level page is checked for the client marker.
        assertEquals("android", level.getQueryParameter("xs_client"));
        home.findViewById(R.id.click_medal).performClick();
        Uri medal = Uri.parse(loaded(home, home.getString(com.mirivex.share.R.string.text_medal_notice)));
        assertEquals(host + "/medal.html", medal.buildUpon().clearQuery().toString());
        assertEquals(cid, medal.getQueryParameter("cid"));

        home.findViewById(R.id.ll_menu4).performClick();
        idle(500);
        home.findViewById(R.id.iv_bang).performClick();
        // A short pause before the rank page's intent is read.
        idle(100);
        Uri rank = Uri.parse(loaded(home, home.getString(R.string.text_week_rank_list)));
        assertEquals(host + "/rank.html", rank.buildUpon().clearQuery().toString());
        assertEquals(cid, rank.getQueryParameter("cid"));
    }

    @Test
    public void aLinkToAnotherSiteLeavesThePageAndItsBridges() throws Exception {
        NPFragmentActivity settings = SettingsTest.openSettings(StartTest.launch());
        settings.findViewById(R.id.score_section).performClick();
        NPFragmentActivity page = Robolectric.buildActivity(NPFragmentActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // The client is called here as the web view would call it when a link is tapped.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // a link of the same site loads in the page
        client.shouldOverrideUrlLoading(web, host + "/rank.html");
        assertEquals(host + "/rank.html", shadowOf(web).getLastLoadedUrl());
        // After a link to another host, the last loaded URL is still the rank page.
        client.shouldOverrideUrlLoading(web, "https://example.org/pay.html");
        assertEquals(host + "/rank.html", shadowOf(web).getLastLoadedUrl());
        // The outgoing intent is started by the web page's activity, not by the settings.
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://example.org/pay.html", out.getDataString());
    }
}
