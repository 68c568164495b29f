/*
 * A bottom-anchored share dialog that records which share channel was picked. configIconOrder
 * builds a list of Abtag entries, one per channel. The order comes from a comma-separated A/B tag,
 * or from a fixed default. It hands that list, with a binder for each entry, to the layout
 * binding. Tapping a channel icon stores that channel's SHARE_MEDIA ordinal in result and
 * dismisses. Tapping the root outside the panel stores 0 and dismisses. In the TW locale a NONE
 * entry, bound as FACEBOOK, comes first and the SHARE_BOARD_WECHAT_ICON channel is left out.
 */
package com.mirivex.app.pages.recognition;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FlowerShareIconItemBinding;
import cn.obnotro.xingseapp.databinding.ShareFlowerBoardBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.util.ABTagUtils;
import com.mirivex.generatedAPI.api.enums.ABType;
import com.mirivex.generatedAPI.api.model.Abtag;

import java.util.ArrayList;
import java.util.List;
import com.mirivex.generatedAPI.BR;

/**
 * Bottom dialog
 */
public class BottomShareBoard extends XSPopupDialog<ShareFlowerBoardBinding> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is used without a null check, so this relies on the dialog already existing
        // when the view is created. The window is set to full width and wrap-content height.
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_flower_board;
    }

    @Override
    protected void setBindings() {
        // The icons are set up first. A tap on the root view that no child takes then sets result
        // to 0 and closes the board.
        configIconOrder(binding);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                result = 0;
                dismiss();
            }
        });
        // Swallows clicks so they don't reach the root and dismiss the board
        binding.llBottomShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void configIconOrder(ShareFlowerBoardBinding binding) {
        // The tag's param is a comma-separated list of channel codes. For example, "3,2" gives the
        // WEIBO tag and then the WECHAT_CIRCLE tag.
        Abtag sort = ABTagUtils.getTag(ABType.SHARE_BOARD_CHANNEL_SORT);
        List<Abtag> abtagList = new ArrayList<>();
        boolean isTWLocale = MyApplication.getAppViewModel().isTWLocale();
        // In the TW locale a NONE tag is always added first, ahead of any sorted or default
        // channels.
        if (isTWLocale) {
            Abtag facebookTag = new Abtag();
            facebookTag.setAbtagType(ABType.NONE);
            facebookTag.setParam("0");
            abtagList.add(facebookTag);
        }
        if (sort != null && !TextUtils.isEmpty(sort.getParam())) {
            String[] orders = sort.getParam().split(",");
            // Codes other than "1" to "4" are skipped, and a repeated code adds its tag again.
            // Each tag is added as ABTagUtils returns it, so its type and param come from the A/B
            // config.
            for (String order : orders) {
                switch (order) {
                    case "1":
                        // Code "1" is dropped in the TW locale, which matches the default branch
                        // below.
                        if (!isTWLocale)
                            abtagList.add(ABTagUtils.getTag(ABType.SHARE_BOARD_WECHAT_ICON));
                        break;
                    case "2":
                        abtagList.add(ABTagUtils.getTag(ABType.SHARE_BOARD_WECHAT_CIRCLE_ICON));
                        break;
                    case "3":
                        abtagList.add(ABTagUtils.getTag(ABType.SHARE_BOARD_WEIBO_ICON));
                        break;
                    case "4":
                        abtagList.add(ABTagUtils.getTag(ABType.SHARE_BOARD_QQ_ICON));
                        break;
                }
            }
        } else {
            // With no usable sort tag, the order is fixed: WECHAT (except in TW), WECHAT_CIRCLE,
            // WEIBO, QQ. Each param is that channel's code.
            if (!isTWLocale) {
                Abtag wechatTag = new Abtag();
                wechatTag.setAbtagType(ABType.SHARE_BOARD_WECHAT_ICON);
                wechatTag.setParam("1");
                abtagList.add(wechatTag);
            }
            Abtag circleTag = new Abtag();
            circleTag.setAbtagType(ABType.SHARE_BOARD_WECHAT_CIRCLE_ICON);
            circleTag.setParam("2");
            abtagList.add(circleTag);

            Abtag weiboTag = new Abtag();
            weiboTag.setAbtagType(ABType.SHARE_BOARD_WEIBO_ICON);
            weiboTag.setParam("3");
            abtagList.add(weiboTag);

            Abtag qqTag = new Abtag();
            qqTag.setAbtagType(ABType.SHARE_BOARD_QQ_ICON);
            qqTag.setParam("4");
            abtagList.add(qqTag);
        }
        // The provider links Abtag models to the flower_share_icon_item layout and this binder.
        SimpleModelInfoProvider provider = new SimpleModelInfoProvider();
        // 431 is the data binding variable id of the item layout's model
        provider.register(Abtag.class, R.layout.flower_share_icon_item, BR.tag, new ModelBasedView.Binder<FlowerShareIconItemBinding, Abtag>() {
            @Override
            public void bind(FlowerShareIconItemBinding flowerShareIconItemBinding, Abtag model) {
                // All defaults match the WeChat channel. A tag type the switch does not handle
                // therefore gets the WeChat icon, target and view id, an empty title, Gray text
                // and x4 padding.
                String title = "";
                SHARE_MEDIA target = SHARE_MEDIA.WEIXIN;
                int defaultPadding = MyApplication.getInstance().getResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.x4);//配置的外部 icon 四周有少量间隔
                int defaultIconRes = R.drawable.icon_flower_share_wechat;
                int defaultTextColor = getSafeResources().getColor(R.color.Gray);
                int viewId = R.id.ll_wechat;
                switch (model.getAbtagType()) {
                    case SHARE_BOARD_WECHAT_ICON:
                        target = SHARE_MEDIA.WEIXIN;
                        title = "\u5fae\u4fe1\u597d\u53cb";
                        defaultIconRes = R.drawable.icon_flower_share_wechat;
                        viewId = R.id.ll_wechat;
                        break;
                    case SHARE_BOARD_WECHAT_CIRCLE_ICON:
                        target = SHARE_MEDIA.WEIXIN_CIRCLE;
                        title = "\u5fae\u4fe1\u670b\u53cb\u5708";
                        defaultIconRes = R.drawable.icon_flower_share_circle;
                        // Only the circle channel drops the padding and uses the Grey5A5A5A text
                        // color.
                        defaultPadding = 0;
                        defaultTextColor = getSafeResources().getColor(R.color.Grey5A5A5A);
                        viewId = R.id.ll_circle;
                        break;
                    case SHARE_BOARD_WEIBO_ICON:
                        target = SHARE_MEDIA.SINA;
                        title = "\u5fae\u535a";
                        defaultIconRes = R.drawable.icon_flower_share_weibo;
                        viewId = R.id.ll_sina;
                        break;
                    case SHARE_BOARD_QQ_ICON:
                        target = SHARE_MEDIA.QQ;
                        title = "QQ";
                        defaultIconRes = R.drawable.icon_flower_share_qq;
                        viewId = R.id.ll_qq;
                        break;
                    case NONE://用来占位的
                        target = SHARE_MEDIA.FACEBOOK;
                        title = "facebook";
                        defaultIconRes = R.drawable.icon_flower_share_facebook;
                        viewId = R.id.ll_facebook;
                        break;
                    default:
                        break;
                }
                flowerShareIconItemBinding.tvChannel.setText(title);
                flowerShareIconItemBinding.tvChannel.setTextColor(defaultTextColor);

                // The tag's param is loaded as the icon source. The channel's own drawable shows
                // while loading and on failure, and dontAnimate turns off Glide's transition.
                Glide.with(MyApplication.getInstance()).load(model.getParam())
                        .dontAnimate()
                        .placeholder(defaultIconRes)
                        .error(defaultIconRes)
                        .into(flowerShareIconItemBinding.ivIcon);
                flowerShareIconItemBinding.ivIcon.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);

                // The target is copied into a final local so the anonymous listener can capture
                // it.
                final SHARE_MEDIA finalShare_media = target;
                // The container takes the channel's fixed view id, for example ll_qq for a QQ tag.
                flowerShareIconItemBinding.llIcon.setId(viewId);
                flowerShareIconItemBinding.llIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // result holds the ordinal of the chosen SHARE_MEDIA. For example, a QQ
                        // tap stores SHARE_MEDIA.QQ.ordinal().
                        result = finalShare_media.ordinal();
                        dismiss();
                    }
                });
            }
        });
        binding.setShareItemsProvider(provider);
        binding.setTags(abtagList);
    }
}
