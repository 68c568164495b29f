// Stand-in for Umeng push's TagManager (see PushAgent): tag calls fail, as there is no push service
// to hold the tags; the callback is told on the main thread.
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public TagManager() {
    }

    public void add(TCallBack callBack, String... tags) {
        fail(callBack);
    }

    public void delete(TCallBack callBack, String... tags) {
        fail(callBack);
    }

    private static void fail(final TCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(false, new ITagManager.Result("fail", "push service unavailable"));
            }
        });
    }
}
