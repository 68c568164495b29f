/*
 * Binds one recognition result row. When the result has at least one alias, it gives the row the
 * result model and a provider that inflates one alias layout per string, setting each string into
 * that layout's name variable. Rows without aliases get nothing set here. AutoRecognition
 * subclasses this binder and calls it before its own click and animation setup.
 */
package com.mirivex.app.pages.recognition;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlAutoRecAliasBinding;
import cn.obnotro.xingseapp.databinding.ControlAutoRecResultBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.generatedAPI.BR;

public class AutoRecognizeResultBinder implements ModelBasedView.Binder<ControlAutoRecResultBinding, AutoRecognition.AutoRecResult>{

    @Override
    public void bind(ControlAutoRecResultBinding controlAutoRecResultBinding, AutoRecognition.AutoRecResult autoRecResult) {
        if (autoRecResult.getAlias() != null && autoRecResult.getAlias().size() != 0) {

            SimpleModelInfoProvider aliasProvider = new SimpleModelInfoProvider();
            aliasProvider.register(String.class, R.layout.control_auto_rec_alias, BR.name, new ModelBasedView.Binder<ControlAutoRecAliasBinding, String>() {
                @Override
                public void bind(ControlAutoRecAliasBinding controlAutoRecAliasBinding, String s) {
                }
            });

            controlAutoRecResultBinding.setResult(autoRecResult);
            controlAutoRecResultBinding.setAliasProvider(aliasProvider);
        }
    }


}
