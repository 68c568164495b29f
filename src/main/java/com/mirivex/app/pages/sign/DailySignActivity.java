/*
 * Shows a daily four-option question with its photo, lets the user pick one option and, in the
 * regular mode, records a sign-in with the server. A second "awake" mode shows a question passed
 * in through the intent and skips the sign-in call. Question data comes from the app-wide
 * DailySignInModel, from a GetSignInQuestionMessage fetch, or from intent extras. It goes through
 * DailySignViewModel.bindQuestionModel, which builds four SingleOptionModel rows and rebinds the
 * layout. onDataLoaded then loads the photo with Glide into the view model. The picked option is
 * mirrored into the app-wide model, so a later rebind highlights it again.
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
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.databinding.ActivityDailySignBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.PictureSaveHelper;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.SystemUtil;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.DailyQuestion;
import com.mirivex.generatedAPI.api.user.GetSignInQuestionMessage;
import com.mirivex.generatedAPI.api.user.SignInMessage;
import com.mirivex.share.model.DailySignInModel;
import com.mirivex.share.storage.PersistData;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import com.mirivex.generatedAPI.BR;

/**
 * Screen controller. doCreateView picks the mode from the intent, wires all click handlers before
 * any data exists, then binds the question. The question and bitmap stay null until loading
 * completes.
 */
public class DailySignActivity extends CommonActivity
{
    private ActivityDailySignBinding binding;
    /**
     * Created once in doCreateView. bindOptionModel writes options back through this field, so it
     * must refer to the same instance that is being bound.
     */
    private DailySignViewModel viewModel;
    /**
     * Read from the intent once. It decides whether picking an option sends SignInMessage or only
     * logs an event, and whether closing logs the push event.
     */
    private boolean isAwakeQuestion;
    private static final String IS_AWAKE_QUESTION = "is_awake_question";
    private static final String AWAKE_QUESTION = "awake_question";
    private static final String UPLOAD_DATE = "upload_date";
    /**
     * Checked in onResume to rebind the current question once, then cleared.
     */
    private boolean shouldRestoreState;

    /**
     * Opens the regular daily-question mode. A null requestCode uses startActivity, so no result
     * comes back; any other value uses startActivityForResult with that code.
     */
    public static void start(Activity activity,  Integer requestCode)
    {
        Intent intent = new Intent(activity, DailySignActivity.class);
        intent.putExtra(IS_AWAKE_QUESTION, false);
        if( requestCode != null)
        {
            activity.startActivityForResult(intent, requestCode);
        }
        else
        {
            activity.startActivity(intent);
        }

    }

    /**
     * Opens the awake mode. doCreateView reads the question and date back with
     * getSerializableExtra and casts them to DailyQuestion and Date.
     */
    public static void startAwakeQuestion(Activity activity, DailyQuestion question, Date uploadDate) {
        Intent intent = new Intent(activity, DailySignActivity.class);
        intent.putExtra(IS_AWAKE_QUESTION, true);
        intent.putExtra(AWAKE_QUESTION, question);
        intent.putExtra(UPLOAD_DATE, uploadDate);

        activity.startActivity(intent);
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState)
    {
        // Defaults to false, so an intent without this extra opens the regular mode.
        isAwakeQuestion = getIntent().getBooleanExtra(IS_AWAKE_QUESTION, false);

        viewModel = new DailySignViewModel();
        viewModel.setIsAwakeQuestion(isAwakeQuestion);
        // setContentView must run before initView, because every view reached through binding is
        // created here.
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        initView();

        if (isAwakeQuestion) {
            DailyQuestion question = (DailyQuestion) getIntent().getSerializableExtra(AWAKE_QUESTION);
            // Falls back to the current time when the extra holds no date, so the photo date line
            // always has a value.
            Date uploadTime = (Date) getIntent().getSerializableExtra(UPLOAD_DATE);
            if (uploadTime == null) {
                uploadTime = new Date();
            }

            // The awake path runs in a fixed order: format the date, bind the question (so
            // getQuestionModel is non-null), load the image, then hide areas. hideArea must come
            // after onDataLoaded, which makes the same two containers visible; in the other order
            // they would show again.
            loadPhotoTakeTime(uploadTime);
            loadAwakeData(question);

            onDataLoaded();

            hideArea();
        } else {
            // The regular mode loads asynchronously when nothing is cached, so the question model
            // can still be null while the handlers below are already active.
            loadData();
        }
    }
    private void initView()
    {
        initTopContainer();
        initImageFullScreen();
        initClickEvents();
    }

    private void initTopContainer()
    {
        ViewGroup.LayoutParams layoutParams = binding.topContainer.getLayoutParams();
        // The top container's height follows the screen width at a ratio of 266 to 375, using
        // integer math. For a 1080-pixel-wide screen: 1080 * 266 = 287280, and 287280 / 375 =
        // 766.08, which truncates to 766.
        layoutParams.height = ScreenUtils.getScreenWidth(this) * 266 / 375;
        binding.topContainer.setLayoutParams(layoutParams);
    }

    private void initImageFullScreen()
    {
        // FIT_TO_SCREEN scales the full-screen image to fit the view when it is first shown.
        binding.imageFullScreen.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
    }

    private void initClickEvents()
    {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the awake mode logs the close event. Both modes then finish.
                if (isAwakeQuestion) {
                    LogEvent.onEvent(getActivity(), "PushAnswerQuestionEvent", "关闭");
                }
                DailySignActivity.this.finish();
            }
        });

        binding.downloadBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LogEvent.onEvent(getActivity(), "SignInEvent", "下载图片");

                downloadImage();
            }
        });

        binding.fromUser.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reads the user from the bound question, so it relies on a question being loaded
                // before the tap.
                UserProfile.openUserProfile(DailySignActivity.this, viewModel.getQuestionModel().getUser().getUserId());
            }
        });

        binding.post.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LogEvent.onEvent(getActivity(), "SignInEvent", "投稿");

                DailySignUploadActivity.start(DailySignActivity.this, null);
            }
        });

        binding.calender.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An answered question opens the flower calendar; an unanswered one opens the
                // plain calendar with a null second argument.
                if( viewModel.getQuestionModel().getAnswered())
                {
                    DailySignFlowerCalendarActivity.start(DailySignActivity.this);
                }
                else
                {
                    DailySignCalendarActivity.start(DailySignActivity.this, null );
                }
            }
        });

        // Each of the four option rows passes its fixed index 0 to 3 to optionSelect. This index
        // lines up with position in getQuestion() and in the options list.
        binding.dailySignOptionA.option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionSelect(0);
            }
        });

        binding.dailySignOptionB.option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionSelect(1);
            }
        });

        binding.dailySignOptionC.option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionSelect(2);
            }
        });

        binding.dailySignOptionD.option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionSelect(3);
            }
        });

        binding.openNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When confirmed, the notice dialog only logs an event and, if notifications are
                // currently disabled, opens this app's system details page. The page is addressed
                // with a "package:" URI built from the package name. Cancelling only logs.
                new AlertDialog.Builder(DailySignActivity.this)
                        .setTitle(com.mirivex.share.R.string.text_open_daily_notice)
                        .setPositiveButton(cn.obnotro.xingseapp.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LogEvent.onEvent(DailySignActivity.this, "SignInEvent", "每日提醒开启");
                                if (!SystemUtil.isNotificationEnabled(getBaseContext())) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getBaseContext().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            }
                        })
                        .setNegativeButton(cn.obnotro.xingseapp.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LogEvent.onEvent(DailySignActivity.this, "SignInEvent", "每日提醒关闭");
                            }
                        }).create().show();
            }
        });

        binding.itemPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full-screen pane opens only after Glide has delivered the bitmap in
                // onDataLoaded. Before that, taps are ignored.
                if (viewModel.getLoadedBitmap() == null)
                    return;

                binding.paneImageFullScreen.setVisibility(View.VISIBLE);
            }
        });

        // A single tap inside the zoomable view closes the pane. onBackPressed closes it the same
        // way.
        binding.imageFullScreen.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
            @Override
            public void onSingleTapConfirmed() {
                binding.paneImageFullScreen.setVisibility(View.GONE);
            }
        });


        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogEvent.onEvent(getActivity(), "SignInEvent", "图片分享");
                new TrackClientEvent(EventType.CLICK_SHARE, From.DAILY_SIGN_ASK_FRIEND) {}.send();
                // Waits 100 ms and then builds the share content on the main thread. getShareImage
                // draws a view, which has to happen on that thread. The text is the share string
                // and the app URL separated by a newline.
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                String text = getString(cn.obnotro.xingseapp.R.string.text_daily_sign_share_content);
                                String url = ServerAPI.getShareAppUrl();
                                Uri imageUri = ImageUtils.getShareUri(DailySignActivity.this, getShareImage());
                                SystemShare.share(DailySignActivity.this, text + "\n" + url, imageUri, 1);
                            }
                        });

            }
        });

        binding.btnToDailySign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new regular-mode instance without a request code and finishes this one,
                // so the awake screen is replaced by today's regular question.
                if (isAwakeQuestion) {
                    LogEvent.onEvent(getActivity(), "PushAnswerQuestionEvent", "再来一题");
                }

                DailySignActivity.start(getActivity(), null);
                DailySignActivity.this.finish();
            }
        });

    }

    /**
     * The first tap on an unanswered question records that option as the selection, highlights it,
     * and marks the question and all four rows answered. In the regular mode it then sends the
     * sign-in; in the awake mode it only logs. Once answered, further taps open the detail screen,
     * but only when the tapped option equals the correct answer. Wrong options do nothing. Returns
     * early while no question is bound.
     */
    private void optionSelect(int index) {

        if (viewModel.getQuestionModel() == null)
            return;

        if (viewModel.getQuestionModel().getAnswered() == false) {
            // Setting the selection through the view model also copies it into the app-wide
            // DailySignInModel when one exists. That lets bindOptionModel restore the highlight
            // later.
            viewModel.setSelectOption(viewModel.getQuestionModel().getQuestion().get(index));
            viewModel.getOptions().get(index).setIsSelect(true);
            viewModel.getQuestionModel().setAnswered(true);
            setOptionAnswered();

            if (isAwakeQuestion == false) {
                doSignIn();
            } else {
                LogEvent.onEvent(getActivity(), "PushAnswerQuestionEvent", "作答");
            }
        } else {
           if (viewModel.getQuestionModel().getQuestion().get(index).equals(viewModel.getQuestionModel().getAnswer())) {
               DailySignDetailActivity.start(this, viewModel.getQuestionModel().getAnswer(),
                       viewModel.getQuestionModel().getUid(), viewModel.getQuestionModel().getImageUrl());
           }
        }
    }

    private void setOptionAnswered() {
        // Assumes exactly four option rows, matching the four built in bindOptionModel.
        for (int i = 0; i < 4; ++i) {
            viewModel.getOptions().get(i).setAnswered(true);
        }
    }

    private void downloadImage()
    {
        if( viewModel.getLoadedBitmap() != null)
        {
            // Saves the bitmap Glide delivered, using the application context. Does nothing until
            // that bitmap exists.
            PictureSaveHelper.savePicCommon(MyApplication.getInstance().getBaseContext(), viewModel.getLoadedBitmap());
        }
    }

    private Bitmap getShareImage()
    {
        // Renders the share area at its current measured size into an ARGB_8888 bitmap. The layout
        // therefore has to have been measured. That bitmap and the daily_sign drawable are then
        // passed to SystemShare to build the final share image.
        Bitmap shareImageBmp = Bitmap.createBitmap(binding.shareArea.getMeasuredWidth(), binding.shareArea.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shareImageBmp);

        binding.shareArea.draw(canvas);
        canvas.save();

        return SystemShare.getHomepageShareUMImage(this, shareImageBmp, cn.obnotro.xingseapp.R.drawable.daily_sign);
    }


    @Override
    protected int getLayoutResId()
    {
        return cn.obnotro.xingseapp.R.layout.activity_daily_sign;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if( shouldRestoreState)
        {
            // Rebuilds the option rows and rebinds the layout from the question already held,
            // without fetching again.
            viewModel.bindQuestionModel(viewModel.getQuestionModel());
            shouldRestoreState = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the full-screen image if it is open, and only finishes on a second
        // press. The awake mode logs the close event before finishing, matching the back button.
        if (binding.paneImageFullScreen.getVisibility() == View.VISIBLE) {
            binding.paneImageFullScreen.setVisibility(View.GONE);
        } else {
            if (isAwakeQuestion) {
                LogEvent.onEvent(getActivity(), "PushAnswerQuestionEvent", "关闭");
            }
            finish();
        }
    }

    /**
     * On success, updates the app-wide state. It marks today signed in, adds one to the
     * consecutive-day count, and takes the total sign days from the server reply. It then marks
     * the question answered, stores the current time as the last time the sign-in dialog was
     * shown, and opens the flower calendar. Progress is hidden on both success and error.
     */
    private void doSignIn() {
        showProgress();
        ClientAccessPoint.sendMessage(new SignInMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SignInMessage>() {
                    @Override
                    public void onNext(SignInMessage signInMessage) {
                        hideProgress();
                        MyApplication.getAppViewModel().setHasDailySignIn(true);
                        MyApplication.getAppViewModel().getDailySignInModel().setContinueDays(MyApplication.getAppViewModel().getDailySignInModel().getContinueDays() + 1);
                        MyApplication.getAppViewModel().getDailySignInModel().setSignDays(signInMessage.getSignDays());
                        viewModel.getQuestionModel().setAnswered(true);
                        PersistData.setLastShownDailySignInDialogTs(System.currentTimeMillis());
                        DailySignFlowerCalendarActivity.start(DailySignActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        super.onError(e);
                    }
                });
    }

    /**
     * Clears the answer, answered and selected flags on every current option row. Because each
     * setter notifies, the bound views update at once.
     */
    public void resetOptionArea() {

        for(SingleOptionModel curModel: viewModel.getOptions()) {
            curModel.setIsAnswer(false);
            curModel.setAnswered(false);
            curModel.setIsSelect(false);
        }
    }

    /**
     * Prefers the question cached in the app-wide DailySignInModel and only asks the server when
     * no model is cached yet.
     */
    private void loadData() {
        final DailySignInModel model = MyApplication.getAppViewModel().getDailySignInModel();
        if (model != null) {
            handleDailyQuestion(model.getDailyQuestion());
        } else {
            fetchData();
        }
    }

    private void loadAwakeData(DailyQuestion question) {
        // Forces the question to unanswered, so in the awake mode the first tap always counts as a
        // fresh pick whatever state the question arrived with.
        question.setAnswered(false);
        viewModel.bindQuestionModel(question);
    }

    private void loadPhotoTakeTime(Date uploadTime) {
        // The pattern gives year, month and day with fixed Chinese unit characters. Formatting
        // uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        viewModel.setPhotoTakeTime(sdf.format(uploadTime));
    }

    private void fetchData() {
        showProgress();
        ClientAccessPoint.sendMessage(new GetSignInQuestionMessage())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<GetSignInQuestionMessage>() {
                    @Override
                    public void onNext(GetSignInQuestionMessage message) {
                        hideProgress();
                        // Caches the whole reply as the app-wide DailySignInModel. Later visits
                        // then take the loadData path without a request.
                        MyApplication.getAppViewModel().setDailySignInModel(message);
                        handleDailyQuestion(message.getQuestion());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideProgress();
                    }
                });
    }

    private void handleDailyQuestion(DailyQuestion question) {
        viewModel.bindQuestionModel(question);
        // The app-wide signed-in flag follows whether the bound question is already answered.
        MyApplication.getAppViewModel().setHasDailySignIn(question.isAnswered());
        onDataLoaded();
    }

    private void onDataLoaded() {
        binding.topBottomContainer.setVisibility(View.VISIBLE);
        binding.bottomArea.setVisibility(View.VISIBLE);

        // Loads the question's image as a bitmap and caches it on disk. The bitmap is stored in
        // the view model, which enables download, sharing and full screen. It is shown both inline
        // and in the zoom view, whose zoom is bounded between 1x and 4x.
        Glide.with(this)
                .load(viewModel.getQuestionModel().getImageUrl())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        viewModel.setLoadedBitmap(bitmap);

                        binding.itemPic.setImageBitmap(bitmap);
                        binding.imageFullScreen.setImageBitmap(bitmap, null, 1, 4);
                    }
                });
    }

    /**
     * Used only in the awake mode. Hides the containers that onDataLoaded had just shown, plus the
     * download button and its content.
     */
    private void hideArea() {
        binding.topBottomContainer.setVisibility(View.GONE);
        binding.bottomArea.setVisibility(View.GONE);
        binding.downloadBtn.setVisibility(View.GONE);

        binding.downloadBtnContent.setVisibility(View.GONE);
    }

    /**
     * Observable state for one option row. Each setter notifies its own binding id, so changing
     * one flag updates only the views bound to it.
     */
    public class SingleOptionModel extends BaseObservable {
        /**
         * True for the option the user picked.
         */
        private boolean isSelect;
        private String word;
        private String optionNumber;
        /**
         * True for the option whose text equals the question's answer.
         */
        private boolean isAnswer;
        /**
         * Whether the question has been answered. bindOptionModel and setOptionAnswered set it on
         * all four rows together.
         */
        private boolean answered;

        public void setOptionNumber(String optionNumber) {
            this.optionNumber = optionNumber;
            notifyPropertyChanged(BR.optionNumber);
        }

        @Bindable
        public String getOptionNumber() {
            return this.optionNumber;
        }

        public void setWord(String word) {
            this.word = word;
            notifyPropertyChanged(BR.word);
        }

        @Bindable
        public String getWord() {
            return this.word;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
            notifyPropertyChanged(BR.isSelect);
        }

        @Bindable
        public boolean getIsSelect() {
            return this.isSelect;
        }

        public void setIsAnswer(boolean isAnswer) {
            this.isAnswer = isAnswer;
            notifyPropertyChanged(BR.isAnswer);
        }

        @Bindable
        public boolean getIsAnswer() {
            return this.isAnswer;
        }

        public void setAnswered(boolean answered) {
            this.answered = answered;
            notifyPropertyChanged(BR.answered);
        }

        @Bindable
        public boolean getAnswered() {
            return this.answered;
        }
    }

    /**
     * Observable word entry. Only the word and the selected flag notify the binding.
     */
    public class SingleWordModel extends BaseObservable {
        private String word;
        private boolean select;
        /**
         * Stays at -1 until setIndex is called. Changing it does not notify any bound view.
         */
        private int index = -1;

        public SingleWordModel(String word, boolean select) {
            this.word = word;
            this.select = select;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Bindable
        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
            notifyPropertyChanged(BR.word);
        }

        @Bindable
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
            notifyPropertyChanged(BR.select);
        }
    }

    /**
     * Holds the bound question, the loaded photo and the four option rows that the layout reads
     * through binding.setVm.
     */
    public class DailySignViewModel extends BaseObservable
    {
        /**
         * Null until bindQuestionModel runs. Click handlers and onDataLoaded read it without a
         * null check, except optionSelect.
         */
        private DailyQuestion questionModel;
        /**
         * Null until Glide delivers the image. The picture and download handlers check this to
         * decide whether to act.
         */
        private Bitmap loadedBitmap;
        private String oneDayOneFlower;
        /**
         * Set by the user's pick, and overwritten in bindOptionModel with the selection stored in
         * the app-wide model.
         */
        private String selectOption;
        private List<SingleOptionModel> options;
        private boolean isAwakeQuestion;
        private String photoTakeTime;

        public DailySignViewModel() {}

        @Bindable
        public DailyQuestion getQuestionModel()
        {
            return questionModel;
        }

        public void setQuestionModel(DailyQuestion questionModel)
        {
            this.questionModel = questionModel;
            notifyPropertyChanged(BR.questionModel);
        }

        /**
         * Assigns the question without notifying and rebuilds the date title. For example, it is
         * today's month and day in the "MM月dd日" pattern, followed by the text_which_flower string.
         * It then builds the option rows. The final binding.setVm in bindOptionModel refreshes
         * every bound property, so no separate notify is needed.
         */
        public void bindQuestionModel(DailyQuestion questionModel) {
            this.questionModel = questionModel;

            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
            oneDayOneFlower = sdf.format(new Date()) + getString(com.mirivex.share.R.string.text_which_flower);

            bindOptionModel(questionModel);
        }

        /**
         * Requires getQuestion() to hold at least four entries and getAnswer() to be non-null,
         * since it is compared with equals. Row i gets the i-th option text and letter A to D. It
         * is marked as the answer when its text equals the answer, marked selected when it equals
         * the selection saved in the app-wide model, and copies the question's answered flag.
         */
        public void bindOptionModel(DailyQuestion questionModel) {
            List<String> optionsNumberList = Arrays.asList("A", "B", "C", "D");

            List<SingleOptionModel> optionArr = new ArrayList<SingleOptionModel>();
            for (int index = 0; index < 4; ++index) {
                SingleOptionModel option = new SingleOptionModel();
                option.setWord(questionModel.getQuestion().get(index));
                option.setOptionNumber(optionsNumberList.get(index));
                if (questionModel.getAnswer().equals(questionModel.getQuestion().get(index))) {
                    option.setIsAnswer(true);
                } else {
                    option.setIsAnswer(false);
                }
                DailySignInModel signInModel = MyApplication.getAppViewModel().getDailySignInModel();
                selectOption = signInModel != null ? signInModel.getSelectOption() : null;
                if (selectOption != null && questionModel.getQuestion().get(index).equals(selectOption)) {
                    option.setIsSelect(true);
                } else {
                    option.setIsSelect(false);
                }
                option.setAnswered(questionModel.getAnswered());
                optionArr.add(option);
            }
            // Stores the list through the activity's viewModel field, which is this same instance,
            // and then rebinds the whole layout to it.
            viewModel.setOptions(optionArr);

            binding.setVm(this);
        }

        @Bindable
        public Bitmap getLoadedBitmap() {
            return loadedBitmap;
        }

        public void setLoadedBitmap(Bitmap loadedBitmap) {
            this.loadedBitmap = loadedBitmap;
            notifyPropertyChanged(BR.loadedBitmap);
        }

        @Bindable
        public String getOneDayOneFlower() {
            return oneDayOneFlower;
        }

        public void setOneDayOneFlower(String oneDayOneFlower) {
            this.oneDayOneFlower = oneDayOneFlower;
            notifyPropertyChanged(BR.oneDayOneFlower);
        }

        @Bindable
        public String getSelectOption() {
            return selectOption;
        }

        /**
         * Mirrors the pick into the app-wide DailySignInModel when it exists. On a null model only
         * this view model keeps the pick, and a later rebind will not restore it.
         */
        public void setSelectOption(String selectOption) {
            this.selectOption = selectOption;
            if (MyApplication.getAppViewModel().getDailySignInModel() != null) {
                MyApplication.getAppViewModel().getDailySignInModel().setSelectOption(selectOption);
            }
            notifyPropertyChanged(BR.selectOption);
        }

        @Bindable
        public List<SingleOptionModel> getOptions() {
            return options;
        }

        public void setOptions(List<SingleOptionModel> options) {
            this.options = options;
            notifyPropertyChanged(BR.options);
        }

        @Bindable
        public boolean getIsAwakeQuestion() {
            return isAwakeQuestion;
        }

        public void setIsAwakeQuestion(boolean isAwakeQuestion) {
            this.isAwakeQuestion = isAwakeQuestion;
            notifyPropertyChanged(BR.isAwakeQuestion);
        }

        @Bindable
        public String getPhotoTakeTime() {
            return photoTakeTime;
        }

        public void setPhotoTakeTime(String photoTakeTime) {
            this.photoTakeTime = photoTakeTime;
            notifyPropertyChanged(BR.photoTakeTime);
        }
    }
}
