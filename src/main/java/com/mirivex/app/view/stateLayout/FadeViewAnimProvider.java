/*
 * Provides 200 ms fades. Show goes from transparent to opaque with deceleration, and hide goes
 * back with accelerate-decelerate easing. Each call returns a new Animation, so callers never
 * share one instance.
 */
package com.mirivex.app.view.stateLayout;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

public class FadeViewAnimProvider implements ViewAnimProvider {

	@Override
	public Animation showAnimation() {
		Animation anim = new AlphaAnimation(0, 1);
		anim.setDuration(200);
		anim.setInterpolator(new DecelerateInterpolator());
		return anim;
	}

	@Override
	public Animation hideAnimation() {
		Animation anim = new AlphaAnimation(1, 0);
		anim.setDuration(200);
		anim.setInterpolator(new AccelerateDecelerateInterpolator());
		return anim;

	}

}
