/*
 * Drives the VIP purchase page from Home's premium banner and checks three outcomes against the
 * billing client and StandInServer: a purchase flow that is started but never paid changes
 * nothing, a restore with no purchase shows the failure toast, and a purchase fed in through pay()
 * makes the current user VIP. open() is the shared entry point and expects freshDevice() to have
 * run, so each test starts as a guest. pay() reaches into the page by reflection, so it depends on
 * the fields billingAgent and billingManager. isVip() reads MyApplication's current user, which
 * the other classes share.
 */
package com.mirivex.app.googlepay;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.enums.PaymentProductType;
import com.mirivex.standin.StandInServer;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The VIP purchase page against the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class, so the server the app talks to is up before the
        // first launch.
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        // Resets the statics that outlive a test, so the banner and isVip() see a new guest rather
        // than an earlier test's user.
        LoginTest.freshDevice();
    }

    /** Home's Find feed, its "go premium" banner: a non-VIP gets the purchase page. */
    static BuyVipActivity open() throws Exception {
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.go_premium).performClick();
        // Robolectric only records the start on Home's shadow, so the page is built by hand from
        // that intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BuyVipActivity.class.getName(), intent.getComponent().getClassName());
        BuyVipActivity page = Robolectric.buildActivity(BuyVipActivity.class, intent).setup().get();
        // Gives the page's billing setup and its sku details time to land before callers read the
        // price.
        idle(300);
        return page;
    }

    @Test
    public void aPurchaseLeftUnpaidIsOnlyLogged() throws Exception {
        BuyVipActivity page = open();
        // the free trial is on: its sku's price shows once the store's details come
        assertTrue(((android.widget.CompoundButton) page.findViewById(R.id.sw_vip)).isChecked());
        String trial = ((TextView) page.findViewById(R.id.tv_price)).getText().toString();
        // A non-empty price shows that the store's sku details reached the page.
        assertFalse(trial.isEmpty());
        // tv_start launches the purchase flow; the billing client answers without a payment, so
        // none of the states below may change.
        page.findViewById(R.id.tv_start).performClick();
        idle(300);

        assertFalse(page.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(isVip());
    }

    static boolean isVip() {
        // getVipInfo() can be null for a user who never bought, so it is checked before
        // getIsVip().
        return MyApplication.getCurrentUser().getVipInfo() != null && MyApplication.getCurrentUser().getVipInfo().getIsVip();
    }

    /** Confirms the restore question the restore button asks. */
    static void restore(BuyVipActivity page) throws Exception {
        page.findViewById(R.id.tv_restore).performClick();
        // The latest dialog is the question tv_restore just opened; any other dialog type would
        // fail the cast.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One second for the restore query and the server's answer to come back.
        idle(1000);
    }

    @Test
    public void aRestoreWithNoPurchaseFails() throws Exception {
        BuyVipActivity page = open();
        page.findViewById(R.id.tv_restore).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining the question must do nothing, so no toast may follow.
        idle(300);
        assertNull(ShadowToast.getLatestToast());

        restore(page);
        assertEquals(page.getString(R.string.text_restore_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    /**
     * Tests only: the store account pays the flow it was shown. The store answers this device's
     * billing client (the stand-in answers unpaid) as Play's billing would after a payment.
     */
    static void pay(BuyVipActivity page, String sku) throws Exception {
        // now makes orderId and purchaseToken different on each call, so two payments in one run
        // don't share a token.
        long now = System.currentTimeMillis();
        Purchase purchase = new Purchase(new JSONObject().put("orderId", "GPA." + now).put("productId", sku)
                .put("purchaseTime", now).put("purchaseToken", "token" + now).toString(), "signature");
        Object agent = ReflectionHelpers.getField(page, "billingAgent");
        PurchasesUpdatedListener store = ReflectionHelpers.getField(agent, "billingManager");
        // Calling the listener with OK and one purchase is what the billing library does after a
        // payment; the page then sends the purchase on for verification.
        store.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
    }

    @Test
    public void aPaidPurchaseIsVerifiedByTheServerAndMakesTheUserVip() throws Exception {
        BuyVipActivity page = open();
        page.findViewById(R.id.tv_start).performClick();
        idle(300);
        assertFalse(page.isFinishing());
        // The sku must be one the server maps to a product type; this one is expected back as
        // Year19_7DT.
        pay(page, "sub_vip_yearly_680_7dt");
        // One and a half seconds for the server's verification and the user refresh before the
        // page finishes.
        idle(1500);

        assertTrue(page.isFinishing());
        assertTrue(isVip());
        assertEquals(PaymentProductType.Year19_7DT, MyApplication.getCurrentUser().getVipInfo().getProductType());
    }
}
