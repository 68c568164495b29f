/*
 * Full-screen pager of images. openPicDetail packs a start index and a list of ImageInfo into the
 * intent, and setBindings reads them back from the fragment arguments under the same keys. Each
 * page loads its entry's url with Glide into a zoomable view. A long press offers to save the
 * shown picture, and a single tap closes the host activity.
 */
package com.mirivex.app.pages.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityCommentPicDetailPageBinding;
import cn.obnotro.xingseapp.databinding.ActivityPicDetailBinding;

import com.bumptech.glide.Glide;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.util.PictureSaveHelper;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.utils.DialogHelper;

import in.srain.cube.views.banner.BannerAdapter;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.Serializable;
import java.util.List;

public class PicDetailActivity extends CommonFragment<ActivityPicDetailBinding> {


    /**
     * Start page read from the arguments; locateToCurrentPage falls back to the first page when it
     * is out of range.
     */
    private int mIndex;
    /**
     * Images to page through. This stays null when the arguments lack the list, and then no
     * adapter is set.
     */
    private List<ImageInfo> mPicUrls;

    /**
     * Argument keys shared by openPicDetail and setBindings; changing one side alone breaks the
     * hand-off.
     */
    private static String ArgIndex = "PageId";
    private static String ArgImageInfos = "ImageInfos";

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected void setBindings() {
        Bundle data = getArguments();
        if(data != null){
            mIndex = data.getInt(ArgIndex);
            // The stored value is cast unchecked to a list of ImageInfo.
            mPicUrls = (List<ImageInfo>) data.getSerializable(ArgImageInfos);
        }

        // Without a list the pager stays empty and no listeners are attached.
        if(mPicUrls == null){
            return;
        }

        binding.pager.setAdapter(new BannerAdapter() {
            @Override
            public int getCount() {
                return mPicUrls.size();
            }

            @Override
            public View getView(LayoutInflater inflater, int position) {
                ActivityCommentPicDetailPageBinding imageDetailPageBinding = DataBindingUtil.inflate(inflater, R.layout.activity_comment_pic_detail_page, null, false);

                // Fit to screen so each image starts fully visible before any zoom.
                imageDetailPageBinding.imageBackground.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                ImageInfo imageInfo = mPicUrls.get(position);
                Glide.with(getActivity()).load(imageInfo.getUrl())
                        .dontAnimate()
                        .into(imageDetailPageBinding.imageBackground);

                imageDetailPageBinding.imageBackground.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        savePic((ImageView) v);
                        return true;
                    }
                });

                imageDetailPageBinding.imageBackground.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                    @Override
                    public void onSingleTapConfirmed() {
                        getActivity().finish();
                    }
                });

                View view = imageDetailPageBinding.getRoot();
                // Tags the page root with its position.
                view.setTag(position);
                return view;
            }
        });

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs after the adapter is set so the pager has pages to select.
        locateToCurrentPage();
    }

    private void savePic(final ImageView v) {
        // Saving happens only after the user confirms. The application's base context is used for
        // the save, while the dialog uses the activity.
        DialogHelper.showConfirmDialogMessage(getActivity(), getSafeString(com.mirivex.share.R.string.text_save_album), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PictureSaveHelper.savePic(MyApplication.getInstance().getBaseContext(), v);
                dialog.dismiss();
            }
        });
    }

    private void locateToCurrentPage(){
        // An index past the end falls back to the first page. With 3 images, index 5 opens page 0
        // and index 2 opens the last page.
        if (mIndex < mPicUrls.size()) {
            binding.pager.setCurrentItem(mIndex);
        }
        else {
            binding.pager.setCurrentItem(0);
        }
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_detail;
    }

    /**
     * The list itself is cast to Serializable for the intent, so it must be a serializable list
     * type such as ArrayList. The intent is built through NPFragmentActivity's builder with this
     * class as the target.
     */
    public static void openPicDetail(Activity activity, int currentItem, List<ImageInfo> pictures) {
        Bundle data = new Bundle();
        NPFragmentActivity.IntentBuilder builder = new NPFragmentActivity.IntentBuilder(activity, PicDetailActivity.class);
        activity.startActivity(builder.setInt(ArgIndex, currentItem).setSerializable(ArgImageInfos, (Serializable) pictures).build());
    }
    /**
     * Serializable so that a list of these can travel in the intent extras. The two fields are
     * package-private strings with plain accessors.
     */
    public static class ImageInfo implements Serializable{

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        String thumbnail;
        String url;
    }
}
