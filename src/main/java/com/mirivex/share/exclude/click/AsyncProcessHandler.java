/*
 * Hook pair wrapped around each run; startProcess returning false cancels that run.
 */
package com.mirivex.share.exclude.click;

import android.content.Context;

public interface AsyncProcessHandler {
	boolean startProcess(Context con);
	void endProcess(Context con);
}
