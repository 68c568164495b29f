/*
 * A fragment screen that edits one piece of text. It reads the title, maximum length and starting
 * content from the host activity's intent, and its right navigation action returns the typed text
 * under ResultText with RESULT_OK.
 */
package com.mirivex.app.util.control;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentCommonTextEditorBinding;

import com.mirivex.share.base.BaseFragment;

public class CommonTextEditor extends BaseFragment<FragmentCommonTextEditorBinding> {
    private static final int defaultMaxLength = 200;

    public static final String ArgTitle = "ArgTitle";
    public static final String ArgMaxLength = "ArgMaxLength";
    public static final String ArgContent = "ArgContent";

    public static final String ResultText = "ResultText";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_text_editor;
    }

    @Override
    protected void setBindings() {
        // Falls back to 200 when the caller passes no ArgMaxLength. The same number feeds both the
        // limit hint text and the binding's max length.
        int maxLength = getActivity().getIntent().getIntExtra(ArgMaxLength, defaultMaxLength);
        binding.setRequirementText(getString(com.mirivex.share.R.string.text_word_number_limit,maxLength));
        binding.setMaxLength(maxLength);
        String content = getActivity().getIntent().getStringExtra(ArgContent);
        // Null content becomes empty, so the editor starts blank.
        binding.setDefaultContent(content == null ? "" : content);

        binding.navigationBar.setTitleText(getActivity().getIntent().getStringExtra(ArgTitle));
        binding.navigationBar.setRightAreaClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent res = new Intent();
                res.putExtra(ResultText, binding.editText.getText().toString());
                getActivity().setResult(Activity.RESULT_OK, res);
                getActivity().finish();
            }
        });

        binding.navigationBar.setLeftAreaClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setResult, so the caller gets the activity's default
                // RESULT_CANCELED and no text.
                getActivity().finish();
            }
        });
    }

    @Override
    protected boolean enableStatistics() {
        return false;
    }
}
