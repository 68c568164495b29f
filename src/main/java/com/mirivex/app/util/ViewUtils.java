/*
 * Builds data-bound views from model objects, finds an activity's content root, throttles clicks
 * and reports the soft keyboard. addBinds and addBind look up each model's layout, variable id and
 * optional binder in the provider, inflate and bind, then insert the view into the parent. The
 * other helpers each work on a single view or window.
 */
package com.mirivex.app.util;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding.view.RxView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.functions.Action1;

public class ViewUtils {

    /**
     * Milliseconds, for throttleFirst: the first click in each window passes and later ones within
     * it are dropped.
     */
    private static final long CLICK_THROTTLE_SHORT = 600;

    public interface OnSoftKeyBoardVisibleListener {
        void onSoftKeyBoardVisible(boolean visible);
    }

    /**
     * Adds one bound view per model to the end of the group, each from the layout and binder the
     * provider registers for the model's class.
     */
    public static void addBinds(ViewGroup parent, List models, SimpleModelInfoProvider provider) {
        // Views are added in list order; a null list throws.
        for (Object model : models) {
            addBind(parent, model, provider);
        }
    }

    public static void addBind(ViewGroup parent, Object model, SimpleModelInfoProvider provider) {
        addBind(parent, model, provider, -1);
    }

    /**
     * Inserts the bound view at the index; -1 appends.
     */
    @SuppressWarnings("unchecked")
    public static void addBind(ViewGroup parent, Object model, SimpleModelInfoProvider provider, int index) {
        ModelBasedView.MappingInfo info = provider.findMappingInfo(model.getClass());
        if (info == null) {
            // A model class without a mapping fails at once instead of silently adding nothing.
            throw new IllegalArgumentException("modelClass not registered: " + model.getClass().getCanonicalName());
        }
        // Not attached here so that the insert below can use the requested index, while the parent
        // still supplies the layout params at inflation.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), info.layoutResId, parent, false);
        // An id of 0 means the layout has no model variable; the binder alone fills the view then.
        if (info.modelVariableId != 0) {
            binding.setVariable(info.modelVariableId, model);
        }
        if (info.binder != null) {
            info.binder.bind(binding, model);
        }
        // Runs the bindings now, so the view is filled before it is added and measured rather than
        // on the next frame.
        binding.executePendingBindings();
        parent.addView(binding.getRoot(), index);
    }

    public static View getRootView(Activity activity) {
        // The first child of the content frame is the root of the layout set with setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Clicks on the view reach the action at most once per 600 ms.
     */
    public static Subscription getClickThrottleShort(View view, Action1<Void> action) {
        // The click listener stays on the view until the returned subscription is unsubscribed.
        return RxView.clicks(view).throttleFirst(CLICK_THROTTLE_SHORT, TimeUnit.MILLISECONDS).subscribe(action);
    }

    /**
     * Tells the listener each time the soft keyboard opens or closes, judged by how much of the
     * window stays visible.
     */
    public static void addOnSoftKeyBoardVisibleListener(Activity activity, final OnSoftKeyBoardVisibleListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        // The layout listener is never removed, so it lasts as long as the decor view's tree
        // observer.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so nothing is reported until the keyboard first opens.
            private boolean lastVisible;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = decorView.getHeight();
                // Open when under 80% of the decor height stays visible, e.g. 1100 of 1920 is
                // 0.57; a height of 0 before layout counts as closed.
                boolean visible = height > 0 && (double) rect.height() / height < 0.8;
                if (visible != lastVisible) {
                    lastVisible = visible;
                    listener.onSoftKeyBoardVisible(visible);
                }
            }
        });
    }
}
