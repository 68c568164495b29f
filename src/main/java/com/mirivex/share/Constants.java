/*
 * Gathers shared string and number constants: intent extra keys, a phone prefix, a tolerance and
 * folder names for saved files and logs.
 */
package com.mirivex.share;

public interface Constants {

    String DEVICE_TYPE = "android";

    /**
     * 10e-6 equals 0.00001, that is 1e-5.
     */
    double EPSINON = 10e-6;

    String PHONE_PREFIX = "+61";

    String CONFIRM_PHONE_TAG = "XXXX";


    String EXTRA_SNS_TYPE = "com.mirivex.extra.sns_type";
    String EXTRA_SNS_UID = "com.mirivex.extra.sns_uid";

    String EXTRA_SNS_TOKEN = "com.mirivex.extra.sns_token";

    //保存文件的目录名
    String NoSo_TEMP_DIR = ".mirivex";

    //保存log文件的目录
    String NoSo_LOG_DIR = "log";

    String loginActivityParam = "loginActivityParam";
    String loginActivityParamJob = "loginActivityParamJob";
}
