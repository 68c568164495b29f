/*
 * Shows a grid calendar of the current month with the days the user signed in highlighted, and
 * lets the user share a screenshot of it. doCreateView reads the app-wide daily sign-in model and
 * finishes at once if the model or its sign-day list is null. Otherwise it inflates the layout,
 * registers the cell binder on rvCalendar, wires the share button and calls initData, which builds
 * the ViewModel, the cell list and the grid height. Sharing puts the ViewModel into screenshot
 * mode, waits 100 ms, draws llContent into a bitmap and hands it to the system share sheet.
 * onResume switches screenshot mode off again when the user comes back.
 */
package com.mirivex.app.pages.sign;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityDailySignCalendarBinding;
import cn.obnotro.xingseapp.databinding.ControlDailySignCalendarItemBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.TimeUtils;
import com.mirivex.app.util.formatter.DateTimeFormatter;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.share.model.DailySignInModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import com.mirivex.generatedAPI.BR;

public class DailySignCalendarActivity extends CommonActivity {

    /**
     * Header labels for the seven columns. Column 0 lines up with Calendar.DAY_OF_WEEK value 1,
     * because initData places day 1 at column firstDayWeekDay - 1.
     */
    private final static String[] weekdays = new String[]{"日", "一", "二", "三", "四", "五", "六"};

    private ViewModel viewModel;
    private ActivityDailySignCalendarBinding binding;
    /**
     * Raw date strings from the model, parsed as yyyy-MM-dd in initData. Their total count,
     * including strings from other months, is the number put into the share text.
     */
    private List<String> signDays;

    /**
     * A null requestCode starts the activity without expecting a result; any other value goes to
     * startActivityForResult.
     */
    public static void start(Activity activity, Integer requestCode) {
        Intent intent = new Intent(activity, DailySignCalendarActivity.class);
        if (requestCode != null)
            activity.startActivityForResult(intent, requestCode);
        else
            activity.startActivity(intent);
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Both early exits happen before setContentView, so binding, viewModel and the calendar
        // are never created on these paths.
        DailySignInModel model = MyApplication.getAppViewModel().getDailySignInModel();
        if (model == null) {
            finish();
            return;
        }
        signDays = model.getSignDays();
        if (signDays == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding.naviBar.toolbar.setTitle(R.string.text_daily_sign_calendar_title);
        ViewCompat.setElevation(binding.ivHeadImage, 10);
        ViewCompat.setElevation(binding.calendarContainer, 5);

        // Width left for the grid is the screen width minus the padding on both sides; each cell
        // gets one seventh of it. For example, a 1080 px screen with 48 px padding leaves 984 px,
        // and each cell is 140 px after integer division.
        int calendarPadding = (int) getResources().getDimension(com.mirivex.share.R.dimen.x48);
        int rvCalendarWidth = ScreenUtils.getScreenWidth(this) - 2 * calendarPadding;
        binding.rvCalendar.register(CalendarItem.class, R.layout.control_daily_sign_calendar_item, BR.calendarItem, new ModelBasedView.Binder<ControlDailySignCalendarItemBinding, CalendarItem>() {
            @Override
            public void bind(ControlDailySignCalendarItemBinding binding, CalendarItem item) {
                ViewGroup.LayoutParams lp = binding.root.getLayoutParams();
                lp.width = rvCalendarWidth / 7;
                binding.root.setLayoutParams(lp);
                int gravity = Gravity.CENTER;
                // The column is index % 7. This works for date cells as well as header cells: date
                // cells restart their index at 0, and exactly seven header cells come before them.
                // Column 0 is aligned to the start, column 6 to the end, and the rest are centred.
                if (item.getIndex() % 7 == 0) {
                    gravity = Gravity.START;
                } else if ((item.getIndex() + 1) % 7 == 0) {
                    gravity = Gravity.END;
                }
                binding.root.setGravity(gravity);
                binding.textView.setTextColor(getResources().getColor(item.getColorResId()));
                // Resource 0 removes the background, so a recycled cell view that was highlighted
                // before does not keep the highlight when it is bound to an unselected item.
                binding.textView.setBackgroundResource(item.getSelect() ? R.drawable.shape_rect_solid_theme_round_corner : 0);
                binding.textView.setText(item.getContent());
            }
        });
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "SignInEvent", "月历分享");
                TrackClientEvent trackClientEvent = new TrackClientEvent(EventType.CLICK_SHARE, From.DAILY_SIGN_CALENDAR) {
                };
                trackClientEvent.send();
                doShare();
            }
        });
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel.isTakingScreenshot())
            viewModel.setTakingScreenshot(false);
    }

    private void doShare() {
        // Screenshot mode and the image must be set before the timer starts, so the bound layout
        // has redrawn by the time the bitmap is captured.
        viewModel.setTakingScreenshot(true);
        viewModel.setQrImage(R.drawable.daily_sign_calendar);
        // Wait briefly so the screenshot layout is rendered before capturing it
        Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                // The share text gets signDays.size(), which counts every stored string, not only
                // the days highlighted in this month.
                String text = getString(R.string.text_daily_sign_share_text, signDays.size());
                String url = ServerAPI.getShareAppUrl();
                String title = text + "\n" + url;
                Uri uri = ImageUtils.getShareUri(DailySignCalendarActivity.this, getShareImage());
                SystemShare.share(DailySignCalendarActivity.this, title, uri, 1);
            }
        });
    }

    private Bitmap getShareImage() {
        // The bitmap takes its size from shareScreenshotContainer's last measured width and
        // height, and llContent is drawn into it from the top-left corner.
        Bitmap bitmap = Bitmap.createBitmap(binding.shareScreenshotContainer.getMeasuredWidth(), binding.shareScreenshotContainer.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        binding.llContent.draw(canvas);
        canvas.save();
        return bitmap;
    }

    private void initData() {
        viewModel = new ViewModel();
        viewModel.setHeadImageUrl(MyApplication.getCurrentUser().getHeadImgUrl());
        // One Calendar instance is used for everything. Month, year and day count are read first,
        // then it is moved to day 1 to get the weekday, then it is overwritten by each parsed sign
        // date. Reordering these steps would make the later steps read the wrong date.
        Calendar calendar  = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added before formatting.
        viewModel.setMonth(DateTimeFormatter.toCNMonth(month + 1));
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK ranges from 1 to 7, so the month is preceded by firstDayWeekDay - 1 blank
        // cells.
        int firstDayWeekDay = calendar.get(Calendar.DAY_OF_WEEK);

        List<Integer> daysList = new ArrayList<>();
        if (!CommonUtils.isEmptyList(signDays)) {
            for (String s : signDays) {
                // Strings that fail to parse as yyyy-MM-dd are skipped, as are dates outside the
                // current month. Only the day of month is kept, so matching below compares day numbers alone.
                Date date = TimeUtils.strToDate(s, "yyyy-MM-dd");
                if (date != null) {
                    calendar.setTime(date);
                    if (calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) == month)
                        daysList.add(calendar.get(Calendar.DAY_OF_MONTH));
                }
            }
        }

        // The continue-days count is read from the app view model again, not from the local model
        // read in doCreateView.
        viewModel.setDesc(MyApplication.getInstance().getResources().getString(R.string.text_sign_continue_day_calendar, MyApplication.getCurrentUser().getNickname(), MyApplication.getAppViewModel().getDailySignInModel().getContinueDays()));
        ObservableArrayList<CalendarItem> items = new ObservableArrayList<>();
        // The seven header cells take indices 0 to 6 and are never selected.
        for (int i = 0; i < 7; i++) {
            CalendarItem item = new CalendarItem(i, weekdays[i], false);
            items.add(item);
        }
        // The loop covers the blank cells plus every day. For example, a 30-day month starting on
        // DAY_OF_WEEK 4 runs i from 0 to 32: i = 0 to 2 are blanks, i = 3 becomes day 3 - 4 + 2 =
        // 1, and i = 32 becomes day 30.
        for (int i = 0; i < maxDays + firstDayWeekDay - 1; i++) {
            if (i < firstDayWeekDay - 1) {
                CalendarItem item = new CalendarItem(i, "", false);
                items.add(item);
            } else {
                int index = i - firstDayWeekDay + 2;
                // daysList holds the day numbers of sign dates in this month, so a cell is
                // selected when its day number appears there.
                CalendarItem item = new CalendarItem(i, String.valueOf(index), daysList.contains(index));
                items.add(item);
            }
        }
        viewModel.setCalendarItems(items);

        int size = items.size();
        // The row count is rounded up and includes the header row. For example, 7 header cells
        // plus 33 date cells give 40 items, so 40 / 7 = 5 plus one more row for the remainder
        // makes 6 rows, each x68 tall.
        int row = size / 7 + (size % 7 > 0 ? 1 : 0 );
        int rvCalendarHeight = row * (int) getResources().getDimension(com.mirivex.share.R.dimen.x68);
        ViewGroup.LayoutParams lp = binding.rvCalendar.getLayoutParams();
        lp.height = rvCalendarHeight;
        binding.rvCalendar.setLayoutParams(lp);
        // The ViewModel is attached to the binding only after all of its fields and the grid
        // height have been set.
        binding.setVm(viewModel);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_sign_calendar;
    }

    /**
     * One cell of the grid, either a weekday header, a leading blank or a day number. Its text
     * colour is fixed in the constructor from select and the column: white when selected,
     * otherwise the colour for its column.
     */
    public class CalendarItem extends BaseObservable {
        private int index;
        private String content;
        private boolean select;
        private int colorResId;

        public CalendarItem(int index, String content, boolean select) {
            this.index = index;
            this.content = content;
            this.select = select;
            this.colorResId = select ? R.color.White : getColorByIndex(index);
        }

        /**
         * Column 0 gets the red colour, column 6 the blue colour, and every other column light
         * gray. The same rule is applied to header and date cells.
         */
        private int getColorByIndex(int index) {
            if ((index) % 7 == 0) {
                return R.color.RedFF6678;
            }
            else if ((index + 1) % 7 == 0) {
                return R.color.Blue7CD5EF;
            }
            return R.color.LightGray;
        }

        public int getIndex() {
            return index;
        }

        @Bindable
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            notifyPropertyChanged(BR.content);
        }

        @Bindable
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
            notifyPropertyChanged(BR.select);
        }

        @Bindable
        public int getColorResId() {
            return colorResId;
        }

        /**
         * The constructor only sets colorResId once; setSelect leaves it unchanged, so a caller
         * that changes select also has to set the colour itself.
         */
        public void setColorResId(int colorResId) {
            this.colorResId = colorResId;
            notifyPropertyChanged(BR.colorResId);
        }
    }

    /**
     * Bindable state for the activity layout. Each setter notifies its own property ID so the
     * layout refreshes only that field.
     */
    public class ViewModel extends BaseObservable {
        private String headImageUrl;
        private String month;
        private String desc;
        private ObservableList<CalendarItem> calendarItems;
        /**
         * Set to true by doShare before the capture and reset to false in onResume.
         */
        private boolean takingScreenshot = false;
        /**
         * Declared as Object; doShare stores a drawable resource ID in it.
         */
        private Object qrImage;

        @Bindable
        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
            notifyPropertyChanged(BR.headImageUrl);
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
        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            notifyPropertyChanged(BR.desc);
        }

        @Bindable
        public ObservableList<CalendarItem> getCalendarItems() {
            return calendarItems;
        }

        public void setCalendarItems(ObservableList<CalendarItem> calendarItems) {
            this.calendarItems = calendarItems;
            notifyPropertyChanged(BR.calendarItems);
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
        public Object getQrImage() {
            return qrImage;
        }

        public void setQrImage(Object qrImage) {
            this.qrImage = qrImage;
            notifyPropertyChanged(BR.qrImage);
        }
    }
}
