/*
 * Receives WeChat's callback intents through the open SDK. onCreate and onNewIntent hand each
 * intent to an IWXAPI created with WeChatPay.WX_APP_ID, and the SDK then calls onReq or onResp.
 * onResp maps a pay response's error code to one of WeChatPay's three result states and posts it
 * on RxBus; any response ends the activity.
 */
package cn.obnotro.xingseapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.util.pay.wechat.WeChatPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's app calls this back with the result of a pay request. The result goes to PayManager as
 * bus event WECHAT_PAY_RESULT_CODE, and the page closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeChatPay.WX_APP_ID);
        // If the SDK cannot handle the intent, the page closes at once, because no callback will
        // arrive to finish it.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the latest one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types post nothing, but they still finish the page below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int state;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    state = WeChatPay.WECHAT_PAY_RESULT_OK;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    state = WeChatPay.WECHAT_PAY_RESULT_CANCEL;
                    break;
                // Any other error code is reported as a failure.
                default:
                    state = WeChatPay.WECHAT_PAY_RESULT_FAIL;
                    break;
            }
            RxBus.getDefault().post(RxBus.WECHAT_PAY_RESULT_CODE, state);
        }
        finish();
    }
}
