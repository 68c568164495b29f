package com.mirivex.app.pages.common;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.wxapi.WXPayEntryActivity;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.thirdparty.sanmao.SanmaoAPIConfig;
import com.mirivex.app.util.pay.wechat.WeChatPay;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.lang.reflect.Method;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A Sanmao guide page asks to pay for an order; the app orders it on the server and hands it to WeChat Pay or Alipay. */
@RunWith(RobolectricTestRunner.class)
public class SanmaoPaymentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /** The guide's search page as the nearby map's search button opens it in the Sanmao map. */
    static NPFragmentActivity guidePage() throws Exception {
        HomeActivity home = StartTest.launch();
        CommonWebPage.openWebPageUsingWebTitle(home, SanmaoAPIConfig.getSearchPageUrl());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonWebPage.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        return Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
    }

    /** What the guide page's script calls: SanMaoJSInterface.execute with the order to pay. */
    static void pageAsksToPay(NPFragmentActivity page, String tradeNo, double price) throws Exception {
        Object js = shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("SanMaoJSInterface");
        Method execute = js.getClass().getMethod("execute", String.class);
        execute.setAccessible(true);
        execute.invoke(js, new JSONObject().put("action", 1).put("product_id", 957).put("product_type", 0)
                .put("out_trade_no", tradeNo).put("price", price).put("payment_message", "西湖语音导览").toString());
        idle(300);
    }

    static CommonChoosePaymentDialog dialog(NPFragmentActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonWebPage) {
                return (CommonChoosePaymentDialog) f.getChildFragmentManager().findFragmentByTag("common_choose_payment_dialog");
            }
        }
        return null;
    }

    /** The order the server made for the current user and this guide order, waiting up to 10 s. */
    static JsonObject order(String tradeNo) throws Exception {
        Store store = StandInServer.start().store;
        long user = MyApplication.getCurrentUser().getUserId();
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            synchronized (store) {
                for (JsonObject order : store.orders.values()) {
                    if (order.get("user_id").getAsLong() == user && order.get("sanmao_order").getAsString().equals(tradeNo)) {
                        return order;
                    }
                }
            }
            idle(100);
        }
        return null;
    }

    static void awaitToast() throws Exception {
        for (long end = System.currentTimeMillis() + 10000; ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end; ) {
            idle(100);
        }
    }

    /** WeChat's app hands its pay result back to the app's WXPayEntryActivity, as its SDK sends it. */
    static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent delivered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), delivered.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, delivered).setup().get().isFinishing());
    }

    @Test
    public void anAlipayOrderIsMadeOnTheServerAndAlipaysAnswerShown() throws Exception {
        NPFragmentActivity page = guidePage();
        pageAsksToPay(page, "SM-A-1001", 12.5);
        CommonChoosePaymentDialog dialog = dialog(page);
        assertNotNull(dialog);
        View chooser = dialog.getView();
        assertEquals("12.5", ((TextView) ((android.view.ViewGroup) chooser).getChildAt(0)).getText().toString());
        assertTrue(chooser.findViewById(R.id.iv_wechat_btn).isSelected());
        chooser.findViewById(R.id.iv_alipay_btn).performClick();
        assertTrue(chooser.findViewById(R.id.iv_alipay_btn).isSelected());
        assertFalse(chooser.findViewById(R.id.iv_wechat_btn).isSelected());
        chooser.findViewById(R.id.tv_confirm).performClick();
        awaitToast();

        JsonObject order = order("SM-A-1001");
        assertNotNull(order);
        assertEquals(12.5, order.get("price").getAsDouble(), 0);
        assertEquals(1, order.get("action").getAsInt());
        assertEquals("西湖语音导览", order.get("payment_desc").getAsString());
        // Alipay cannot be reached here: it answers unpaid, and the order stays unpaid
        assertEquals(page.getString(R.string.text_pay_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(order.get("paid").getAsBoolean());
        assertNull(dialog(page));
    }

    @Test
    public void aWeChatOrderGoesToWeChatAndItsPaymentIsVerifiedWithTheServer() throws Exception {
        NPFragmentActivity page = guidePage();
        pageAsksToPay(page, "SM-W-2002", 30);
        dialog(page).getView().findViewById(R.id.tv_confirm).performClick();
        JsonObject order = order("SM-W-2002");
        assertNotNull(order);
        assertEquals(0, order.get("action").getAsInt());
        // the server's reply goes to WeChat with the order's id kept for the result
        for (long end = System.currentTimeMillis() + 10000; ReflectionHelpers.getStaticField(WeChatPay.class, "orderId") == null
                && System.currentTimeMillis() < end; ) {
            idle(100);
        }
        assertEquals(order.get("order_id").getAsString(), ReflectionHelpers.getStaticField(WeChatPay.class, "orderId"));
        // the WeChat app is not installed here: the request ends there and nothing is shown yet
        assertNull(ShadowToast.getLatestToast());

        // tests only: the user pays in WeChat; WeChat's notice reaches the server and its answer the app
        synchronized (StandInServer.start().store) {
            order.addProperty("paid", true);
        }
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        // (a guide page of an earlier test in this process still listens to the bus too)
        String paid = page.getString(R.string.text_pay_success);
        for (long end = System.currentTimeMillis() + 10000; !ShadowToast.showedToast(paid) && System.currentTimeMillis() < end; ) {
            idle(100);
        }
        assertTrue(ShadowToast.showedToast(paid));

        // a payment WeChat reports cancelled shows as failed
        ShadowToast.reset();
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        awaitToast();
        assertEquals(page.getString(R.string.text_pay_failed), ShadowToast.getTextOfLatestToast());
    }
}
