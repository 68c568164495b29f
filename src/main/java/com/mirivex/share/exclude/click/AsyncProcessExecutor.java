/*
 * Runs the subclass's doProcess only after every registered handler agrees to start, then ends the
 * handlers in reverse order. An atomic in-progress flag drops any call that arrives while a run is
 * active. A subclass that calls startAsyncProcess during doProcess stops the automatic end, so it
 * must call endProcess itself later to clear the flag.
 */
package com.mirivex.share.exclude.click;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AsyncProcessExecutor {

	List<AsyncProcessHandler> handlers = new ArrayList<AsyncProcessHandler>();
	Context context;
	private boolean async = false;
	private AtomicBoolean inProgress = new AtomicBoolean(false);

	public AsyncProcessExecutor add(AsyncProcessHandler handler) {
		handlers.add(handler);
		return this;
	}

	protected abstract void doProcess(Object input);

	public void endProcess() {
		inProgress.set(false);
		for (int i = handlers.size() - 1; i >= 0; i--)
			handlers.get(i).endProcess(context);
	}

	public void startAsyncProcess() {
		if(inProgress.get()) {
			async = true;
		}
	}

	public final void process(Context con) {
		process(con, null);
	}

	public final void process(Context con, Object input) {
		if (inProgress.compareAndSet(false, true)) {
			context = con;
			async = false;
			for (int i = 0; i < handlers.size(); i++)
				if (!handlers.get(i).startProcess(con)) {
					// Only the handlers that already started are ended, newest first, before the
					// run is dropped.
					for (int j = i - 1; j >= 0; j--)
						handlers.get(j).endProcess(con);
					inProgress.set(false);
					return;
				}
			doProcess(input);
			if (!async)
				endProcess();
		}
	}
}
