/*
 * Hosts the photo step of the upload flow, using a child area switched between the photo taker,
 * the gallery selector and the cropper by integer codes emitted on a BehaviorSubject. setControl
 * must be called before the view binds. setBindings then locks portrait orientation, fills one
 * shared PickerControl, emits the first screen and subscribes to the switch. Because the subject
 * replays its latest value, that first emission still arrives when initSubscribe subscribes right
 * afterward. Child fragments receive the same PickerControl, and while the fragment is resumed an
 * orientation listener streams device rotation rounded to 90-degree steps.
 */
package com.mirivex.app.pages.camera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.BaseObservable;
import android.hardware.SensorManager;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.view.OrientationEventListener;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentPickerBinding;

import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.share.umeng.UmengEvents;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;

public class PickerFragment extends CommonFragment<FragmentPickerBinding> {
    /**
     * These codes are emitted on showSubFragment; any other value falls to the default branch and
     * does nothing.
     */
    public static final int Fragment_PhotoTaker = 1;
    public static final int Fragment_Gallery = 2;
    public static final int Fragment_Cropper = 3;
    private static final int SELECT_PHOTO = 12345;
    private static final String ARG_REQUEST_PHOTO_WIDTH = "request_photo_width";
    private static final String ARG_REQUEST_PHOTO_HEIGHT = "request_photo_height";

    /**
     * 1602 by 2136 is exactly 3:4 (534 × 3 by 534 × 4), the same ratio as the crop box in
     * CropFragment, which also uses these values as its Glide size bound.
     */
    public static final int PHOTO_DEFAULT_WIDTH = 1602;
    public static final int PHOTO_DEFAULT_HEIGHT = 2136;

    private int requestPhotoWidth;
    private int requestPhotoHeight;
    private TakePhotoFragment mTakePhotoFragment;
    private CropFragment mCropFragment;
    private UploadActivity.UploadControl mControl;

    public void setControl(UploadActivity.UploadControl mControl) {
        this.mControl = mControl;
    }

    /**
     * Children emit switch codes into this subject through PickerControl.subFragmentSwitch; it
     * replays the last code to any late subscriber.
     */
    BehaviorSubject<Integer> showSubFragment = BehaviorSubject.create();

    private PickerControl mPickerControl = new PickerControl();

    BehaviorSubject<Integer> deviceOrientation = BehaviorSubject.create();

    /**
     * A single instance is shared with both child fragments, which read its package-private fields
     * directly; everything in it is filled in setBindings before any child is created.
     */
    public class PickerControl extends BaseObservable {
        UploadActivity.UploadControl uploadControl;


        public int getRequestHeight() {
            return requestHeight;
        }

        public int getRequestWidth() {
            return requestWidth;
        }

        public Observer<Integer> getSubFragmentSwitch() {
            return subFragmentSwitch;
        }

        Observer<Integer> subFragmentSwitch;
        int requestHeight;
        int requestWidth;

        public Observable<Integer> getDeviceOrientation() {
            return deviceOrientation;
        }

        private Observable<Integer> deviceOrientation;

    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_picker;
    }

    @Override
    protected void setBindings() {
        // Without an upload control nothing is bound and no child screen is ever shown.
        if (mControl == null) return;

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        requestPhotoWidth = PHOTO_DEFAULT_WIDTH;
        requestPhotoHeight = PHOTO_DEFAULT_HEIGHT;

        mPickerControl.uploadControl = mControl;
        mPickerControl.requestHeight = requestPhotoHeight;
        mPickerControl.requestWidth = requestPhotoWidth;
        mPickerControl.subFragmentSwitch = showSubFragment;
        mPickerControl.deviceOrientation = deviceOrientation;

        // One-step uploads go straight to the cropper; every other source starts at the photo
        // taker.
        if (mControl.getFrom() == UmengEvents.TakePhotoType.TakePhoto_Type_OneStep) {
            showSubFragment.onNext(Fragment_Cropper);
        } else {
            showSubFragment.onNext(Fragment_PhotoTaker);
        }

        initSubscribe();

    }

    private void initSubscribe() {
        addSubscription(showSubFragment.subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer index) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                switch (index) {
                    case Fragment_PhotoTaker:
                        // The photo taker fragment is created once and reused, so switching back
                        // restores the same instance.
                        fragmentTransaction.replace(R.id.pick_area, getPhotoTaker()).commit();
                        break;

                    case Fragment_Gallery: {
                        // Gallery opens a single-choice selector without a camera entry and leaves
                        // the transaction uncommitted. When at least one URI comes back, the first
                        // one becomes the raw path and the source is marked as an upload.
                        ImagePicker.pickPhoto(getActivity(), false, 1, null, new MultiImageSelector.SelectorListener() {
                            @Override
                            public void onResult(final int resultCode, final ArrayList<Uri> uriList) {
                                if(uriList != null && uriList.size() > 0){
                                    mControl.rawPath = uriList.get(0);
                                    mControl.setFrom(UmengEvents.TakePhotoType.TakePhoto_Type_UploadFlower);
                                    // This calls the subscriber's own onNext directly rather than
                                    // emitting on the subject, so the cropper is shown while the
                                    // subject keeps its last value.
                                    onNext(Fragment_Cropper);
                                }
                                // The selector's static listener is cleared after every result,
                                // whether or not an image was chosen, so it does not keep this
                                // callback alive.
                                MultiImageSelectorActivity.setSelectorListener(null);
                            }
                        });
                    }
                    break;

                    case Fragment_Cropper:
                        // The cropper can be requested from the selector's result, possibly after
                        // the host state was saved. commitAllowingStateLoss lets that replace go
                        // through, where plain commit would throw IllegalStateException.
                        fragmentTransaction.replace(R.id.pick_area, getCropper()).commitAllowingStateLoss();
                        break;

                    default:
                        break;
                }
            }
        }));
    }


    private TakePhotoFragment getPhotoTaker() {
        // The fragment is created lazily and once, and gets the shared control before its first
        // use.
        if (mTakePhotoFragment == null) {
            mTakePhotoFragment = new TakePhotoFragment();
            mTakePhotoFragment.setPickerControl(mPickerControl);
        }
        return mTakePhotoFragment;
    }

    private CropFragment getCropper() {
        if (mCropFragment == null) {
            mCropFragment = new CropFragment();
            mCropFragment.setPickerControl(mPickerControl);
        }
        return mCropFragment;
    }

    OrientationEventListener orientationEventListener;

    @Override
    public void onResume() {
        super.onResume();
        // A new listener is created on every resume; the one from the previous resume was disabled
        // in onPause.
        orientationEventListener = new OrientationEventListener(getActivity(), SensorManager.SENSOR_DELAY_GAME) {
            @Override
            public void onOrientationChanged(int orientation) {

                // The raw angle is rounded to the nearest multiple of 90 and wrapped: 44 gives 0,
                // 50 gives 90, and 350 gives 360 % 360 = 0. The unknown value −1 also maps to 0.
                orientation = (orientation + 45) / 90 * 90 % 360;
                deviceOrientation.onNext(orientation);
            }
        };
        orientationEventListener.enable();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is disabled and dropped with the view, so a later resume starts from a
        // fresh one.
        if (orientationEventListener != null) {
            orientationEventListener.disable();
            orientationEventListener = null;
        }
    }
}
