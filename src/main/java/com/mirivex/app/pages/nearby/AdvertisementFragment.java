/*
 * Shows one list that mixes Activity and Speaker items, with each row's layout picked by the
 * item's class. The list starts with the items passed in the fragment arguments and is bound to
 * the layout. A server-loaded batch of activities, led by a placeholder entry, is then appended to
 * it. Tapping a speaker row logs an event and opens it through CommonOpenHelper, and tapping an
 * activity's image opens that activity's page. The toolbar's back icon finishes the hosting
 * activity.
 */
package com.mirivex.app.pages.nearby;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlAdvertisementItemBinding;
import cn.obnotro.xingseapp.databinding.ControlSpeakItemBinding;
import cn.obnotro.xingseapp.databinding.FragmentAdvertisementBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.CommonOpenHelper;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.config.GetActivitiesMessage;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Activity;
import com.mirivex.generatedAPI.api.model.Speaker;
import com.mirivex.share.umeng.UmengEvents;

import java.util.ArrayList;
import com.mirivex.generatedAPI.BR;

public class AdvertisementFragment extends CommonFragment<FragmentAdvertisementBinding> {

    /**
     * Argument key whose value is cast to ArrayList in setBindings; if the entry is absent, the
     * list starts empty.
     */
    public static final String ArgActivities = "ArgActivities";

    /**
     * Raw observable list that can hold both Activity and Speaker items; items appended to it
     * later are announced to the binding through its change notifications.
     */
    ObservableList mActivityList;

    @Override
    protected void setBindings() {
        ArrayList activities = (ArrayList) getArguments().getSerializable(ArgActivities);
        mActivityList = new ObservableArrayList();
        // A missing argument gives null here, so the list then fills only from loadActivities.
        if (activities != null) {
            mActivityList.addAll(activities);
        }

        binding.naviBar.toolbar.setTitle(R.string.text_daily_recommend);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is null once the fragment is detached, so a late click does
                // nothing instead of throwing.
                if (getActivity() == null) {
                    return;
                }

                getActivity().finish();
            }
        });

        // Each register call maps an item class to a row layout and the binding variable it fills;
        // speaker rows use control_speak_item with the speak variable.
        binding.adList.register(Speaker.class, R.layout.control_speak_item, BR.speak, new ModelBasedView.Binder<ControlSpeakItemBinding, Speaker>() {
            @Override
            public void bind(final ControlSpeakItemBinding holder, final Speaker speaker) {
                // The label is a word for the speaker type plus a fixed suffix; a type the switch
                // does not list leaves the word empty, so only the suffix shows.
                String typeStr = "";
                switch (speaker.getType()) {
                    case SCENIC:
                        typeStr = "景点";
                        break;
                    case Item:
                        typeStr = "植物";
                        break;
                    case POST:
                        typeStr = "帖子";
                        break;
                    case ACTIVITY:
                        typeStr = "活动";
                        break;
                    case ARTICLE:
                        typeStr = "文章";
                        break;
                }

                typeStr += "推荐";
                holder.tvRecommend.setText(typeStr);
                holder.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is logged first, with the hosting activity as context, and
                        // then the speaker is opened.
                        LogEvent.onEvent(getActivity(), "NearbyEvent", "活动列表页点击详情");
                        CommonOpenHelper.openHorn(From.ACTIVITY_CENTER, speaker);
                    }
                });
            }
        });
        binding.adList.register(Activity.class, R.layout.control_advertisement_item, BR.activity, new ModelBasedView.Binder<ControlAdvertisementItemBinding, Activity>() {
            @Override
            public void bind(ControlAdvertisementItemBinding holder, final Activity activity) {
                // Only the image gets a click listener; the rest of the activity row has none set
                // here.
                holder.adImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.openActivityPage(getActivity(), activity, UmengEvents.ActivityType.Activity_Type_ActivityCenter);
                    }
                });
            }
        });

        // The same list object stays bound, so the items loadActivities appends later reach the
        // view without rebinding.
        binding.setActivities(mActivityList);
        loadActivities();
    }

    private void loadActivities() {
        LogUtils.d("Horn==", "loadActivities");
        ClientAccessPoint.sendMessage(new GetActivitiesMessage()).subscribe(new DefaultSubscriber<GetActivitiesMessage>() {
            @Override
            public void onNext(GetActivitiesMessage getActivitiesMessage) {
                // A null or empty reply adds nothing, so the list keeps only what the arguments
                // supplied.
                if (getActivitiesMessage.getActivities() != null && getActivitiesMessage.getActivities().size() > 0) {
                    ObservableList list = new ObservableArrayList();
                    // placeholder entry ahead of the loaded activities
                    Activity info = new Activity();
                    // Only the id is set, so every other field keeps its default.
                    info.setActivityId(-1L);
                    list.add(info);
                    list.addAll(getActivitiesMessage.getActivities());
                    // The batch is appended after the current contents rather than replacing them.
                    // For example, with two argument items and three loaded ones the list ends
                    // with six: the two, then the placeholder, then the three.
                    mActivityList.addAll(list);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertisement;
    }

    /**
     * These are fixed flags returned to CommonFragment: statistics on, state off.
     */
    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected boolean enableState() {
        return false;
    }
}
