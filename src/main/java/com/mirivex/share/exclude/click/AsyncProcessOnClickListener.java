/*
 * Sends each view click into process, with the view's context and the view itself as input.
 */
package com.mirivex.share.exclude.click;

import android.view.View;

public abstract class AsyncProcessOnClickListener extends AsyncProcessExecutor implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		process(v.getContext(), v);
	}
}
