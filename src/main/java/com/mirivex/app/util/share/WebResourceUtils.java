/*
 * Keeps share images in a hidden folder under the app's external files directory. makeDir fills
 * folderPath, which every other method reads, so each public entry point calls it first. resFile
 * maps a resource name into that folder, and hasRes reports whether a file exists and queues a
 * download when it doesn't. saveQrRes copies the bundled QR drawables there as PNG files.
 */
package com.mirivex.app.util.share;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogUtils;
import com.mirivex.generatedAPI.api.model.ShareResource;
import com.mirivex.share.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class WebResourceUtils {
    public static String folderName = ".web_res";
    public static String folderPath;
    /**
     * Built once at class load from the initial folderName, so changing folderName later does not
     * move it.
     */
    private static File folder = new File(BaseApplication.getInstance().getExternalFilesDir(null), folderName);

    /**
     * URLs with a download in flight, shared between the calling thread and the io callbacks; used
     * to avoid starting a second download of the same URL.
     */
    private static List<String> downloadingRes = Collections.synchronizedList(new ArrayList<>());

    public WebResourceUtils() {
        makeDir();
    }


    // 建立文件夹
    private static boolean makeDir() {

        if (folder != null) {
            folderPath = folder.getAbsolutePath();
            if (!folder.exists()) {
                // mkdir creates only the last level and returns false if that fails, which makes
                // every public method bail out.
                return folder.mkdir();
            } else {
                return true;
            }
        }

        return true;
    }

    // 资源文件须位于资源文件夹内
    private static File resFile(String name) {
        File file = new File(folderPath, name);
        try {
            String base = new File(folderPath).getCanonicalPath();
            // Canonical paths resolve dots and links, so a name is accepted only if it ends up
            // strictly inside the folder; a name such as "../x", or one resolving to the folder
            // itself, gives null.
            if (file.getCanonicalPath().startsWith(base + File.separator)) {
                return file;
            }
        } catch (IOException e) {
            LogUtils.d("web==", e.getMessage());
        }
        return null;
    }

    // 下载文件资源保存在sdcard
    public static void downRes(ShareResource resource) {
        if (!makeDir())
            return;
        if (resource == null || TextUtils.isEmpty(resource.getName()) || TextUtils.isEmpty(resource.getUrl())) {
            return;
        }
        File file = resFile(resource.getName());
        if (file == null)
            return;
        // The URL is recorded before the request and removed when the download emits its file or
        // fails.
        if (downloadingRes.contains(resource.getUrl()))
            return;
        downloadingRes.add(resource.getUrl());

        final String fileName = file.getPath();
        // couldn't be found
        if (!file.exists()) {
            ClientAccessPoint.download(resource.getUrl(), fileName).subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<File>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            downloadingRes.remove(resource.getUrl());
                            LogUtils.d("web==", e.getMessage());
                        }

                        @Override
                        public void onNext(File file) {
                            downloadingRes.remove(resource.getUrl());
                            LogUtils.d("web==", file.getAbsolutePath());
                        }
                    });
        }
    }

    public static boolean hasRes(ShareResource resource) {
        // 建立文件夹
        if (!makeDir())
            return false;
        if (resource == null || TextUtils.isEmpty(resource.getName())) {
            return false;
        }
        // couldn't be found
        File file = resFile(resource.getName());
        if (file == null) {
            return false;
        }
        // A missing file returns false right away while the download runs in the background, so
        // callers see true only on a later call.
        if (!file.exists()) {
            downRes(resource);
            return false;
        } else {
            return true;
        }
    }

    public static boolean saveQrRes(){
        // 建立文件夹
        if (!makeDir())
            return false;
        String[] resIds = new String[]{"qrcode_icon", "qrcode_none", "qrcode_picshare_qq", "qrcode_picshare_sina", "qrcode_picshare_wx_circle", "qrcode_picshare_wx", "qrcode_picshare", "qrcode_sel"};
        int count = 0;
        for (String resId : resIds) {
            if (saveResToSDcard(resId))
                count++;
        }
        // True only if every listed drawable is present or was written without an exception.
        return count == resIds.length;
    }


    private static boolean saveResToSDcard(String resId) {
        String fileName = folderPath + File.separator + resId + ".png";
        File file = new File(fileName);
        // An existing, undamaged PNG is reused without touching resources.
        if (file.exists() && !ImageUtils.checkImgDamage(file.getAbsolutePath())) {//文件存在且没有损坏
            return true;
        }
        try {
            //文件不存在或已损坏时，重新保存到sdcard上
            int qrcodeId = MyApplication.getInstance().getResources().getIdentifier(resId, "drawable", MyApplication.getInstance().getPackageName());
            Drawable image = MyApplication.getInstance().getResources().getDrawable(qrcodeId);
            BitmapDrawable bitDw = ((BitmapDrawable) image);
            Bitmap bitmap = bitDw.getBitmap();

            ImageUtils.saveBitmap(bitmap, fileName, Bitmap.CompressFormat.PNG);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

}
