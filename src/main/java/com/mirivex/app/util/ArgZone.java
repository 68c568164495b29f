/*
 * Shared constants: one integer request code, plus string keys for passing a user id, user name,
 * user, event log and score as arguments.
 */
package com.mirivex.app.util;

public class ArgZone {
	public static final int REQ_BIND_PHONE = 1201;	//绑定手机号
	public static final String ArgUserId = "ArgUserId";
	public static final String ArgUserName = "ArgUserName";
	public static final String ArgUser = "ArgUser";
	public static final String ArgEventLog = "ArgEventLog";
	public static final String ArgScore = "ArgScore";
}
