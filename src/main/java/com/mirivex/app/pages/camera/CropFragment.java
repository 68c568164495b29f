/*
 * Lets the user crop a photo that was taken or picked, and hands the result to the upload flow.
 * setBindings calls initView only when the picker control, its upload control and the raw path are
 * all present, so setPickerControl must run before the view binds. On the first layout pass the
 * fragment sizes a 3:4 crop background, loads the raw image with Glide, fits and enlarges it, and
 * attaches a crop cover and a CropHelper to the image. Tapping crop pushes the bitmap into a
 * subject; an io-thread step saves it as JPEG and publishes the path. On success the main thread
 * plays a transition that ends by asking UploadActivity to show its result fragment.
 */
package com.mirivex.app.pages.camera;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentCropBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.ViewUtils;

import java.io.File;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class CropFragment extends CommonFragment<FragmentCropBinding> {
    public static final String TAG = "CropFragment";

    private CropHelper cropHelper;
    /**
     * A BehaviorSubject replays its latest bitmap to a new subscriber; each bitmap emitted here is
     * saved once and can start the transition.
     */
    private BehaviorSubject<Bitmap> mCropBitmap = BehaviorSubject.create();
    private PickerFragment.PickerControl mPickerControl;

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
        return R.layout.fragment_crop;
    }

    @Override
    protected void setBindings() {
        // If any link in the control chain or the raw path is missing, the fragment returns
        // without wiring anything, and no button responds.
        if (mPickerControl == null || mPickerControl.uploadControl == null || mPickerControl.uploadControl.rawPath == null) {
            return;
        }

        initView();
    }

    private void initView() {
        binding.setUploadControl(mPickerControl.uploadControl);
        addSubscription(
                mCropBitmap.observeOn(Schedulers.io()).map(new Func1<Bitmap, File>() {
                    @Override
                    public File call(Bitmap bitmap) {
                        try {
                            File file = ImageUtils.saveImage2Sandbox(bitmap, 90, Bitmap.CompressFormat.JPEG);
                            if (file != null) {
                                // The saved path is published to the upload control from the io
                                // thread, before the main thread sees the file.
                                mPickerControl.uploadControl.getImageUrl().onNext(file.getAbsolutePath());
                            }
                            return file;
                        } catch (Exception e) {
                            Log.e(TAG, "saving crop failed", e);
                            return null;
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(File file) {
                        // A null or missing file plays no transition, so the user stays on the
                        // crop screen and can try again.
                        if (file != null && file.exists()) {
                            startSceneAnimation();
                        }
                    }
                }));

        addSubscription(ViewUtils.getClickThrottleShort(binding.btnBackCamera, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (getActivity() != null) {
                    getActivity().finish();
                }

            }
        }));

        addSubscription(ViewUtils.getClickThrottleShort(binding.btnCrop, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // cropHelper is assigned only in the global-layout callback below, so cropping
                // depends on that callback having already run.
                Bitmap crop = cropHelper.crop();
                mCropBitmap.onNext(crop);
            }
        }));

        addSubscription(ViewUtils.getClickThrottleShort(binding.btnBackGallery, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Gallery opens the image selector, and PhotoTaker then puts the camera back in
                // the pick area behind it. If the user picks an image, PickerFragment switches to
                // the cropper.
                mPickerControl.subFragmentSwitch.onNext(PickerFragment.Fragment_Gallery);
                mPickerControl.subFragmentSwitch.onNext(PickerFragment.Fragment_PhotoTaker);
            }
        }));


        //决定是否要缩小裁剪框
        binding.llMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // Removing the listener first makes the sizing run once; otherwise every later
                // layout pass would reload the image and create a new helper.
                binding.llMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                final ViewGroup.LayoutParams layoutParams = binding.rlBg.getLayoutParams();
                final int width = binding.llMain.getMeasuredWidth();
                final int height = binding.llMain.getMeasuredHeight();
                LogUtils.d("crop==", width + "-" + height);
                layoutParams.width = width;
                // This makes the background a 3:4 portrait box as wide as the main view; for
                // example, a width of 1080 gives a height of 1440.
                layoutParams.height = (int) (width / 3.0f * 4);

                LogUtils.d("crop==", "he=" + layoutParams.height);

                binding.rlBg.setLayoutParams(layoutParams);

                // b is the space left below the crop box. The bottom panel is only ever enlarged:
                // with a height of 2000 and a box of 1440, b is 560, and a 400-pixel panel grows
                // to 560.
                int b = height - layoutParams.height;

                LogUtils.d("crop==", "b1=" + binding.cameraBottom.getMeasuredHeight());
                if (b > binding.cameraBottom.getMeasuredHeight()) {
                    ViewGroup.LayoutParams layoutParams1 = binding.cameraBottom.getLayoutParams();
                    layoutParams1.height = b;
                    binding.cameraBottom.setLayoutParams(layoutParams1);
                }
                // Glide decodes the image no larger than the default request size of 1602 by 2136,
                // which bounds the memory the bitmap uses.
                Glide.with(getActivity()).load(mPickerControl.uploadControl.rawPath).asBitmap().atMost().override(PickerFragment.PHOTO_DEFAULT_WIDTH, PickerFragment.PHOTO_DEFAULT_HEIGHT).dontAnimate().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, final GlideAnimation<? super Bitmap> glideAnimation) {

                        binding.image.setImageBitmap(resource);
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        float ratio = w * 1.0f / h;
                        RectF src = new RectF(0, 0, w, h);
                        RectF des = new RectF(0, 0, width, height);
                        Matrix matrix = new Matrix();
                        // The CENTER fit first places the whole image inside the main view's
                        // bounds, keeping its aspect ratio.
                        matrix.setRectToRect(src, des, Matrix.ScaleToFit.CENTER);

                        float w2;
                        float h2;
                        if (w >= h) {
                            h2 = height;
                            w2 = h2 * ratio;
                        } else {
                            w2 = width;
                            h2 = w2 / ratio;
                        }
                        float s1 = width * 1.0f / w2;
                        float s2 = height * 1.0f / h2;
                        // For an image of 1000 by 2000 in a view of 1080 by 2000: ratio is 0.5, w2
                        // is 1080, h2 is 2160, s1 is 1 and s2 is about 0.926, so scale is 0.926.
                        float scale = Math.min(s1, s2);

                        // Continuing that example, 1/0.926 is 1.08, which stretches the fitted
                        // 1000-pixel width to the full 1080. The extra 0.20 gives 1.28, so the
                        // image overfills the view around its center and leaves room to move
                        // within the crop frame.
                        scale = 1.0f / scale + 0.20f;
                        matrix.postScale(scale, scale, width / 2, height / 2);
                        binding.image.setImageMatrix(matrix);
                    }
                });
                // The cover is sized to the 3:4 background. The same drawable becomes cropHelper's
                // crop path, so the drawn frame and the cropped region come from one object.
                final CropCoverDrawable coverDrawable = new CropCoverDrawable(layoutParams.width, layoutParams.height);
                coverDrawable.setShape(CropPath.SHAPE_RECT);
                coverDrawable.setShadowColor(Color.TRANSPARENT);
                binding.cover.setBackground(coverDrawable);

                cropHelper = new CropHelper().attractTo(binding.image);
                cropHelper.setCropPath(coverDrawable);
            }

        });


    }

    private void startSceneAnimation() {
        // Removing the image's touch listener stops it from reacting to touches during and after
        // the transition.
        binding.image.setOnTouchListener(null);
        binding.tvCropTip.setVisibility(View.GONE);
        binding.btnBackCamera.setVisibility(View.GONE);
        binding.panePreviewCenterFlower.setVisibility(View.GONE);

        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1
                .play(android.animation.ObjectAnimator.ofFloat(binding.btnBackGallery, View.ALPHA, 1f, 0f))
                .with(android.animation.ObjectAnimator.ofFloat(binding.btnCrop, View.ALPHA, 1f, 0f));
        // The buttons fade over 200 ms; the 400 ms move below starts only after the fade.
        animatorSet1.setDuration(200);

        // This shifts the crop box up by half of the part of its height that exceeds 35% of the
        // main view. With a box of 1440 and a main view of 2000, that is (1440 − 700) / 2 = 370
        // pixels up.
        float translateUp = 1.0f * (binding.rlBg.getMeasuredHeight() - binding.llMain.getMeasuredHeight() * 0.35f) / 2;


        ObjectAnimator objectAnimator1 = ObjectAnimator
                .ofFloat(binding.rlBg, View.TRANSLATION_Y, 0, -translateUp);


        Log.d(TAG, "startSceneAnimation: " + translateUp);

        float mainViewHeight = binding.llMain.getMeasuredHeight() * 0.65f;
        // The bottom panel is stretched vertically to 65% of the main view; a 560-pixel panel in a
        // 2000-pixel view scales by 1300 / 560, about 2.32.
        float scale = mainViewHeight * 1.0f / binding.cameraBottom.getMeasuredHeight();
        // Scaling pivots on the view's center and grows it equally up and down. Moving it up by
        // half the growth, (1300 − 560) / 2 = 370, keeps its bottom edge in place.
        float translateDown = (mainViewHeight - binding.cameraBottom.getMeasuredHeight()) / 2;
        final AnimatorSet animatorSet3 = new AnimatorSet();
        animatorSet3.playTogether(ObjectAnimator.ofFloat(binding.cameraBottom, View.SCALE_Y, 1, scale),
                ObjectAnimator.ofFloat(binding.cameraBottom, View.TRANSLATION_Y, 0, -translateDown));


        AnimatorSet animatorSet4 = new AnimatorSet();
        animatorSet4.playTogether(objectAnimator1, animatorSet3);
        animatorSet4.setDuration(400);

        AnimatorSet animatorSetTotal = new AnimatorSet();
        // The fade plays first and then the combined move and scale, about 600 ms in total.
        animatorSetTotal.play(animatorSet1).before(animatorSet4);

        animatorSetTotal.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {

            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // The masker is shown first; the result fragment is requested only when the host
                // is an UploadActivity.
                binding.frameMasker.setVisibility(View.VISIBLE);

                if (getActivity() != null && getActivity() instanceof UploadActivity) {
                    ((UploadActivity) getActivity()).showResultFragment();
                }
            }

            @Override
            public void onAnimationCancel(final Animator animation) {

            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });

        animatorSetTotal.start();
    }

    /**
     * This must be called before the fragment binds, or setBindings returns early and nothing is
     * wired.
     */
    public void setPickerControl(PickerFragment.PickerControl mPickerControl) {
        this.mPickerControl = mPickerControl;
    }
}
