/*
 * Binds the popup row so that a click on its main area opens the view model's popup activity page,
 * tagged as the popup type, and then hides the popup. The fragment is kept so the current Activity
 * is read at click time.
 */
package com.mirivex.app.pages.nearby;

import android.app.Activity;
import android.view.View;

import cn.obnotro.xingseapp.databinding.FragmentPopupActivityBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.share.base.BaseFragment;
import com.mirivex.share.umeng.UmengEvents;

public class PopupActivity  implements ModelBasedView.Binder<FragmentPopupActivityBinding, NearbyFragment.ViewModel> {

    private BaseFragment fragment;

    public PopupActivity(BaseFragment fragment) {
        this.fragment = fragment;
    }

    private Activity getCurrentActivity() {
        return fragment.getActivity();
    }

    private FragmentPopupActivityBinding  binding;

    @Override
    public void bind(FragmentPopupActivityBinding binding, final NearbyFragment.ViewModel viewModel) {
        this.binding = binding;
        binding.popupMainArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.mirivex.generatedAPI.api.model.Activity activity = viewModel.getPopupActivity();

                CommonUtils.openActivityPage(getCurrentActivity(), activity, UmengEvents.ActivityType.Activity_Type_Popup);
                // Hides the popup through the stored binding's view model, not the captured one.
                // The field is overwritten on each bind, so it refers to the last bound row.
                PopupActivity.this.binding.getViewModel().setShowPopupActivity(false);
            }
        });
    }



}
