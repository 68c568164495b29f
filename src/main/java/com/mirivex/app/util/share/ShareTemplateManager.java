/*
 * Chooses which share templates to offer. It first requires that the bundled QR images are saved
 * to the resource folder. It then accepts the server list held by the app view model only if each
 * forced resource of each template is already on disk. Failing that, it tries the locally
 * persisted older list under the same test, and otherwise falls back to the default list.
 */
package com.mirivex.app.util.share;

import android.databinding.ObservableArrayList;

import com.mirivex.app.context.MyApplication;
import com.mirivex.generatedAPI.api.model.ShareResource;
import com.mirivex.generatedAPI.api.model.ShareTemplate;
import com.mirivex.share.storage.PersistData;

import java.util.List;

public class ShareTemplateManager {
    /**
     * 返回可用的分享模版：优先使用资源齐全的服务端模版，其次是本地保存的旧模版，最后使用默认模版
     */
    public static ObservableArrayList<ShareTemplate> getShareTemplates() {
        ObservableArrayList<ShareTemplate> shareTemplate = new ObservableArrayList<>();
        // A null result means the QR images could not be saved; the caller then gets an empty list
        // rather than null.
        List<ShareTemplate> templates = checkTemplates();
        if (templates != null) {
            shareTemplate.addAll(templates);
        }
        return shareTemplate;
    }

    private static List<ShareTemplate> checkTemplates() {
        if(!WebResourceUtils.saveQrRes()){//保存、判断二维码资源
            return null;
        }

        int count = 0;
        if(MyApplication.getAppViewModel().getShareTemplateList() != null && ! MyApplication.getAppViewModel().getShareTemplateList().isEmpty()){

            for (ShareTemplate plan : MyApplication.getAppViewModel().getShareTemplateList()) {
                if (plan.getShareResources() != null) {
                    for (ShareResource resource : plan.getShareResources()) {
                        // Only forced resources are counted, and hasRes also starts a background
                        // download for a missing one, so a list rejected now may pass on a later
                        // call. Example: one template with two forced resources, one not yet on
                        // disk, gives count 1 and falls through.
                        if (resource.getForce() && !WebResourceUtils.hasRes(resource)) {
                            count++;
                        }
                    }
                }
            }
            if(count == 0)return MyApplication.getAppViewModel().getShareTemplateList();//当从网络拉取的资源都存在的时候，使用此数据
        }

        count = 0;

        if (!PersistData.getOldSharePlanList().isEmpty()) {
            for (ShareTemplate plan : PersistData.getOldSharePlanList()) {
                if (plan.getShareResources() != null) {
                    for (ShareResource resource : plan.getShareResources()) {
                        if (resource.getForce() && !WebResourceUtils.hasRes(resource)) {
                            count++;
                        }
                    }
                }
            }

            if(count == 0)return PersistData.getOldSharePlanList();//当PersistData中的资源都存在的时候，使用此数据
        }


        return PersistData.getDefaultShareTemplateList();




    }
}
