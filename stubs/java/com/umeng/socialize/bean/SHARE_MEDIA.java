// Stand-in for Umeng social share's SHARE_MEDIA (the Umeng share SDK is served by no reachable
// registry): the share channels the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    SINA("com.sina.weibo"),
    QQ("com.tencent.mobileqq"),
    FACEBOOK("com.facebook.katana"),
    MORE(null);

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The package of the channel's own app; null for MORE, which lets the user pick. */
    public String getAppPackage() {
        return appPackage;
    }

    /** The channel of that name, or null. */
    public static SHARE_MEDIA convertToEmun(String name) {
        if (name == null) {
            return null;
        }
        for (SHARE_MEDIA media : values()) {
            if (media.toString().equals(name.trim())) {
                return media;
            }
        }
        return null;
    }
}
