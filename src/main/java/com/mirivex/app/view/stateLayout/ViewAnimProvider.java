/*
 * Defines the show and hide animations used when a view changes visibility.
 */
package com.mirivex.app.view.stateLayout;

import android.view.animation.Animation;

public interface ViewAnimProvider {
	public Animation showAnimation();

	public Animation hideAnimation();
}
