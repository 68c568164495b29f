// Stand-in for Umeng social share's WXCallbackActivity (see ShareAction): the screen WeChat calls
// back into; shares are handed on to Android's share intent here, so it has nothing to take in and
// closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
