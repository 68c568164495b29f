/*
 * A share panel fragment whose WEIXIN button shares fixed sample text and a target URL through the
 * Umeng ShareAction. Tapping the root view or the cancel button closes the host activity. Share
 * outcomes reach umShareListener, which shows a toast naming the platform with a success, failure
 * or cancel message.
 */
package com.mirivex.app.util.control;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentShareboardBinding;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mirivex.share.base.BaseFragment;

public class FragmentShareboard extends BaseFragment<FragmentShareboardBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shareboard;
    }

    @Override
    protected void setBindings() {
        binding.btnWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)//回调监听器
                        .withText("hello wechat")
                        .withTargetUrl("www.baidu.com")
                        .share();
            }
        });

        // A tap on the root view that no child button consumes closes the activity, the same as
        // cancel.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when the share click
     * passes it as the callback.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("XS_D","platform"+platform);

            Toast.makeText(getActivity(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable is neither shown nor logged; only the platform appears in the toast.
            Toast.makeText(getActivity(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected boolean enableStatistics() {
        return false;
    }
}
