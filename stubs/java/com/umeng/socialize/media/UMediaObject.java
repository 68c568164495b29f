// Stand-in for Umeng social share's UMediaObject (see SHARE_MEDIA): a shared picture or link.
package com.umeng.socialize.media;

public abstract class UMediaObject {
}
