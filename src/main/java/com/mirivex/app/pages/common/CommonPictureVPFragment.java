/*
 * A full-screen pager of zoomable images, opened through NPFragmentActivity with either
 * FlowerImage objects or plain URL strings, plus a start index. setBindings merges the arguments
 * into one URL list and builds one touch-zoom view per URL. A pager adapter then attaches and
 * detaches those same view instances. currentIndex follows the user's swipes, and a single tap
 * returns it to the caller with RESULT_OK.
 */
package com.mirivex.app.pages.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentRecognizeItemPictureBinding;

import com.bumptech.glide.Glide;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.view.imageViewTouch.ImageViewTouchViewPager;
import com.mirivex.app.view.imageViewTouch.NPImageViewTouch;
import com.mirivex.generatedAPI.api.model.FlowerImage;
import com.mirivex.share.components.NPFragmentActivity;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看花大图
 */
public class CommonPictureVPFragment extends CommonFragment<FragmentRecognizeItemPictureBinding> {

    /**
     * Argument keys shared by the open methods, which write them, and setBindings, which reads
     * them back.
     */
    public static final String ArgCurrentIndex = "ArgCurrentIndex";
    public static final String ArgImageUrls = "ArgImageUrls";
    public static final String ArgFlowerImages = "ArgFlowerImages";

    List<String> imageUrls;
    private int currentIndex;

    /**
     * The list is cast to Serializable, so it must be a serializable implementation. With a null
     * request code the page opens without returning a result.
     */
    public static void openFlower(Fragment from, List<FlowerImage> imageList,int currentIndex, Integer requestCode) {

        Intent intent = new NPFragmentActivity.IntentBuilder(from.getActivity(), CommonPictureVPFragment.class)
                .setSerializable(ArgFlowerImages, (Serializable) imageList).setInt(ArgCurrentIndex,currentIndex).build();

        if (requestCode != null) {
            from.startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
    }

    /**
     * Same as openFlower, but the URLs are passed directly and read back under ArgImageUrls.
     */
    public static void openPic(Fragment from, List<String> imageUrls,int currentIndex, Integer requestCode) {

        Intent intent = new NPFragmentActivity.IntentBuilder(from.getActivity(), CommonPictureVPFragment.class)
                .setSerializable(ArgImageUrls, (Serializable) imageUrls).setInt(ArgCurrentIndex,currentIndex).build();

        if (requestCode != null) {
            from.startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recognize_item_picture;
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
    protected void setBindings() {


        imageUrls = new ArrayList<>();
        // Flower images are read first. If both keys are present, the URL list replaces the
        // flower-derived list because it is assigned later.
        Serializable list = getArguments().getSerializable(ArgFlowerImages);
        if (list != null) {
            List<FlowerImage> flowerImageList = (ArrayList<FlowerImage>) getArguments().getSerializable(ArgFlowerImages);
            if (flowerImageList == null || flowerImageList.isEmpty()) { // 处理空值问题
                finishFragment();
            }
            for (FlowerImage flowerImage : flowerImageList) {
                imageUrls.add(flowerImage.getImageUrl());
            }
        }
        Serializable urlsList = getArguments().getSerializable(ArgImageUrls);
        if (urlsList != null) {
            List<String> urls = (ArrayList<String>) getArguments().getSerializable(ArgImageUrls);
            if (urls == null || urls.isEmpty()) {
                finishFragment();
            }
            // From here imageUrls refers to the argument list itself rather than the fresh
            // ArrayList.
            imageUrls = urls;
        }

        // Covers the case where neither key was supplied, leaving the list empty.
        if (imageUrls.isEmpty()) {
            finishFragment();
        }


         // Bundle.getInt returns 0 when the key is absent, so the first page is the default.
         currentIndex = getArguments().getInt(ArgCurrentIndex);

        final List<View> views = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {

            NPImageViewTouch imageView = new NPImageViewTouch(getActivity(), null);

            // Every page is built and starts loading up front, one view per URL; the load is tied
            // to this fragment.
            Glide.with(this).load(imageUrls.get(i)).placeholder(R.drawable.common_background_card)
                    .error(R.drawable.common_background_card).into(imageView);
            imageView.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                @Override
                public void onSingleTapConfirmed() {
                    if (getActivity()!=null){
                        // Writes the page being shown into the host activity's intent and returns
                        // that intent, so the caller's onActivityResult can read ArgCurrentIndex.
                        getActivity().getIntent().putExtra(ArgCurrentIndex,currentIndex);
                        getActivity().setResult(Activity.RESULT_OK,getActivity().getIntent());
                        getActivity().finish();
                    }
                }
            });

            imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            views.add(imageView);

        }

        // Keeps up to three pages on each side of the current one attached.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The adapter only attaches and detaches the prebuilt views. instantiateItem
                // returns the view itself as the page key, which isViewFromObject compares by
                // identity.
                container.removeView(views.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }
        });
        binding.viewPager.setOnPageSelectedListener(new ImageViewTouchViewPager.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the index current so a later tap reports the page being viewed.
                currentIndex = position;
            }
        });
        // At index 0 the pager is already on that page, so the selected-page listener is called
        // directly to run the same handling.
        binding.viewPager.setCurrentItem(currentIndex, true);
        if (currentIndex == 0) {
            binding.viewPager.getOnPageSelectedListener().onPageSelected(currentIndex);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pager's page-change listeners once the fragment is destroyed.
        binding.viewPager.removeOnPageChangeListeners();
    }

}
