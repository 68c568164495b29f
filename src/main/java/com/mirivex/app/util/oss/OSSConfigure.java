/*
 * Reads the OSS endpoint, bucket and public access URL from the app config on each call, giving
 * null while no config is loaded; isReady decides whether OSSFileUploader can build a client.
 */
package com.mirivex.app.util.oss;

import com.mirivex.app.context.MyApplication;
import com.mirivex.share.storage.AppConfig;

public class OSSConfigure
{
	public static boolean isReady()
	{
		return getEndpoint() != null && getBucketName() != null && getAccessUrl() != null;
	}

	public static String getEndpoint()
	{
		AppConfig appConfig = MyApplication.getAppViewModel().getAppConfig();
		if(appConfig != null){
			return appConfig.getOssEndpoint();
		}
		return null;
	}

	public static String getBucketName()
	{
		AppConfig appConfig = MyApplication.getAppViewModel().getAppConfig();
		if(appConfig != null){
			return appConfig.getOssBucket();
		}
		return null;
	}

	public static String getAccessUrl()
	{
		AppConfig appConfig = MyApplication.getAppViewModel().getAppConfig();
		if(appConfig != null){
			// The trailing slash lets callers append an object key directly, e.g. base B and key
			// users/7/a.webp give B/users/7/a.webp.
			return appConfig.getOssAccessUrl() + "/";
		}
		return null;
	}
}
