/*
 * Binds the refresh footer by giving its image view the pull-to-refresh frame animation as its
 * background and starting that animation; the load-state model is ignored.
 */
package com.mirivex.app.pages.common;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.CommonRefreshFooterBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;

public class CommonRefreshFooterBinder implements ModelBasedView.Binder<CommonRefreshFooterBinding, BindingRecyclerView.LoadState> {

    @Override
    public void bind(CommonRefreshFooterBinding binding, BindingRecyclerView.LoadState model) {

        ImageView imageView = binding.imageAnim;
        imageView.setBackgroundResource(R.drawable.anim_pull_to_refresh);

        final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        // Starting is posted to the view's message queue rather than done inline, so the animation
        // starts on a later UI-thread pass, after this bind call has returned.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                animationDrawable.start();
            }
        });
    }
}
