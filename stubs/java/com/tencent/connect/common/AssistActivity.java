// Stand-in for the Tencent QQ SDK's AssistActivity (served by no reachable registry): the screen
// that relays a QQ share or login; the app only names its class, so it has nothing to relay and
// closes.
package com.tencent.connect.common;

import android.app.Activity;
import android.os.Bundle;

public class AssistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
