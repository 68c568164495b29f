/*
 * Shows a comment's pictures in a full-screen swipeable pager, starting at a given picture. open()
 * puts the start index and the serialized comment into the fragment arguments. setBindings reads
 * them back, fills mPicInfos from the comment, and builds one zoomable page per picture loaded
 * with Glide. A long press offers to save the picture, and a single tap closes the host activity.
 * tvIndex shows "n/total", updated on every page change and set once by locateToCurrentPage.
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
import cn.obnotro.xingseapp.databinding.ActivityCommentPicDetailBinding;
import cn.obnotro.xingseapp.databinding.ActivityCommentPicDetailPageBinding;

import com.bumptech.glide.Glide;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.util.PictureSaveHelper;
import com.mirivex.app.util.serverdata.event.DownloadAPIEvent;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.api.model.PicInfo;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.utils.DialogHelper;

import in.srain.cube.views.banner.BannerAdapter;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

public class CommentPicDetailActivity extends CommonFragment< ActivityCommentPicDetailBinding > {
    /**
     * Argument keys shared by open and setBindings; changing one without the other loses the
     * value.
     */
    private static String ArgComment ="comment";
    private static String ArgIndex ="PageId";
    private CommonComment mComment;
    private int mIndex;
    /**
     * The empty default makes getCount return 0 when no comment arrives.
     */
    private List<PicInfo> mPicInfos = new ArrayList<>();

    public static void open(Activity activity,int index,CommonComment comment){
        // NPFragmentActivity's IntentBuilder hosts this fragment class, so the extras set here
        // arrive as the fragment's arguments.
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, CommentPicDetailActivity.class).setInt(ArgIndex,index).setSerializable(ArgComment, comment).build());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_pic_detail;
    }

    @Override
    protected void setBindings() {

        Bundle args = getArguments();
        if(args!=null){
            mIndex = args.getInt(ArgIndex);
            mComment = (CommonComment) args.getSerializable(ArgComment);
        }

        if(mComment != null){
            binding.setComment(mComment);
            // Pages are built by position from this list, so index N shows picInfos item N.
            mPicInfos = mComment.getPicInfos();
        }


        binding.pager.setAdapter(new BannerAdapter() {
            @Override
            public View getView(LayoutInflater layoutInflater, int index) {
                ActivityCommentPicDetailPageBinding pageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_comment_pic_detail_page, null, false);
                // FIT_TO_SCREEN scales the picture so the whole image fits the page.
                pageBinding.imageBackground.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                Glide.with(getActivity())
                        .load(mPicInfos.get(index).getUrl())
                        .into(pageBinding.imageBackground);

                pageBinding.imageBackground.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // The long press is consumed by returning true, and the save runs only
                        // after the confirm dialog.
                        savePic((ImageView) view);
                        return true;
                    }
                });

                pageBinding.imageBackground.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                    @Override
                    public void onSingleTapConfirmed() {
                        getActivity().finish();
                    }
                });

                View root = pageBinding.getRoot();
                root.setTag(index);
                return root;
            }

            @Override
            public int getCount() {
                return mPicInfos.size();
            }
        });

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The position is zero-based and i + 1 is added before the string join, so the
                // third of 5 pictures shows "3/5".
                binding.tvIndex.setText(i + 1 + "/" + mPicInfos.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        locateToCurrentPage();
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected boolean enableState() {
        return false;
    }


    private void savePic(ImageView view){
        DialogHelper.showConfirmDialogMessage(getActivity(), getSafeString(com.mirivex.share.R.string.text_save_album), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The download event is sent with From.POST and the comment id before the picture
                // is saved.
                new DownloadAPIEvent(From.POST, mComment.getCommentId()).send();
                PictureSaveHelper.savePic(MyApplication.getInstance().getBaseContext(), view);
                dialog.dismiss();
            }
        });
    }

    private void locateToCurrentPage(){
        // An index inside the list moves the pager there and sets the counter. Otherwise the pager
        // falls back to page 0 and the counter is not set here; for example, an index of 4 with 3
        // pictures opens page 0.
        if(mIndex < mPicInfos.size()){
            binding.tvIndex.setText(mIndex + 1 + "/" + mPicInfos.size());
            binding.pager.setCurrentItem(mIndex);
        }else{
            binding.pager.setCurrentItem(0);
        }
    }
}
