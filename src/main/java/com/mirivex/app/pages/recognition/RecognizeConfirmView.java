/*
 * A compound view that inflates the recognize-confirm layout and fills its text and icon from A/B
 * test tags.
 */
package com.mirivex.app.pages.recognition;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.bumptech.glide.Glide;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.ABTagUtils;
import com.mirivex.generatedAPI.api.enums.ABType;
import com.mirivex.generatedAPI.api.model.Abtag;

import java.util.ArrayList;
import java.util.List;

public class RecognizeConfirmView extends LinearLayout {

    Context mContext;

    LinearLayout rl_confirm_flower;
    TextView tv_confirm;
    ImageView iv_confirm;

    String confirmText;
    String confirmUrl;

    List<Abtag> mAbtags = new ArrayList<>();

    public RecognizeConfirmView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout. A view built with the context-only constructor
     * has no children, and its view fields stay null.
     */
    public RecognizeConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Inflated without attaching and then added with addView. The root must be added before
        // initView, because the icon is looked up on this view rather than on root.
        View root = LayoutInflater.from(mContext)
                .inflate(R.layout.common_recognize_confirm_view, this, false);
        addView(root);
        initView(root);

        ABTagUtils.setCustomText(tv_confirm, ABType.IDENTIFY_CHECK_RESULT_TEXT);

        // The icon URL is the tag's param. When the tag or its param is missing, the image keeps
        // what the layout sets. The bundled icon_confirm shows while loading and on failure.
        Abtag confirmPhoto = ABTagUtils.getTag(ABType.IDENTIFY_CHECK_RESULT_ICON);

        if (confirmPhoto != null && !TextUtils.isEmpty(confirmPhoto.getParam())) {
            Glide.with(MyApplication.getInstance()).load(confirmPhoto.getParam()).dontAnimate()
                    .placeholder(R.drawable.icon_confirm).error(R.drawable.icon_confirm).into(iv_confirm);
        }


    }

    private void initView(View root) {

        rl_confirm_flower = (LinearLayout) root.findViewById(R.id.ll_confirm_flower);
        tv_confirm = (TextView) root.findViewById(R.id.tv_confirm);
        iv_confirm = (ImageView) findViewById(R.id.iv_confirm);

    }

}
