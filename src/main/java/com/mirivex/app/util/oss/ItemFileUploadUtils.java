/*
 * Turns a stored item photo into two compressed WebP variants, uploads each to OSS and reports the
 * resulting URL to the server. The crop and scale methods compress the original, record the new
 * file's path with ItemFileStoreHelper and pass it to the matching upload method. Each upload
 * registers its OSSAsyncTask in a map for its kind, keyed by object key, and the upload listener
 * removes that entry when the upload ends. On success, notifyImageUploaded clears the recorded
 * path and sends UpdateItemHighQualityImageMessage. The two maps and the two busy flags are the
 * shared state that isWorking and isBTaskWorking report and that cancelAllHTask walks.
 */
package com.mirivex.app.util.oss;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.item.UpdateItemHighQualityImageMessage;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class ItemFileUploadUtils
{
	/**
	 * Running big-image uploads keyed by object key; an entry lives from the end of uploadBigImage
	 * until the listener calls removeTask.
	 */
	private static ConcurrentHashMap<String, OSSAsyncTask> bTaskMap = new ConcurrentHashMap<>();
	/**
	 * Running high-quality uploads, keyed and cleared the same way as bTaskMap.
	 */
	private static ConcurrentHashMap<String, OSSAsyncTask> hTaskMap = new ConcurrentHashMap<>();

	/**
	 * Set only while cropBigImageAndUpload is compressing, so a second call in that window returns
	 * at once; isWorking counts it as busy.
	 */
	private static boolean doBiging;
	private static boolean doHiQing;

	/**
	 * Only stores the source path for later processing, and only when srcPath is non-empty and
	 * names an existing file; otherwise the call does nothing.
	 */
	public static void uploadItemFile(final long uuid, final String srcPath)
	{
		if (!TextUtils.isEmpty(srcPath))
		{
			File file = new File(srcPath);
			if (file.exists())
			{
				ItemFileStoreHelper.storeItem(uuid, srcPath);
			}
		}
	}

	/**
	 * An OutOfMemoryError while converting is caught and logged, which leaves compressedFile null,
	 * so nothing is recorded or uploaded and the flag is still cleared.
	 */
	static void scaleHiQImageAndUpload(final long itemId, File file)
	{
		if (doHiQing)
		{
			return;
		}
		doHiQing = true;
		LogUtils.d("upload==", "do Hi");
		File compressedFile = null;
		try
		{
			compressedFile = ImageUtils.convertPicType(file, Bitmap.CompressFormat.WEBP, true);
		}
		catch (OutOfMemoryError e)
		{
			LogUtils.d("upload==", "scaleHiQImageAndUpload OOM");
		}

		if (compressedFile != null && compressedFile.exists())
		{
			// Size in thousands of bytes by integer division, e.g. 2,345,678 bytes logs high=2345.
			LogUtils.d("upload==", "high=" + compressedFile.length() / 1000);
			// The path is recorded before the upload starts. onSuccess removes it again through
			// notifyImageUploaded; after onError it stays recorded so the upload can run again.
			ItemFileStoreHelper.addItemFilePath(itemId, compressedFile.getAbsolutePath(),
					ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_HIGH_QUALITY);
			uploadHiQImage(itemId, compressedFile.getAbsolutePath());
		}
		// Cleared once the upload has only been started; from here the running upload is tracked
		// through hTaskMap instead.
		doHiQing = false;
	}

	/**
	 * Compresses the original through ImageUtils.scaleAndCache with 720, 960 and WEBP, then
	 * records the path as TYPE_BIG before uploading, so a failed upload leaves the path for a
	 * later retry.
	 */
	static void cropBigImageAndUpload(final long itemId, File orgFile)
	{
		if (doBiging)
		{
			return;
		}
		doBiging = true;
		LogUtils.d("upload==", "do Big");
		File compressedFile = null;
		try
		{
			compressedFile = ImageUtils.scaleAndCache(orgFile,
					720,
					960,
					Bitmap.CompressFormat.WEBP);
		}
		catch (OutOfMemoryError e)
		{
			LogUtils.d("upload==", "cropBigImageAndUpload OOM");
		}
		if (compressedFile != null && compressedFile.exists())
		{
			LogUtils.d("upload==", "big=" + compressedFile.length() / 1000);
			ItemFileStoreHelper.addItemFilePath(itemId, compressedFile.getAbsolutePath(),
					ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_BIG);
			uploadBigImage(itemId, compressedFile.getAbsolutePath());
		}
		doBiging = false;
	}

	/**
	 * The object key contains a random part, so each call uploads under a new key. The listener
	 * can fire before uploadImageFile returns; with no client it calls onError at once and returns
	 * null. The done flag, locked on the array, makes sure a task is added to bTaskMap only if it
	 * has not finished yet, so a finished upload cannot stay in the map and keep isWorking true.
	 */
	public static void uploadBigImage(final long itemId, final String compressedFileUrl)
	{
		final String objectKey = UserFileStorageHelper.getBigImageObjectKey(itemId);
		final boolean[] done = {false};
		final OSSAsyncTask task =
				OSSFileUploader
						.uploadImageFile(compressedFileUrl, objectKey, new OSSFileUploader.ResultListener()
						{
							@Override
							public void onSuccess(String remoteFileUrl)
							{
								LogUtils.d("upload==", "onSuccess " + itemId + " " + remoteFileUrl);
								// Runs before the task leaves bTaskMap, so the service does not
								// see the item as idle while its stored path is still being
								// cleared.
								notifyImageUploaded(itemId, remoteFileUrl, false);
								synchronized (done)
								{
									done[0] = true;
									removeTask(objectKey, false);
								}
							}

							@Override
							public void onError(String error)
							{
								LogUtils.d("upload==", itemId + " onError " + error);
								synchronized (done)
								{
									done[0] = true;
									removeTask(objectKey, false);
								}
							}
						});
		if(bTaskMap == null){
			bTaskMap = new ConcurrentHashMap<>();
		}
		// When the task is null, onError has already set done, so no null value reaches the
		// ConcurrentHashMap, which would reject it.
		synchronized (done)
		{
			if (!done[0])
			{
				bTaskMap.put(objectKey, task);
			}
		}
	}

	/**
	 * Same flow as uploadBigImage, but it uses the high-quality key and hTaskMap, and success
	 * clears TYPE_HIGH_QUALITY.
	 */
	static void uploadHiQImage(final long itemId, final String compressedFileUrl)
	{
		final String objectKey = UserFileStorageHelper.getHiQImageObjectKey(itemId);
		final boolean[] done = {false};
		final OSSAsyncTask task =
				OSSFileUploader
						.uploadImageFile(compressedFileUrl, objectKey, new OSSFileUploader.ResultListener()
						{
							@Override
							public void onSuccess(String remoteFileUrl)
							{
								LogUtils.d("upload==", "onSuccess " + itemId + " " + remoteFileUrl);
								notifyImageUploaded(itemId, remoteFileUrl, true);
								synchronized (done)
								{
									done[0] = true;
									removeTask(objectKey, true);
								}
							}

							@Override
							public void onError(String error)
							{
								LogUtils.d("upload==", itemId + " onError " + error);
								synchronized (done)
								{
									done[0] = true;
									removeTask(objectKey, true);
								}
							}
						});
		synchronized (done)
		{
			if (!done[0])
			{
				hTaskMap.put(objectKey, task);
			}
		}
	}

	/**
	 * Clearing the stored path is what stops the service from uploading this kind again. The
	 * server message only passes through the default subscriber handling, so a failed message is
	 * not retried here.
	 */
	private static void notifyImageUploaded(final long itemId, final String remoteFileUrl,
			final boolean isHiQualityImage)
	{
		if (isHiQualityImage)
		{
			ItemFileStoreHelper.removeItemFilePath(itemId, ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_HIGH_QUALITY);
		}
		else
		{
			ItemFileStoreHelper.removeItemFilePath(itemId, ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_BIG);
		}
		UpdateItemHighQualityImageMessage updateUrlMessage =
				new UpdateItemHighQualityImageMessage(itemId, remoteFileUrl, isHiQualityImage);
		ClientAccessPoint.sendMessage(updateUrlMessage).subscribe(new EmptySubscriber<UpdateItemHighQualityImageMessage>()
		{
			@Override
			public void onNext(UpdateItemHighQualityImageMessage message)
			{
				super.onNext(message);
			}
		});
	}

	/**
	 * Cancels every task in both maps; it removes no entries, which happens only when a listener
	 * calls removeTask.
	 */
	static void cancelAllHTask()
	{
		for (OSSAsyncTask task : hTaskMap.values())
		{
			if (task != null)
			{
				task.cancel();
			}
		}
		for (OSSAsyncTask task : bTaskMap.values())
		{
			if (task != null)
			{
				task.cancel();
			}
		}
	}

	/**
	 * True while a big image is being compressed or any big upload is still registered.
	 */
	static boolean isBTaskWorking()
	{
		return !bTaskMap.isEmpty() || doBiging;
	}

	static boolean isWorking()
	{
		return !bTaskMap.isEmpty() || !hTaskMap.isEmpty() || doHiQing || doBiging;
	}

	/**
	 * Removes the key from the chosen map; a key that is missing, for example one never added
	 * because the upload had already finished, is a no-op.
	 */
	private static void removeTask(String objectKey, boolean isHiQ)
	{
		if (isHiQ)
		{
			OSSAsyncTask task = hTaskMap.get(objectKey);
			if (task != null)
			{
				hTaskMap.remove(objectKey);
			}
		}
		else
		{
			OSSAsyncTask task = bTaskMap.get(objectKey);
			if (task != null)
			{
				bTaskMap.remove(objectKey);
			}
		}
	}


}
