/*
 * Keeps a paged, sectioned list of comments for some model and mirrors it into a ViewGroup. The
 * flat comments list holds an optional hot header, the hot comments, a normal header, then normal
 * comments, and each entry has a child view at the same index, which removal relies on.
 * loadComments fetches one page at a time and builds the headers on the first page. addNewComment,
 * reportComment and deleteComment edit the list and the views in step. Subclasses supply the
 * comment type, the parameter id and the total count, and keep that count in the model up to date.
 */
package com.mirivex.app.pages.common.comment;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.ViewGroup;

import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.common.model.CommonCommentSeperator;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.ViewUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.commonComment.CancelCommentMessage;
import com.mirivex.generatedAPI.api.commonComment.GetCommentsMessage;
import com.mirivex.generatedAPI.api.commonComment.ReportCommentMessage;
import com.mirivex.generatedAPI.api.enums.CommonCommentType;
import com.mirivex.generatedAPI.api.enums.UserPrivilege;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.share.R;

import java.util.ArrayList;
import java.util.List;
import com.mirivex.generatedAPI.BR;

/**
 * T is the model whose comments are shown; V is the container whose children track the entries of
 * comments.
 */
public abstract class CommonCommentViewModel<T, V extends ViewGroup> extends BaseObservable {
    /**
     * Paging states: idle with more to load, a request in flight, or every comment loaded.
     */
    public static final int STATUS_DEFAULT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_NOMORE = 2;

    protected T model;
    protected V commentsViewGroup;
    protected SimpleModelInfoProvider commentProvider;
    protected List<Object> comments;
    protected int commentStatus = STATUS_DEFAULT;

    /**
     * Index of the next page to request; it starts at 0, grows by one after each successful load,
     * and page 0 is the one that creates the section headers.
     */
    protected int commentPage = 0;
    /**
     * Hot comments from the first page; they can appear again among the normal comments, which
     * hasMoreComments and removeComment take into account.
     */
    protected List<CommonComment> hotComments;

    public CommonCommentViewModel(T model, V commentsViewGroup) {
        this.model = model;
        this.commentsViewGroup = commentsViewGroup;
        comments = new ArrayList<Object>();
        hotComments = new ArrayList<CommonComment>();
    }

    public void loadComments() {
        setCommentStatus(STATUS_LOADING);
        ClientAccessPoint.sendMessage(new GetCommentsMessage(getCommentType(), getParameterId(), commentPage))
                .subscribe(new DefaultSubscriber<GetCommentsMessage>() {
                    @Override
                    public void onNext(GetCommentsMessage getCommentsMessage) {
                        addNewComments(getCommentsMessage);
                        // The page advances only in onNext, so a failed page is asked for again on
                        // the next call.
                        setCommentPage(commentPage + 1);
                        setCommentStatus(hasMoreComments() ? STATUS_DEFAULT : STATUS_NOMORE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure returns to the default state rather than no-more, leaving
                        // paging open for a retry.
                        setCommentStatus(STATUS_DEFAULT);
                    }
                });
    }

    /**
     * Stops paging once the loaded rows, not counting separators or hot comments repeated in the
     * normal section, reach the count reported by getCommentCount().
     */
    private boolean hasMoreComments() {
        // Example: 3 hot and 10 normal comments give 15 entries and 13 after the headers; if one
        // hot comment also sits in the normal section, 12 distinct comments count, and loading
        // goes on while getCommentCount() is above 12.
        int repeated = 0;
        for (CommonComment hotComment : hotComments) {
            if (comments.lastIndexOf(hotComment) > comments.indexOf(hotComment)) repeated++;
        }
        return getCommentCount() > getCurrentCommentCount() - repeated;
    }

    private int getCurrentCommentCount() {
        // A non-empty list is counted as having one header without hot comments and two with them.
        if (comments.size() == 0) return 0;
        if (hotComments.size() == 0) return comments.size() - 1; //remove seperator
        return comments.size() - 2;
    }

    private void addNewComments(GetCommentsMessage getCommentsMessage) {
        List<CommonComment> remoteComments = getCommentsMessage.getComments();
        List<CommonComment> remoteHoteComments = getCommentsMessage.getHotComments();
        // Only the first page creates headers; the hot list is replaced by the server's, and the
        // normal header is added only when normal comments came back, with getCommentCount() as
        // its count.
        if (commentPage == 0) {
            if (!CommonUtils.isEmptyList(remoteHoteComments)) {
                hotComments = remoteHoteComments;
                comments.add(new CommonCommentSeperator(true, remoteHoteComments.size()));
                comments.addAll(remoteHoteComments);
            }
            if (!CommonUtils.isEmptyList(remoteComments)) {
                comments.add(new CommonCommentSeperator(false, getCommentCount()));
            }
            // Headers and hot comments are bound before the page's normal comments, so the child
            // views keep the list's order.
            ViewUtils.addBinds(commentsViewGroup, comments, commentProvider);
        }
        comments.addAll(remoteComments);
        ViewUtils.addBinds(commentsViewGroup, remoteComments, commentProvider);
    }

    public void addNewComment(CommonComment comment) {

        // Without a normal separator yet, one is created so the new comment has a header.
        if (comments.size() == (hotComments.size() > 0 ? hotComments.size() + 1 : 0)) {
            CommonCommentSeperator seperator = new CommonCommentSeperator(false, getCommentCount());
            comments.add(seperator);
            ViewUtils.addBind(commentsViewGroup, seperator, commentProvider);
        }

        // New comments go right after the normal header: index 1 without hot comments, or the hot
        // count plus 2 with them, for example 5 with three hot comments.
        int index = hotComments.size() + 1;
        if (hotComments.size() > 0) index++;
        comments.add(index, comment);
        ViewUtils.addBind(commentsViewGroup, comment, commentProvider, index);

        // The model count is raised before the headers are refreshed, since the normal header
        // reads getCommentCount().
        increaseModelCommentCount();
        updateSeperatorCommentCount();
    }

    public void reportComment(final CommonComment commonComment) {
        ClientAccessPoint.sendMessage(new ReportCommentMessage(commonComment.getCommentId(), "")).subscribe(new DefaultSubscriber<ReportCommentMessage>() {

            @Override
            public void onNext(ReportCommentMessage reportTopicMessage) {
                // Success shows a message that carries the integral number from the response.
                TopMessageManager.show(true, R.string.msg_report_sucess, reportTopicMessage.getIntegralNum());

                User user = MyApplication.getCurrentUser();
                // Users whose privilege list contains the report privilege's ordinal see the
                // reported comment taken out at once; other users only get the message.
                if (user != null && user.getPrivileges() != null && user.getPrivileges().contains(UserPrivilege.USER_PRIVILEGE_REPORT.ordinal())) {
                    removeComment(commonComment);
                }
            }

            @Override
            public void onError(Throwable e) {
                TopMessageManager.show(false, R.string.msg_report_fail);
            }
        });
    }

    public void deleteComment(final CommonComment commonComment) {
        ClientAccessPoint.sendMessage(new CancelCommentMessage(commonComment.getCommentId())).subscribe(new DefaultSubscriber<CancelCommentMessage>() {
            @Override
            public void onNext(CancelCommentMessage cancelCommentMessage) {
                // The comment is removed locally only after the server confirms; failures are left
                // to DefaultSubscriber's error handling.
                removeComment(commonComment);
            }
        });
    }

    private void removeComment(CommonComment commonComment) {
        // indexOf finds the first occurrence, which for a hot comment is the copy in the hot
        // section; a comment that is not present is ignored and no counts change.
        int index = comments.indexOf(commonComment);
        if (index < 0) return;
        comments.remove(index);
        // The child view at the same index is removed, relying on the list and the children
        // staying aligned.
        commentsViewGroup.removeViewAt(index);

        if (hotComments.contains(commonComment)) {
            hotComments.remove(commonComment);
            // When the last hot comment goes, the hot header at position 0 goes with it.
            if (hotComments.size() == 0) {
                if (comments.size() > 0 && (comments.get(0) instanceof CommonCommentSeperator)) {
                    comments.remove(0);
                    commentsViewGroup.removeViewAt(0);
                }
            }
            // A hot comment can also appear among the normal comments; that second copy is removed
            // too.
            int index2 = comments.indexOf(commonComment);
            if (index2 >= 0) {
                comments.remove(index2);
                commentsViewGroup.removeViewAt(index2);
            }
        }

        // The count drops once per call, even when two copies were removed.
        decreaseModelCommentCount();
        updateSeperatorCommentCount();
    }

    /**
     * Total number of comments as the subclass knows it; used for the normal header and to decide
     * whether more pages exist.
     */
    protected abstract int getCommentCount();

    protected abstract void increaseModelCommentCount();

    protected abstract void decreaseModelCommentCount();

    protected abstract CommonCommentType getCommentType();

    protected abstract Long getParameterId();

    private void updateSeperatorCommentCount() {
        // There are at most two headers, hot and normal, so the loop stops after updating the
        // second.
        int i = 0;
        for (Object commentObject : comments) {
            if (!(commentObject instanceof CommonCommentSeperator)) continue;
            CommonCommentSeperator seperator = (CommonCommentSeperator) commentObject;
            if (seperator.isHotComment()) {
                seperator.setCount(hotComments.size());
            } else {
                seperator.setCount(getCommentCount());
            }
            if (++i == 2) break;
        }
    }

    @Bindable
    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
        notifyPropertyChanged(BR.model);
    }

    @Bindable
    public SimpleModelInfoProvider getCommentProvider() {
        return commentProvider;
    }

    public void setCommentProvider(SimpleModelInfoProvider commentProvider) {
        this.commentProvider = commentProvider;
        notifyPropertyChanged(448);
    }

    @Bindable
    public List<Object> getComments() {
        return comments;
    }

    public void setComments(List<Object> comments) {
        this.comments = comments;
        notifyPropertyChanged(BR.comments);
    }

    @Bindable
    public int getCommentStatus() {
        return commentStatus;
    }

    /**
     * Takes one of the STATUS_ constants and notifies bound views.
     */
    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
        notifyPropertyChanged(BR.commentStatus);
    }

    public int getCommentPage() {
        return commentPage;
    }

    public void setCommentPage(int commentPage) {
        this.commentPage = commentPage;
    }

    public List<CommonComment> getHotComments() {
        return hotComments;
    }

    /**
     * Replaces only the hot list; the comments list and the child views are left as they are.
     */
    public void setHotComments(List<CommonComment> hotComments) {
        this.hotComments = hotComments;
    }
}
