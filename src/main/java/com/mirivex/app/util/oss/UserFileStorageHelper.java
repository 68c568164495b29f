/*
 * Builds OSS object keys as root/category/name. The root is users/<userId>, prefixed with the
 * server environment when there is one. A name is a number, an underscore, the first 13 characters
 * of a random UUID and an extension. Item image keys use the item id as the number; other keys use
 * a random number from 100000 to 109999. Example: user 42, no environment, item 7 gives
 * users/42/flowers/7_xxxxxxxx-xxxx.webp.
 */
package com.mirivex.app.util.oss;

import android.text.TextUtils;

import com.mirivex.app.context.MyApplication;

import java.util.UUID;

public class UserFileStorageHelper
{

	/**
	 * A fresh random part on each call means repeated uploads of one item never share a key.
	 */
	public static String getBigImageObjectKey(long itemId)
	{
		return getRootFolder() + "/flowers" + "/" + getWebpRandomName(itemId);
	}

	public static String getHiQImageObjectKey(long itemId)
	{
		return getRootFolder() + "/original" + "/" + getWebpRandomName(itemId);
	}

	public static String getWebpItemObjectKey()
	{
		// Math.random()*10000+100000 cast to long spans 100000 to 109999, e.g. 0.25 gives 102500.
		return getRootFolder() + "/flowers" + "/" + getWebpRandomName((long) (Math.random() * 10000 + 100000));
	}

	public static String getPostCommentsObjectKey(){
		return getRootFolder() + "/post" + "/" + "comments" + "/" +  getRandomName((long) (Math.random() * 10000 + 100000));
	}

	public static String getPostObjectKey()
	{
		return getRootFolder() + "/post" + "/" + getRandomName((long) (Math.random() * 10000 + 100000));
	}

	public static String getBackgroundObjectKey()
	{
		return getRootFolder() + "/background" + "/" + getRandomName((long) (Math.random() * 10000 + 100000));
	}

	public static String getDailyQuestionObjectKey()
	{
		return getRootFolder() + "/daily_question" + "/" + getRandomName((long) (Math.random() * 10000 + 100000));
	}

	public static String getPlantsObjectKey(String suffix)
	{
		return getRootFolder() + "/plants" + "/" + getRandomName((long) (Math.random() * 10000 + 100000), suffix);
	}

	public static String getScenicObjectKey(String suffix)
	{
		return getRootFolder() + "/scenic" + "/" + getRandomName((long) (Math.random() * 10000 + 100000), suffix);
	}

	public static String getHomepageObjectKey(String suffix)
	{
		return getRootFolder() + "/homepage" + "/" + getRandomName((long) (Math.random() * 10000 + 100000), suffix);
	}

	/**
	 * Null when the view model has no account user.
	 */
	public static String getUserIdString()
	{
		String userIdString = null;
		if (MyApplication.getInstance().getApplicationViewModel().getAccountUser() != null)
		{
			userIdString = String.valueOf(MyApplication.getInstance().getApplicationViewModel().getAccountUser()
					.getUserId());
		}
		return userIdString;
	}

	private static String getEnvironment()
	{
		return MyApplication.getInstance().serverConfig.getEnvironment();
	}

	// 用户文件根路径
	private static String getRootFolder()
	{
		// An empty or null environment gives users/<id>; otherwise, e.g. environment test gives
		// test/users/<id>.
		String environment = getEnvironment();
		if (TextUtils.isEmpty(environment))
		{
			return "users" + "/" + getUserIdString();
		}
		return environment + "/" + "users" + "/" + getUserIdString();
	}


	private static String getRandomName(long uuid)
	{
		// The first 13 characters of a UUID string are 8 hex digits, a dash and 4 more hex digits.
		String uuidStr = UUID.randomUUID().toString().substring(0, 13);
		return String.valueOf(uuid) + "_" + uuidStr + ".jpg";
	}

	/**
	 * The suffix goes before .jpg, e.g. 105123 and suffix _s give 105123_<13 chars>_s.jpg.
	 */
	private static String getRandomName(long uuid, String suffix)
	{
		String uuidStr = UUID.randomUUID().toString().substring(0, 13);
		return String.valueOf(uuid) + "_" + uuidStr + suffix + ".jpg";
	}

	/**
	 * The .webp ending is what makes OSSFileUploader send image/webp for these keys.
	 */
	private static String getWebpRandomName(long uuid)
	{
		String uuidStr = UUID.randomUUID().toString().substring(0, 13);
		return String.valueOf(uuid) + "_" + uuidStr + ".webp";
	}
}
