/*
 * Launches the image picker from a fragment, logs analytics for the tap, and turns the picked or
 * captured photo into a cropped file, a shoot time and a position that it hands to the
 * AutoRecognition page. pick sends the optional Umeng and sensors events, then passes an anonymous
 * listener to Picker.pickImage. On a successful result, onFinish first calls onProcess, which
 * writes the instance fields, and then copies those fields into the launch intent.
 */
package com.mirivex.app.util;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.obnotro.npruntime.image.Picker;
import com.umeng.analytics.MobclickAgent;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.recognition.AutoRecognition;
import com.mirivex.app.util.sensorsdata.SensorsDataManager;
import com.mirivex.app.util.sensorsdata.event.ClickTakePictureEvent;
import com.mirivex.share.base.BaseFragment;
import com.mirivex.share.umeng.UmengEvents;

import java.io.File;
import java.net.URI;

public class ImagePicker {
    public static final int REQ_TAKE_PICTURE = 701;
    /**
     * Request code for the AutoRecognition launch in onFinish, so the calling fragment's
     * onActivityResult receives it when that page returns.
     */
    public static final int REQ_AUTO_RECOGNITION = 702;

    /**
     * Both coordinates must exceed this in absolute value to count as a real position. A 0,0 pair
     * from a photo without GPS tags, or a point within 0.0001 degrees of the equator or prime
     * meridian, is treated as missing.
     */
    private static final double LATLNG_PRECISION = 0.0001;


    /**
     * The coordinates are reset at each pick. The other fields are not, so a pick that supplies no
     * value keeps the earlier pick's value on the same instance.
     */
    private URI imageFileUri;
    private double imageLatitude;
    private double imageLongitude;
    private long shootDateTime;

    public void pick(final BaseFragment fragment, UmengEvents.TakePhotoType takePhotoType, ClickTakePictureEvent clickTakePictureEvent) {
        if (takePhotoType != null) {
            MobclickAgent.onEvent(fragment.getActivity(), UmengEvents.Event.TakePhoto.name(), takePhotoType.getValue());
        }
        if (clickTakePictureEvent != null) {
            SensorsDataManager.sharedInstance().track(clickTakePictureEvent);
        }
        final FragmentActivity activity = fragment.getActivity();
        // The two 720 values are the same size later passed to ImageUtils.cropImage, and 701
        // equals REQ_TAKE_PICTURE.
        Picker.pickImage(fragment, 701, 720, 720, new Picker.OnProcessPhotoListener() {
            @Override
            public void onProcess(Intent reqData) {
                // An absent extra reads as false, so the pick is counted as a library pick and
                // logged as IntoPhotoLibrary.
                boolean fromPhotoTaker = reqData.getBooleanExtra("INTENT_FROM_PHOTO_TAKER", false);
                if (!fromPhotoTaker)  {
                    MobclickAgent.onEvent(fragment.getActivity(), UmengEvents.Event.IntoPhotoLibrary.name());
                }

                Uri pictureUri = reqData.getClipData().getItemAt(0).getUri();
                // Reset before reading EXIF so that an exception or missing GPS tags leave zeros,
                // which the fallback below then tries to replace.
                imageLatitude = 0;
                imageLongitude = 0;
                try {
                    ExifInterface exif = new ExifInterface(pictureUri.getPath());
                    // Stays {0, 0} when the photo has no GPS tags, which fails the precision check
                    // below.
                    float[] pictrueLatLng = new float[2];
                    exif.getLatLong(pictrueLatLng);
                    String datetimeString = exif.getAttribute(ExifInterface.TAG_DATETIME);
                    String subsecondString = null;
                    // TAG_SUBSEC_TIME exists only from API 23, so older devices pass null
                    // sub-seconds.
                    if (Build.VERSION.SDK_INT >= 23) {
                        subsecondString = exif.getAttribute(ExifInterface.TAG_SUBSEC_TIME);
                    }
                    shootDateTime = ImageUtils.getDateTime(datetimeString, subsecondString);
                    if (Math.abs(pictrueLatLng[0]) > LATLNG_PRECISION && Math.abs(pictrueLatLng[1]) > LATLNG_PRECISION) {
                        // Only EXIF coordinates go through this conversion; the app-location
                        // fallback below is stored unconverted.
                        LatLng convertedLatLng = LocationUtil.wgs84_to_gcj02(new LatLng(pictrueLatLng[0], pictrueLatLng[1]));
                        imageLatitude = convertedLatLng.latitude;
                        imageLongitude = convertedLatLng.longitude;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // try get location info from app location.
                if (!(Math.abs(imageLatitude) > LATLNG_PRECISION && Math.abs(imageLongitude) > LATLNG_PRECISION)) {
                    Location location = MyApplication.getInstance().getApplicationViewModel().getLocation();
                    if (location != null) {
                        imageLatitude = location.getLatitude();
                        imageLongitude = location.getLongitude();
                    }
                }
                if (fromPhotoTaker) {
                    ImageUtils.saveImageFileToGallery(activity, pictureUri.getPath());
                }

                File imgFile = new File(pictureUri.getPath());
                // When cropImage returns null, the uncropped file is kept.
                File croppedImgFile = ImageUtils.cropImage(imgFile, 720, 720);
                if (croppedImgFile != null) {
                    imgFile = croppedImgFile;
                }

                imageFileUri = imgFile.toURI();
            }

            @Override
            public void onFinish(int resultCode, final Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    // onProcess fills imageFileUri, shootDateTime and the coordinates that the
                    // intent below reads, so it has to run first.
                    onProcess(data);
                    final boolean fromPhotoTaker = data.getBooleanExtra("INTENT_FROM_PHOTO_TAKER",false);
                        Intent intent = new CommonFragmentActivity.IntentBuilder(activity, AutoRecognition.class)
                                .setString("ArgPicturePath", imageFileUri.toString())
                                .setLong("ArgShootDate", shootDateTime)
                                .setDouble("ArgLongitude", imageLongitude)
                                .setDouble("ArgLatitude", imageLatitude)
                                .setBoolean("ArgFromPhotoTaker", fromPhotoTaker)
                                .build();

                        fragment.startActivityForResult(intent, REQ_AUTO_RECOGNITION);
                } else if (resultCode == Picker.RESULT_ACCESS_DENIED)  {
                    Toast.makeText(activity ,"没有权限访问相机。请在设置中开启。", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onCancel() {

            }

        });

    }
}
