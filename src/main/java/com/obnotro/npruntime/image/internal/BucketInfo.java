package com.obnotro.npruntime.image.internal;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A gallery folder (media bucket) and its images. As an ImageInfo it stands for its cover, the
 * newest image in it, so a bucket cell shows the cover like any thumbnail.
 */
public class BucketInfo extends ImageInfo {
    private String name;
    private List<ImageInfo> imageInfoList = new ArrayList<ImageInfo>();

    public String getName() {
        return name;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    /**
     * Reads every image of the media store, newest first, and groups them by bucket. Buckets keep
     * the order of their newest image, and each bucket's images stay newest first. Returns null
     * when the media store cannot be queried.
     */
    public static List<BucketInfo> buildGalleryBuckets(ContentResolver contentResolver) {
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return null;
        }

        Map<Long, String> thumbnails = queryThumbnails(contentResolver);
        Map<String, BucketInfo> buckets = new LinkedHashMap<String, BucketInfo>();
        try {
            int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int bucketNameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setId(cursor.getLong(idColumn));
                imageInfo.setPath(cursor.getString(dataColumn));
                imageInfo.setThumbnailPath(thumbnails.get(imageInfo.getId()));

                String bucketId = cursor.getString(bucketIdColumn);
                BucketInfo bucket = buckets.get(bucketId);
                if (bucket == null) {
                    bucket = new BucketInfo();
                    bucket.setId(cursor.getLong(bucketIdColumn));
                    bucket.name = cursor.getString(bucketNameColumn);
                    bucket.setPath(imageInfo.getPath());
                    bucket.setThumbnailPath(imageInfo.getThumbnailPath());
                    buckets.put(bucketId, bucket);
                }
                bucket.imageInfoList.add(imageInfo);
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<BucketInfo>(buckets.values());
    }

    /**
     * Image id to the path of its mini thumbnail.
     */
    private static Map<Long, String> queryThumbnails(ContentResolver contentResolver) {
        Map<Long, String> thumbnails = new HashMap<Long, String>();
        Cursor cursor = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA},
                MediaStore.Images.Thumbnails.KIND + "=?",
                new String[]{String.valueOf(MediaStore.Images.Thumbnails.MINI_KIND)}, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    thumbnails.put(cursor.getLong(0), cursor.getString(1));
                }
            } finally {
                cursor.close();
            }
        }
        return thumbnails;
    }
}
