/*
 * Uploads local image files to OSS through the Alibaba SDK and reports the public URL. A single
 * static OSSClient is built lazily once the OSS config is ready. Its credential provider fetches
 * STS credentials from the app server with OssStsCredentialsMessage. uploadImageFile builds a put
 * request with a content type and MD5, starts it asynchronously and passes the SDK result to
 * ResultListener: the access URL plus the key on success, the exception message on failure.
 * resetOSSClient drops the cached client so the next upload builds a new one.
 */
package com.mirivex.app.util.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.config.OssStsCredentialsMessage;

import java.io.IOException;
import java.util.Arrays;

public class OSSFileUploader
{
	/**
	 * Null until createClient first succeeds, and again after resetOSSClient.
	 */
	private static OSSClient oss;

	/**
	 * Receives the SDK's current and total size for the running put.
	 */
	public interface ProgressListener
	{
		void onProgress(long progress, long max);
	}

	public interface ResultListener
	{
		/**
		 * Despite the parameter name, this receives the public URL formed from the access URL and
		 * the object key.
		 */
		void onSuccess(String absolutePath);

		void onError(String message);
	}

	public static OSSAsyncTask uploadImageFile(final String filePath, final String objectName)
	{
		return uploadImageFile(filePath, objectName, null, null);
	}

	public static OSSAsyncTask uploadImageFile(final String filePath, final String objectName,
			final ResultListener resultListener)
	{
		return uploadImageFile(filePath, objectName, null, resultListener);
	}

	/**
	 * With no client, the error goes to the listener before the method returns null, so callers
	 * must handle both a callback during the call and a null task. A key ending in .webp is sent
	 * as image/webp and any other key as image/jpeg. If computing the MD5 fails, the exception is
	 * printed and the put goes without Content-MD5.
	 */
	public static OSSAsyncTask uploadImageFile(final String filePath, final String objectName,
			final ProgressListener progressListener, final ResultListener resultListener)
	{
		OSSClient ossClient = getOssClient();
		if (ossClient == null)
		{
			if (resultListener != null)
			{
				resultListener.onError("OSSClient has not init yet.");
			}
			return null;
		}
		// 创建上传请求
		PutObjectRequest put = new PutObjectRequest(OSSConfigure.getBucketName(), objectName, filePath);

		ObjectMetadata meta = new ObjectMetadata();

		meta.setContentType(objectName.endsWith(".webp") ? "image/webp" : "image/jpeg");

		try
		{
			meta.setContentMD5(BinaryUtil.calculateBase64Md5(filePath));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		put.setMetadata(meta);
		setProgressCallBack(put, progressListener);

		OSSAsyncTask task = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>()
		{
			@Override
			public void onSuccess(PutObjectRequest request, PutObjectResult result)
			{
				Log.d("PutObject", "UploadSuccess");
				if (resultListener != null)
				{
					resultListener.onSuccess(OSSConfigure.getAccessUrl() + objectName);
				}
			}

			@Override
			public void onFailure(PutObjectRequest request, ClientException clientException,
					ServiceException serviceException)
			{
				// The two checks are independent, so if both exceptions are set onError is called
				// once for each.
				if (clientException != null)
				{
					// 网络错误
					if (resultListener != null)
					{
						resultListener.onError(clientException.getMessage());
					}
					Log.e("ErrorCode", Arrays.toString(clientException.getStackTrace())
							+ " message" + clientException.getMessage());
				}
				if (serviceException != null)
				{
					// 服务异常
					if (resultListener != null)
					{
						resultListener.onError(serviceException.getMessage());
					}
					Log.e("ErrorCode", serviceException.getErrorCode()
							+ " message" + serviceException.getMessage());
				}
			}
		});
		return task;
	}

	/**
	 * While config is not ready createClient returns null, so each upload tries again to build the
	 * client.
	 */
	private static OSSClient getOssClient()
	{
		if (oss == null)
		{
			oss = createClient();
		}
		return oss;
	}

	public static void resetOSSClient()
	{
		oss = null;
	}


	private static OSSClient createClient()
	{

		// Returns null until the endpoint, bucket and access URL are all known.
		if (!OSSConfigure.isReady())
		{
			return null;
		}

		// The SDK calls this when it needs credentials; the token starts empty with expiration 0
		// and the subscriber fills it in.
		OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider()
		{
			@Override
			public OSSFederationToken getFederationToken()
			{
				// asyncSendMessage sets no scheduler, so the request runs on this thread and onNext
				// has filled the token's fields before it is returned.
				final OSSFederationToken token = new OSSFederationToken(null, null, null, 0);
				ClientAccessPoint.asyncSendMessage(new OssStsCredentialsMessage())
						.subscribe(new DefaultSubscriber<OssStsCredentialsMessage>()
						{
							@Override
							public void onNext(OssStsCredentialsMessage ossStsCredentialsMessage)
							{
								token.setTempAk(ossStsCredentialsMessage.getAccessKeyId());
								token.setTempSk(ossStsCredentialsMessage.getSecretKeyId());
								token.setSecurityToken(ossStsCredentialsMessage.getSecurityToken());
								token.setExpirationInGMTFormat(ossStsCredentialsMessage.getExpiration());
								LogUtils.d("oss==", "onNext");
							}
						});
				// Logs only whether an access key arrived, masking its value.
				LogUtils.d("oss==", "token=" + (token.getTempAK() != null ? "***" : null));
				return token;
			}
		};
		LogUtils.d("oss==", "credentialProvider=" + credentialProvider.toString());
		return new OSSClient(MyApplication.getInstance().getApplicationContext(), OSSConfigure.getEndpoint(),
				credentialProvider);
	}

	/**
	 * A callback is installed even for a null listener; it forwards progress only when a listener
	 * is present.
	 */
	private static void setProgressCallBack(PutObjectRequest put, final ProgressListener progressListener)
	{
		put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>()
		{
			@Override
			public void onProgress(PutObjectRequest request, long currentSize, long totalSize)
			{
				if (progressListener != null)
				{
					progressListener.onProgress(currentSize, totalSize);
				}
			}
		});
	}
}
