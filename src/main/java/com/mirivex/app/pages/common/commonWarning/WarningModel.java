/*
 * Holds the fixed catalogue of warning dialogs. Each entry pairs a WarningType, which identifies
 * the situation, with a WarningAction, which groups situations that share a follow-up, and adds
 * the title and content text to show. The entries live in a static table that is built once, when
 * the class first initializes, so their text is read from the application's string resources at
 * that moment. Callers turn a stored int into a type with WarningType.valueOf(int) and then fetch
 * the entry with getWarningModel. They receive the table's own shared instance, not a copy.
 */
package com.mirivex.app.pages.common.commonWarning;

import android.databinding.BaseObservable;

import cn.obnotro.xingseapp.R;

import com.mirivex.share.BaseApplication;

import java.io.Serializable;

/**
 * The setters change fields without calling notifyPropertyChanged, so bound views show new text
 * only when they rebind.
 */
public class WarningModel extends BaseObservable implements Serializable {
    private WarningType warningType;
    private String warningTitle;
    private String warningContent;
    private WarningAction warningAction;

    /**
     * Parameters run type, action, title, content. Title and content are both String, so swapping
     * them still compiles.
     */
    public WarningModel(WarningType warningType, WarningAction action, String title, String content) {
        this.warningType = warningType;
        this.warningAction = action;
        this.warningTitle = title;
        this.warningContent = content;
    }

    public String getWarningTitle() {
        return warningTitle;
    }

    /**
     * Entries returned by getWarningModel are shared static instances, so text set here stays for
     * every later lookup of the same type.
     */
    public void setWarningTitle(String warningTitle) {
        this.warningTitle = warningTitle;
    }

    public String getWarningContent() {
        return warningContent;
    }

    public void setWarningContent(String warningContent) {
        this.warningContent = warningContent;
    }

    public WarningType getWarningType() {
        return warningType;
    }

    public WarningAction getWarningAction() {
        return warningAction;
    }

    /**
     * Several types share one action. The four login types all map to WARNING_LOGIN, both update
     * types map to WARNING_UPDATE, and both chat types map to WARNING_CHAT.
     */
    public enum WarningAction {
        WARNING_DEFAULT,
        WARNING_LOGIN,
        WARNING_UPDATE,
        WARNING_APPRAISAL,
        WARNING_REPORT,
        WARNING_CHAT;
    }

    /**
     * Each constant carries an int code, 0 through 11 in declaration order, which valueOf(int)
     * maps back to the constant.
     */
    public enum WarningType {

        WARNING_DYNAMIC(0),
        WARNING_UPDATE(1),
        WARNING_FORCE_UPDATE(2),
        WARNING_APPRAISAL(3),
        WARNING_LOGIN(4),
        WARNING_LOGIN_MORE_10(5),
        WARNING_LOGIN_RECOGNIZED(6),
        WARNING_LOGIN_SHARE(7),
        WARNING_REPORT(8),
        WARNING_CHAT_LOGIN(9),
        WARNING_CHAT_WITH_PHONE(10),
        WARNING_DIFFICULT_QAQ(11);

        /**
         * The 0 initializer is always replaced by the constructor argument.
         */
        private int value = 0;

        WarningType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Overloads the enum's built-in valueOf(String) by parameter type. Any code outside 0..11,
         * such as 12 or -1, falls back to WARNING_DYNAMIC instead of failing.
         */
        public static WarningType valueOf(int value) {
            switch (value) {
                case 0:
                    return WARNING_DYNAMIC;
                case 1:
                    return WARNING_UPDATE;
                case 2:
                    return WARNING_FORCE_UPDATE;
                case 3:
                    return WARNING_APPRAISAL;
                case 4:
                    return WARNING_LOGIN;
                case 5:
                    return WARNING_LOGIN_MORE_10;
                case 6:
                    return WARNING_LOGIN_RECOGNIZED;
                case 7:
                    return WARNING_LOGIN_SHARE;
                case 8:
                    return WARNING_REPORT;
                case 9:
                    return WARNING_CHAT_LOGIN;
                case 10:
                    return WARNING_CHAT_WITH_PHONE;
                case 11:
                    return WARNING_DIFFICULT_QAQ;
                default:
                    return WARNING_DYNAMIC;
            }
        }

    }

    /**
     * Holds one entry per WarningType, twelve in all. Lookup is by type, not by index, so REPORT
     * sitting after the chat entries is harmless. Both update entries share the title and differ
     * only in content. The DIFFICULT_QAQ content is an inline HTML string rather than a resource,
     * so it does not change with the locale. Every other entry resolves its text through
     * BaseApplication during class initialization.
     */
    private static final WarningModel warningModels[] = {
            new WarningModel(WarningType.WARNING_DYNAMIC, WarningAction.WARNING_DEFAULT, "", ""),
            new WarningModel(WarningType.WARNING_UPDATE,
                    WarningAction.WARNING_UPDATE,
                    BaseApplication.getInstance().getString(R.string.text_warning_update_dialog_title),
                    BaseApplication.getInstance().getString(R.string.text_warning_update_dialog_content)),
            new WarningModel(WarningType.WARNING_FORCE_UPDATE,
                    WarningAction.WARNING_UPDATE,
                    BaseApplication.getInstance().getString(R.string.text_warning_update_dialog_title),
                    BaseApplication.getInstance().getString(R.string.text_warning_update_dialog_content_force)),
            new WarningModel(WarningType.WARNING_APPRAISAL,
                    WarningAction.WARNING_APPRAISAL,
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_appraisal_title),
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_appraisal_content)),
            new WarningModel(WarningType.WARNING_LOGIN,
                    WarningAction.WARNING_LOGIN,
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_login_title),
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_login_content)),
            new WarningModel(WarningType.WARNING_LOGIN_MORE_10,
                    WarningAction.WARNING_LOGIN,
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_login_more_10_title),
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_login_more_10_content)),
            new WarningModel(WarningType.WARNING_LOGIN_RECOGNIZED,
                    WarningAction.WARNING_LOGIN,
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_login_recognized_title),
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_login_recognized_content)),
            new WarningModel(WarningType.WARNING_LOGIN_SHARE,
                    WarningAction.WARNING_LOGIN,
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_login_share_title),
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_login_share_content)),
            new WarningModel(WarningType.WARNING_CHAT_LOGIN,
                    WarningAction.WARNING_CHAT,
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_login_chat_title),
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_login_chat_content)),
            new WarningModel(WarningType.WARNING_CHAT_WITH_PHONE,
                    WarningAction.WARNING_CHAT,
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_login_chat_with_phone_title),
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_login_chat_with_phone_content)),
            new WarningModel(WarningType.WARNING_REPORT,
                    WarningAction.WARNING_REPORT,
                    BaseApplication.getInstance().getString(R.string.text_warning_dialog_report_title),
                    BaseApplication.getInstance().getString(R.string.msg_report_sucess)),
            new WarningModel(WarningType.WARNING_DIFFICULT_QAQ,
                    WarningAction.WARNING_DEFAULT,
                    "",
                    "<br/><font color=#aaaaaa>本区是获得“鉴定教授”以上勋章用户可以进入的特区，在该区可重新为鉴定结果</font><font color=#63DAB9>错误</font><font color=#aaaaaa>或</font><font color=#63DAB9>存在争议</font><font color=#aaaaaa>的图片提供鉴定。可通过点击图片页面右上角</font><font color=#63DAB9>【更多】-【纠错】</font><font color=#aaaaaa>按钮，将有疑问的图片提交至该区。</font>")
    };

    /**
     * Scans the table and returns the first entry whose type equals the argument. Every type has
     * an entry, so null is returned only for a null argument.
     */
    public static WarningModel getWarningModel(WarningType type) {
        for (WarningModel model : warningModels) {
            if (model.getWarningType().equals(type)) {
                return model;
            }
        }
        return null;
    }
}
