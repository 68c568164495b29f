/*
 * Confirm button handler. It takes the selected candidate from the upload reply held on the
 * control and sends an identify request for the uploaded item with that candidate's name and uid.
 * On the main thread it merges the page's descriptions into the returned item and posts the
 * response on the bus under the confirm code. If the fragment is still attached, the activity then
 * returns the score, item, refresh flag and face flag with result code 100 and finishes. A failure
 * shows the error message as a toast.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.generatedAPI.api.enums.ResultFrom;
import com.mirivex.generatedAPI.api.item.IdentifyFlowerMessage;
import com.mirivex.generatedAPI.api.item.UploadFlowerToSaveMessage;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.umeng.UmengEvents;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;

class ResultDetailFragment$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ResultDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11949, 1});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ResultDetailFragment.java", ResultDetailFragment$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.ResultDetailFragment$6",
                "android.view.View", "v", "", "void"), 175);
    }

    ResultDetailFragment$6(ResultDetailFragment resultDetailFragment) {
        this.fragment = resultDetailFragment;
    }

    @Override
    public void onClick(View view) {
        UploadActivity.UploadControl control = ResultDetailFragment.access$1000(fragment);
        // Without a control, a reply or its item there is no item id to identify, so the click
        // does nothing.
        if (control == null || control.uploadFlowerToSaveMessage == null || control.uploadFlowerToSaveMessage.getItem() == null) {
            return;
        }
        // The index, the reply, the descriptions and the refresh flag are captured as finals at
        // click time. The callback therefore uses them even if the pager moves before the response
        // arrives.
        final int index = ResultDetailFragment.access$400(fragment);
        final UploadFlowerToSaveMessage reply = control.uploadFlowerToSaveMessage;
        // mSelect, which the pager keeps current, is checked against the length of the candidate
        // list.
        if (reply.getFlowerNameInfos() == null || index >= reply.getFlowerNameInfos().size()) {
            return;
        }
        FlowerNameInfo info = reply.getFlowerNameInfos().get(index);
        // setAdapter builds the pages in the same order as the candidate list, so the same index
        // picks the matching page.
        final List<FlowerDescription> descriptions = ((ResultDetailPage) ResultDetailFragment.access$700(fragment).get(index)).getFlowerDescriptions();
        // True only when the upload came from re-recognition; it goes back to the caller as
        // ArgIsPartRefresh.
        final boolean partRefresh = control.rawFrom == UmengEvents.TakePhotoType.TakePhoto_Type_ReRecognize;
        ClientAccessPoint.sendMessage(new IdentifyFlowerMessage(reply.getItem().getItemId(), info.getName(), info.getUid(), ResultFrom.FLOWER_DETAIL))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Item identifiedItem = response.getItem();
                    if (descriptions != null && identifiedItem != null) {
                        if (identifiedItem.getFlowerDescriptions() == null) {
                            identifiedItem.setFlowerDescriptions(new ArrayList<FlowerDescription>());
                        }
                        // The page's descriptions go in front of the server's, at position 0. For
                        // example, page [A, B] and server [C] give [A, B, C]. An empty list is
                        // created first so that addAll has a target.
                        identifiedItem.getFlowerDescriptions().addAll(0, descriptions);
                    }
                    // Posted before the attachment check, so bus listeners get the response even
                    // after the fragment has detached.
                    RxBus.getDefault().post(RxBus.DETAIL_CONFIRM_FLOWER_CODE, response);
                    if (fragment.getActivity() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("ArgScore", response.getIntegral());
                        intent.putExtra("ArgItem", identifiedItem);
                        intent.putExtra("ArgIsPartRefresh", partRefresh);
                        intent.putExtra("ArgHasFace", reply.isHasFace());
                        // The launching activity receives result code 100 together with these four
                        // extras when this activity finishes.
                        fragment.getActivity().setResult(100, intent);
                        fragment.getActivity().finish();
                    }
                }, e -> fragment.makeToast(e.getMessage()));
    }
}
