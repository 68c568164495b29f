/*
 * Fills and styles one description row. A row counts as the flower row when its key equals the key
 * of the first entry in the page's description list; that row gets extra Song typefaces and the
 * flower flag. The flower row and the text_shici_shanghua row are centred. The text_family_genus
 * row has its text rebuilt with per-character italics.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Gravity;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ItemDetailDescBinding;

import com.ali.fixHelper;
import com.mirivex.app.util.StringUtil;
import com.mirivex.app.util.TypefaceUtils;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.generatedAPI.api.model.FlowerDescription;

import java.util.List;

/**
 * Binder that fills one description row with a FlowerDescription. Its page field gives access to the page.
 */
class ResultDetailPage$5 implements ModelBasedView.Binder {
    final ResultDetailPage page;

    static {
        fixHelper.fixfunc(new int[]{9140, 9141});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailPage$5(ResultDetailPage page) {
        this.page = page;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        bind((ItemDetailDescBinding) binding, (FlowerDescription) item);
    }

    public void bind(ItemDetailDescBinding descBinding, FlowerDescription description) {
        // Read through the page on every bind, so it reflects the list stored by the latest
        // onItemDetailLoaded.
        List<FlowerDescription> descriptions = ResultDetailPage.access$800(page);
        TypefaceUtils.setSongTypeface(descBinding.tvTitle);
        TypefaceUtils.setSiYuanTypeface(descBinding.textDescContent);
        descBinding.textDescContent.setText(description.getValue());
        // The first description is the headline card.
        boolean isFlower = description.getKey().equals(descriptions.get(0).getKey());
        // Matching is by key, so a later row with the same key as the first also counts as the
        // flower row.
        if (isFlower) {
            TypefaceUtils.setSongTypeface(descBinding.tvFlowerName);
            TypefaceUtils.setSongTypeface(descBinding.tvFlowerDes);
        }
        if (isFlower || description.getKey().equals(ResultDetailPage.access$900(page, com.mirivex.share.R.string.text_shici_shanghua))) {
            descBinding.textDescContent.setGravity(Gravity.CENTER);
        }
        descBinding.setFlower(isFlower);
        // This follows the plain setText above, so for this row the spanned text replaces it.
        if (description.getKey().equals(ResultDetailPage.access$900(page, R.string.text_family_genus))) {
            // Each character that is not Chinese is set in italics.
            char[] chars = description.getValue().toCharArray();
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Each char is appended before its span is set, so position i exists when the one-char
            // span [i, i+1) is applied. A surrogate pair is tested as two separate chars.
            for (int i = 0; i < chars.length; i++) {
                ssb.append(chars[i]);
                if (!StringUtil.isChinese(chars[i])) {
                    ssb.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            descBinding.textDescContent.setText(ssb);
        }
    }
}
