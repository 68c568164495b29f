// Stand-in for Condom's CondomContext (served by no reachable registry): Condom keeps an SDK from
// waking other apps; no other apps run here, so the wrapper passes every call through.
package com.oasisfeng.condom;

import android.content.Context;
import android.content.ContextWrapper;

public class CondomContext extends ContextWrapper {
    private CondomContext(Context base) {
        super(base);
    }

    public static CondomContext wrap(Context base, String tag) {
        return new CondomContext(base);
    }
}
