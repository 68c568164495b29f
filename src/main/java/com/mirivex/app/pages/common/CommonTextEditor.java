/*
 * A fragment that edits one text value for its host activity. It reads the title, initial text and
 * length limit from the activity's Intent and binds them. The toolbar's done item returns the text
 * with RESULT_OK, while the back arrow only finishes the activity.
 */
package com.mirivex.app.pages.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import cn.obnotro.xingseapp.databinding.FragmentCommonTextEditorBinding;

import com.mirivex.app.pages.CommonFragment;
import com.mirivex.share.R;

public class CommonTextEditor extends CommonFragment<FragmentCommonTextEditorBinding> {

    public static final String ArgTitle = "ArgTitle";
    public static final String ArgContent = "ArgContent";
    public static final String ResultText = "ResultText";
    public static final String ArgMaxLength = "ArgMaxLength";
    /**
     * Used when the Intent has no ArgMaxLength extra.
     */
    private static final int defaultMaxLength = 200;


    @Override
    protected void setBindings() {
        // Without an attached activity there is no Intent to read, so nothing is bound.
        if (getActivity() == null) {
            return;
        }


        int maxLength = getActivity().getIntent().getIntExtra(ArgMaxLength, defaultMaxLength);
        // The same limit drives both the hint text and the binding's maximum length.
        binding.setRequirementText(getSafeString(R.string.text_word_number_limit, maxLength));
        binding.setMaxLength(maxLength);
        String defaultContent = getActivity().getIntent().getStringExtra(ArgContent);
        // A missing extra becomes an empty string, so the field never shows null.
        binding.setDefaultContent(defaultContent == null ? "" : defaultContent);

        binding.naviBar.toolbar.setTitle(getActivity().getIntent().getStringExtra(ArgTitle));
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        });

        binding.naviBar.toolbar.inflateMenu(cn.obnotro.xingseapp.R.menu.single_done_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (getActivity() == null) {
                    // The click is consumed even when detached, so the menu does not handle it
                    // further.
                    return true;
                }
                Intent it = new Intent();
                // The text is returned exactly as typed, with no trimming.
                it.putExtra(ResultText, binding.editText.getText().toString());
                getActivity().setResult(Activity.RESULT_OK, it);
                getActivity().finish();
                return true;
            }
        });
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_common_text_editor;
    }
}
