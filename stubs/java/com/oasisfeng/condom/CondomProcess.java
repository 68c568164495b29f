// Stand-in for Condom's CondomProcess (see CondomContext): nothing to guard in this process.
package com.oasisfeng.condom;

import android.app.Application;

public class CondomProcess {
    private CondomProcess() {
    }

    public static void installExceptDefaultProcess(Application application) {
    }
}
