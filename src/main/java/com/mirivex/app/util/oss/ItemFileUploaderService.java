/*
 * A background service that drives the item image pipeline on its own thread, which ticks once a
 * second with a counter that runs 1 to 59, then 0. Each tick calls checkUpload. When no scan or
 * upload is running and storage permissions are held, checkUpload processes big images for every
 * stored item whatever the network, and on tick 30 it also processes high-quality images over
 * WiFi. On tick 0 without WiFi all upload tasks are cancelled. Per-item state lives in
 * ItemFileStoreHelper: a null path means nothing is pending for that kind, an empty path means
 * generate it, and an existing file means upload it again.
 */
package com.mirivex.app.util.oss;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.NetworkUtils;
import com.mirivex.app.util.TypefaceUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

public class ItemFileUploaderService extends Service
{
	/**
	 * Static so that start() can tell the instance about to be created whether it came from
	 * startForegroundService and must call startForeground.
	 */
	private static boolean foregroundService;

	/**
	 * Volatile because onDestroy writes it on the main thread while the uploader thread reads it
	 * in its loop.
	 */
	private volatile boolean running;

	private Thread uploaderThread;

	@Override
	public void onCreate()
	{
		super.onCreate();
		androidO();

		startUploader();
	}

	/**
	 * Runs only on API 26+ and only in foreground mode; it creates a low-importance channel and
	 * calls startForeground with notification id 2.
	 */
	private void androidO()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && foregroundService)
		{
			final String notificationId = "cn.obnotro.xingseapp";
			final String notificationName = "picture recognize";
			NotificationChannel channel = new NotificationChannel(
					notificationId, notificationName, NotificationManager.IMPORTANCE_LOW);
			NotificationManager manager = (NotificationManager) getSystemService(
					Context.NOTIFICATION_SERVICE);
			manager.createNotificationChannel(channel);
			Notification notification = new Notification.Builder(this, notificationId)
					.setSmallIcon(R.drawable.ic_launcher)
					.setWhen(System.currentTimeMillis())
					.setContentText("service running")
					.build();
			startForeground(2, notification);
		}
	}

	/**
	 * Tries startService first; on API 26+ a background app gets IllegalStateException and falls
	 * back to startForegroundService with the flag set. Below API 26 the exception is swallowed
	 * and no service starts.
	 */
	public static void start(Activity activity)
	{
		Intent intent = new Intent(activity, ItemFileUploaderService.class);
		try
		{
			foregroundService = false;
			activity.startService(intent);
		}
		catch (IllegalStateException exp)
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			{
				foregroundService = true;
				activity.startForegroundService(intent);
			}
		}
	}

	public static void stop(Activity activity)
	{
		activity.stopService(new Intent(activity, ItemFileUploaderService.class));
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// Every start command also triggers TypefaceUtils.downTypeface; the start mode is the
		// Service default.
		TypefaceUtils.downTypeface();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy()
	{
		running = false;
		if (uploaderThread != null)
		{
			// Cuts short the one-second tick sleep or the five-second pause in checkUpload, so the
			// thread notices running=false promptly.
			uploaderThread.interrupt();
		}
		super.onDestroy();
	}

	private void startUploader()
	{
		running = true;
		uploaderThread = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				// Gives this worker thread a Looper; Looper.loop is never called on it.
				Looper.prepare();
				int i = 0;
				while (running)
				{
					try
					{
						Thread.sleep(1000);
						// Trace: after 30 ticks i is 30 and high-quality work is allowed; after 60
						// ticks i wraps to 0 and the WiFi check runs, so each happens once a
						// minute, half a minute apart.
						i++;
						if (i == 60)
						{
							i = 0;
						}
						//每60秒，非WiFi时取消所有上传任务
						if (i == 0)
						{
							if (!NetworkUtils.isWifiConnected())
							{
								ItemFileUploadUtils.cancelAllHTask();
							}
						}
						// Called every tick, so big-image work is retried about every second while
						// nothing else is busy.
						checkUpload(30 == i);

					}
					catch (InterruptedException e)
					{
						// The loop ends once the service is destroyed. An interrupt is logged.
						e.printStackTrace();
					}
				}
			}
		});
		uploaderThread.start();
	}

	/**
	 * No new round starts while a scan or earlier work is busy, and a null item list ends the
	 * round. Big images are compressed in turn on this thread; each cropBigImageAndUpload clears
	 * doBiging before returning, so the next item is not skipped.
	 */
	private void checkUpload(boolean doHServer)
	{
		if (MyApplication.getAppViewModel().isScanRun() || ItemFileUploadUtils.isWorking())
		{
			//正在扫描或上传中
			return;
		}
		//没有图片读取权限
		if (!AndPermission
				.hasPermissions(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE",
						"android.permission.WRITE_EXTERNAL_STORAGE"))
		{
			return;
		}
		List<String> userItemIds = ItemFileStoreHelper.getUserItemIds();
		if (userItemIds == null)
		{
			return;
		}
		LogUtils.d("upload==", userItemIds.size());
		//大图不管有没有网络，先生成好。
		for (String itemIdString : userItemIds)
		{
			doBigImage(itemIdString);
		}
		if (!doHServer)
		{
			return;
		}
		//看WiFi该不该传原图
		if (NetworkUtils.isWifiConnected())
		{
			// The five-second pause spaces out high-quality uploads; an interrupt during it ends
			// the whole round.
			for (String itemIdString : userItemIds)
			{
				doHiQImage(itemIdString);
				try
				{
					Thread.sleep(5000);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
					return;
				}
			}
		}
	}

	/**
	 * WiFi is checked again per item because a round can take five seconds per item. A null
	 * high-quality path with a null big path means both are done, so the original path and the
	 * item id are dropped from the store.
	 */
	private void doHiQImage(String itemIdString)
	{
		if (NetworkUtils.isWifiConnected())
		{
			long itemId = Long.valueOf(itemIdString);
			final String highImagePath =
					ItemFileStoreHelper.getItemImagePath(itemId,
							ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_HIGH_QUALITY);
			if (highImagePath == null)
			{
				String itemBIUrl = ItemFileStoreHelper.getItemImagePath(itemId,
						ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_BIG);
				if (itemBIUrl == null)
				{
					ItemFileStoreHelper.removeItemFilePath(itemId,
							ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_ORIGINAL);
					ItemFileStoreHelper.removeUserItemId(itemId);
				}
				return;
			}
			if (highImagePath.isEmpty())
			{
				generateHiQImageAndUpload(itemId);
				return;
			}
			File file = new File(highImagePath);
			if (file.exists())
			{
				ItemFileUploadUtils.uploadHiQImage(itemId, highImagePath);
			}
			else
			{
				generateHiQImageAndUpload(itemId);
			}
		}
	}

	/**
	 * Same path cases as doHiQImage but without a network check; a null big path means nothing is
	 * left to do for this kind.
	 */
	public void doBigImage(String itemIdString)
	{
		long itemId = Long.valueOf(itemIdString);
		final String longImagePath =
				ItemFileStoreHelper.getItemImagePath(itemId,
						ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_BIG);
		if (longImagePath == null)
		{
			return;
		}
		if (longImagePath.isEmpty())
		{
			generateBigImageAndUpload(itemId);
			return;
		}
		File file = new File(longImagePath);
		if (file.exists())
		{
			ItemFileUploadUtils.uploadBigImage(itemId, longImagePath);
		}
		else
		{
			generateBigImageAndUpload(itemId);
		}
	}

	/**
	 * Rebuilds from the stored original; if the original path is empty or its file is gone,
	 * TYPE_HIGH_QUALITY is removed, which a later doHiQImage reads as null.
	 */
	private void generateHiQImageAndUpload(long itemId)
	{
		String filePath = ItemFileStoreHelper.getItemImagePath(itemId,
				ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_ORIGINAL);
		if (!TextUtils.isEmpty(filePath))
		{
			File cacheFile = new File(filePath);
			if (cacheFile.exists())
			{
				ItemFileUploadUtils.scaleHiQImageAndUpload(itemId, cacheFile);
				return;
			}
		}
		ItemFileStoreHelper.removeItemFilePath(itemId,
				ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_HIGH_QUALITY);
	}

	/**
	 * Same as generateHiQImageAndUpload for the big image; removing TYPE_BIG gives up on that
	 * variant.
	 */
	private void generateBigImageAndUpload(long itemId)
	{
		String filePath = ItemFileStoreHelper.getItemImagePath(itemId,
				ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_ORIGINAL);
		if (!TextUtils.isEmpty(filePath))
		{
			File cacheFile = new File(filePath);
			if (cacheFile.exists())
			{
				ItemFileUploadUtils.cropBigImageAndUpload(itemId, cacheFile);
				return;
			}
		}
		ItemFileStoreHelper.removeItemFilePath(itemId,
				ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_BIG);
	}
}
