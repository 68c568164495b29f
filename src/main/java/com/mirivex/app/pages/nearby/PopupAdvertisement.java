/*
 * Binds the popup advertisement view. Tapping its image opens the page for the view model's
 * advertisement through CommonUtils, tagged with the popup event type. It then sets the popup flag
 * to false on the binding's view model. The fragment passed to the constructor supplies the
 * activity used to open the page.
 */
package com.mirivex.app.pages.nearby;

import android.app.Activity;
import android.view.View;

import cn.obnotro.xingseapp.databinding.FragmentPopupAdvertisementBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.share.base.BaseFragment;
import com.mirivex.share.umeng.UmengEvents;

public class PopupAdvertisement implements ModelBasedView.Binder<FragmentPopupAdvertisementBinding, NearbyFragment.ViewModel> {
	private FragmentPopupAdvertisementBinding binding;
    private BaseFragment fragment;
	public PopupAdvertisement(BaseFragment _fragment){
		this.fragment = _fragment;
	}

    private Activity getCurrentActivity(){
        return this.fragment.getActivity();
    }
	@Override
	public void bind(FragmentPopupAdvertisementBinding _binding, NearbyFragment.ViewModel viewModel) {
		this.binding = _binding;
		binding.adImage.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
				// The advertisement is read when the tap happens, not when bind runs, so the value
				// current on the view model at that moment is used.
				com.mirivex.generatedAPI.api.model.Activity activity = viewModel.getAdvertisement();
				CommonUtils.openActivityPage(getCurrentActivity(),activity, UmengEvents.ActivityType.Activity_Type_Popup);
				binding.getViewModel().setPopupAdvertisement(false);			
			}
		});
	}
}
