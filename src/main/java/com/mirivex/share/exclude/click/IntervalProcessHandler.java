/*
 * Handler that refuses to start unless interval milliseconds have passed since its last accepted
 * start. For example, with an interval of 500, a click 300 ms after the last accepted one is
 * refused.
 */
package com.mirivex.share.exclude.click;

import android.content.Context;

public class IntervalProcessHandler implements AsyncProcessHandler {

	final long interval;
	long startTime = 0;

	public IntervalProcessHandler(long interval) {
		this.interval = interval;
	}

	@Override
	public boolean startProcess(Context con) {
		long newTime = System.currentTimeMillis();
		if (newTime - startTime < interval) {
			return false;
		} else {
			startTime = newTime;
			return true;
		}
	}

	@Override
	public void endProcess(Context con) {
	}

}
