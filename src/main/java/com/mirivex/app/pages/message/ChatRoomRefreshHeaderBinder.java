/*
 * Binds the refresh header that ChatRoomFragment registers on its letter list, starting the
 * pull-to-refresh frame animation whatever load state is passed in.
 */
package com.mirivex.app.pages.message;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ChatroomRefreshHeaderBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;

public class ChatRoomRefreshHeaderBinder implements ModelBasedView.Binder<ChatroomRefreshHeaderBinding, BindingRecyclerView.LoadState> {

    @Override
    public void bind(ChatroomRefreshHeaderBinding binding, BindingRecyclerView.LoadState state) {
        ImageView imageAnim = binding.imageAnim;
        imageAnim.setBackgroundResource(R.drawable.anim_pull_to_refresh);
        // The background set just above is cast to AnimationDrawable. Starting it is posted to the
        // view's queue, so it runs after bind returns.
        final AnimationDrawable anim = (AnimationDrawable) imageAnim.getBackground();
        imageAnim.post(new Runnable() {
            @Override
            public void run() {
                anim.start();
            }
        });
    }
}
