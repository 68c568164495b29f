/*
 * Shows the daily sign-in flower calendar, filled from the app-wide daily sign-in model, which
 * initData copies into a bindable view model along with four streak dots and today's date parts.
 * doCreateView must bind the layout before initData runs, and initView runs only if initData did
 * not finish the activity. Sharing and saving both switch the view model into screenshot mode,
 * wait 100 ms on the main thread, then draw the share container into a bitmap. The share path
 * sends it with a text and link, and the save path writes it to storage. At most once per seven
 * days, a dialog offers to open the app's notification settings.
 */
package com.mirivex.app.pages.sign;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityDailySignFlowerCalendarBinding;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.PictureSaveHelper;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.StringUtil;
import com.mirivex.app.util.SystemUtil;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.generatedAPI.api.model.DailyQuestion;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.share.storage.PersistData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import com.mirivex.generatedAPI.BR;

/**
 * Screen state lives in the inner view model, and binding reads it through setVm, so every later
 * setter call refreshes the bound views.
 */
public class DailySignFlowerCalendarActivity extends CommonActivity{

    /**
     * No extras are passed; all content comes from the application view model.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DailySignFlowerCalendarActivity.class);
        activity.startActivity(intent);
    }

    private FlowerCalendarViewModel viewModel;
    private ActivityDailySignFlowerCalendarBinding binding;

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // The binding has to exist before initData, because initData ends with binding.setVm.
        this.binding = DataBindingUtil.setContentView(this, getLayoutResId());
        viewModel = new FlowerCalendarViewModel();
        initData();
        // initData finishes the activity when no sign-in model exists; returning here keeps
        // initView from reading a user and sign-day list that were never set.
        if (isFinishing()) {
            return;
        }
        initView();
        this.checkNotice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears screenshot mode when the activity comes back, for example from the share chooser,
        // so the normal layout shows again.
        if(viewModel.isTakingScreenshot()){
            viewModel.setTakingScreenshot(false);
        }
    }

    private void initView(){
        initToolBar();
        initClickEvent();
        initSpannableString();
    }

    private void initData(){
        // Without a sign-in model there is nothing to show, so the screen closes at once.
        if (MyApplication.getAppViewModel().getDailySignInModel() == null) {
            this.finish();
            return;
        }
        DailyQuestion dailyQuestion = MyApplication.getAppViewModel().getDailySignInModel().getDailyQuestion();
        List<String> signDays = MyApplication.getAppViewModel().getDailySignInModel().getSignDays();
        // This must not be null here, since initPoint takes an int and the value is unboxed.
        Integer continueDays = MyApplication.getAppViewModel().getDailySignInModel().getContinueDays();
        User user =  MyApplication.getCurrentUser();
        viewModel.setDailyQuestion(dailyQuestion);
        viewModel.setUser(user);
        viewModel.setSignDays(signDays);
        viewModel.setContinueDays(continueDays);
        initPoint(continueDays);
        initDate();
        binding.setVm(viewModel);
    }

    /**
     * Builds the dot flags for the streak. For 0 to 3 days, the first continueDays entries are
     * true and the rest false up to four; for example, 2 gives true, true, false, false. Any
     * streak of 4 or more lights all four dots.
     */
    private void initPoint(int continueDays){
        List<Boolean> pointLights = new ArrayList<>();
        if (continueDays < 4) {
            for (int i = 0;i < continueDays;i++) {
                pointLights.add(true);
            }
            for (int i = continueDays;i < 4;i++) {
                pointLights.add(false);
            }
        } else {
            pointLights.add(true);
            pointLights.add(true);
            pointLights.add(true);
            pointLights.add(true);
        }

        viewModel.setPointLight(pointLights);

    }

    /**
     * The date is taken with the default locale and time zone, and the yyyy-MM-dd text is split on
     * dashes. The day keeps its leading zero, as in 05. The month part is parsed to 1 to 12 and
     * shifted to a 0-based index: 03 parses to 3 and picks months[2], MAR.
     */
    private void initDate() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String temp = formatter.format(date);
        String[] dateArray = temp.split("-");
        viewModel.setYear(dateArray[0]);
        viewModel.setDay(dateArray[2]);
        int temMonth = Integer.parseInt(dateArray[1]);
        String[] months = new String[]{"JAN","FEB","MAR","APR","MAY","JUNE","JULY",
                "AUG","SEPT","OCT","NOV","DEC"};
        viewModel.setMonth(months[temMonth - 1]);
    }

    /**
     * Builds two texts from the same resource: one for the screen and one for the share card. The
     * share card adds a line break after the nickname. In both, the nickname and the day count are
     * highlighted in light green. The day count is the number of entries in signDays, not
     * continueDays.
     */
    private void initSpannableString() {
        String nickname = viewModel.getUser().getNickname();
        String days = ""+viewModel.getSignDays().size();

        String des = getString(R.string.text_sign_days,nickname,days);

        String desShare = getString(R.string.text_sign_days,viewModel.getUser().getNickname()+"\n",days);

        int color = getResources().getColor(com.mirivex.share.R.color.light_green);
        List<String> keywords = new ArrayList<>();
        keywords.add(nickname);
        keywords.add(days);
        SpannableString spannableString = StringUtil.highlightKeywords(color,des,keywords);
        SpannableString spannableStringForShare = StringUtil.highlightKeywords(color,desShare,keywords);

        binding.tvMonthSign.setText(spannableString);
        binding.tvShareMonthSign.setText(spannableStringForShare);
    }

    /**
     * Screenshot mode and the QR image are set first, and the 100 ms timer gives the bound layout
     * time to redraw before the capture. The share text is the sign-day count plus the app URL on
     * a new line.
     */
    private void doShare(){
        viewModel.setTakingScreenshot(true);
        viewModel.setQrImage(R.drawable.daily_sign_calendar);
        Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {

                        String content = getString(R.string.text_share_content,viewModel.getSignDays().size());
                        content = content + "\n" +ServerAPI.getShareAppUrl();
                        Uri uri = ImageUtils.getShareUri(DailySignFlowerCalendarActivity.this,getShareImage());
                        SystemShare.share(DailySignFlowerCalendarActivity.this, content, uri,1);
                    }
                });
    }

    /**
     * 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, one week, and still fits in an int before it is
     * added to the long timestamp. The time is stored right after the dialog is shown, so the next
     * one waits another full week whatever button is pressed.
     */
    private void checkNotice() {
        long time = PersistData.getLastFlowerCalendarOpenNotice();
        if(time + 7 * 24 * 60 * 60 * 1000 < System.currentTimeMillis()){
            this.showNotice();
            PersistData.setLastFlowerCalendarOpenNotice(System.currentTimeMillis());
        }
    }
    private void showNotice(){
        new AlertDialog.Builder(this)
                .setTitle(com.mirivex.share.R.string.text_open_daily_notice)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        // The settings screen for this package opens only when notifications are
                        // currently off; if they are already on, the button only logs the event.
                        LogEvent.onEvent(DailySignFlowerCalendarActivity.this, "SignInEvent", "每日提醒开启");

                        boolean isOpen = SystemUtil.isNotificationEnabled(getBaseContext());
                        if (!isOpen) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getBaseContext().getPackageName(), null));
                            startActivity(intent);
                        }
                    }

                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        LogEvent.onEvent(DailySignFlowerCalendarActivity.this, "SignInEvent", "每日提醒关闭");

                    }
                })
                .create().show();
    }

    /**
     * Draws the share container at its measured size into an ARGB_8888 bitmap. The container must
     * already be measured with a nonzero size, because Bitmap.createBitmap rejects zero
     * dimensions.
     */
    private Bitmap getShareImage(){
        Bitmap bitmap = Bitmap.createBitmap(binding.shareScreenshotContainer.getMeasuredWidth(), binding.shareScreenshotContainer.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        binding.shareScreenshotContainer.draw(canvas);
        canvas.save();
        return bitmap;
    }

    /**
     * The navigation icon closes the screen. Any item of the inflated menu starts the save flow,
     * since the listener does not look at which item was clicked.
     */
    private void initToolBar(){
        hideActionBar();
        binding.naviBar.toolbar.setTitle(R.string.text_daily_flower_calendar);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.naviBar.toolbar.inflateMenu(R.menu.single_download_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // This follows the same screenshot-mode sequence and 100 ms delay as doShare, so
                // the saved image matches the shared one.
                viewModel.setTakingScreenshot(true);
                viewModel.setQrImage(R.drawable.daily_sign_calendar);
                Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                downloadImage();
                            }
                        });
                return true;
            }
        });

    }

    /**
     * Screenshot mode is switched off only after the picture is handed to PictureSaveHelper.
     */
    private void downloadImage(){
        if (getShareImage() != null){
            PictureSaveHelper.savePicCommon(MyApplication.getInstance().getBaseContext(), getShareImage());
            viewModel.setTakingScreenshot(false);
        }
    }

    private void initClickEvent(){
        binding.tvToDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the answer, uid and image URL from the current daily
                // question, so dailyQuestion must be non-null when this is clicked.
                DailySignDetailActivity.start(DailySignFlowerCalendarActivity.this,viewModel.getDailyQuestion().getAnswer(),viewModel.getDailyQuestion().getUid(),viewModel.getDailyQuestion().getImageUrl());
            }
        });

        binding.viewCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DailySignCalendarActivity.start(DailySignFlowerCalendarActivity.this,null);
            }
        });

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(DailySignFlowerCalendarActivity.this, "SignInEvent","花历分享");
                doShare();
            }
        });
    }

    /**
     * Each setter calls notifyPropertyChanged with its own BR id, so only views bound to that
     * property refresh. The activity fills it once in initData, and share and save later change
     * takingScreenshot and qrImage.
     */
    public class FlowerCalendarViewModel extends BaseObservable{
        private DailyQuestion dailyQuestion;
        private User user;
        /**
         * Typed as Object; this activity only ever stores a drawable resource id in it.
         */
        private Object qrImage;
        private List<String> signDays;
        private Integer continueDays;
        private List<Boolean> pointLight;
        /**
         * True while a share or save capture is being prepared. The layout is expected to switch
         * to the share card while it is set.
         */
        private boolean takingScreenshot = false;
        private String day;
        private String month;
        private String year;

        @Bindable
        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
            notifyPropertyChanged(BR.day);
        }

        @Bindable
        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
            notifyPropertyChanged(BR.month);
        }

        @Bindable
        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
            notifyPropertyChanged(BR.year);
        }

        @Bindable
        public DailyQuestion getDailyQuestion() {
            return dailyQuestion;
        }

        public void setDailyQuestion(DailyQuestion dailyQuestion) {
            this.dailyQuestion = dailyQuestion;
            notifyPropertyChanged(BR.dailyQuestion);
        }

        @Bindable
        public List<String> getSignDays() {
            return signDays;
        }

        public void setSignDays(List<String> signDays) {
            this.signDays = signDays;
            notifyPropertyChanged(BR.signDays);
        }

        @Bindable
        public Integer getContinueDays() {
            return continueDays;
        }

        public void setContinueDays(Integer continueDays) {
            this.continueDays = continueDays;
            notifyPropertyChanged(BR.continueDays);
        }

        @Bindable
        public Object getQrImage() {
            return qrImage;
        }

        public void setQrImage(Object qrImage) {
            this.qrImage = qrImage;
            notifyPropertyChanged(BR.qrImage);
        }

        @Bindable
        public boolean isTakingScreenshot() {
            return takingScreenshot;
        }

        public void setTakingScreenshot(boolean takingScreenshot) {
            this.takingScreenshot = takingScreenshot;
            notifyPropertyChanged(BR.takingScreenshot);
        }

        @Bindable
        public List<Boolean> getPointLight() {
            return pointLight;
        }

        public void setPointLight(List<Boolean> pointLight) {
            this.pointLight = pointLight;
            notifyPropertyChanged(BR.pointLight);
        }

        @Bindable
        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
            notifyPropertyChanged(BR.user);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_sign_flower_calendar;
    }
}
