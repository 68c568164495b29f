/*
 * Opens a Weixin callback screen, taking all behaviour from WXCallbackActivity.
 */
package cn.obnotro.xingseapp.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
