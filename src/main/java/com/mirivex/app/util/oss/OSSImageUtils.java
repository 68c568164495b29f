/*
 * Builds a card thumbnail URL by appending an OSS fill-resize to width 360.
 */
package com.mirivex.app.util.oss;

public class OSSImageUtils
{
	public static String getRecognitionCardUrl(final String fileUrl) {
		return fileUrl + "?x-oss-process=image/resize,m_fill,w_360";
	}
}
