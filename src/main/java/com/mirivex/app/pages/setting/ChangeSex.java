/*
 * Lets the user pick one of two sex values and hands the choice back to the activity that launched
 * it. The starting value arrives as an int argument and is normalised into the observable
 * ViewModel. Taps on the two sections overwrite that value, and notifyPropertyChanged makes data
 * binding redraw the layout. The toolbar's done item returns the current value under ResultSex
 * with RESULT_OK. The back arrow finishes without setting a result.
 */
package com.mirivex.app.pages.setting;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import cn.obnotro.xingseapp.databinding.FragmentChangeSexBinding;

import com.mirivex.app.pages.CommonFragment;
import com.mirivex.share.R;
import com.mirivex.generatedAPI.BR;

public class ChangeSex extends CommonFragment<FragmentChangeSexBinding> {

    public static final String ArgSex = "Sex";
    public static final String ResultSex = "ResultSex";

    /**
     * Bindable holder for the selected value. Changes must go through setSex rather than the
     * field, so that the layout sees each one.
     */
    public class ViewModel extends BaseObservable {
        @Bindable
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
            // generated binding id of the "sex" property
            notifyPropertyChanged(BR.sex);
        }

        private int sex;
    }

    ViewModel viewModel;

    @Override
    protected void setBindings() {
        // A missing argument reads as 0.
        int sex = getArguments().getInt(ArgSex, 0);

        viewModel = new ViewModel();
        // Only 0 and 1 are kept. Any other value, such as 2 or -1, is shown as 1.
        int validSex = (sex == 0 || sex == 1) ? sex : 1;
        viewModel.setSex(validSex);
        binding.setViewModel(viewModel);

        binding.naviBar.toolbar.setTitle(R.string.text_modify_sex);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() == null)
                    return;

                getActivity().finish();
            }
        });
        binding.naviBar.toolbar.inflateMenu(cn.obnotro.xingseapp.R.menu.single_done_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning true still consumes the click when the fragment is detached, and no
                // result is sent.
                if(getActivity() == null)
                    return true;

                Intent result = new Intent();
                // Returns whatever is selected when done is tapped, even if it is unchanged.
                // PersonalInfo compares it with the old value before sending anything.
                result.putExtra(ResultSex, viewModel.getSex());
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().finish();

                return true;
            }
        });

        binding.maleSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // maleSection selects 0 and femaleSection selects 1, the same two values that the
                // argument check above accepts.
                viewModel.setSex(0);
            }
        });
        binding.femaleSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setSex(1);
            }
        });

    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_change_sex;
    }
}
