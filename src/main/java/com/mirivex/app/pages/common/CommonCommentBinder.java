/*
 * Fills one comment row of a list: the upvote icon and its toggle, an avatar that opens the
 * author's profile, the comment text with a collapse/expand control, a quoted-reply line with
 * clickable name and picture spans, and a grid of picture thumbnails. bind is called for each row
 * and sends every tap to the CommentClickListener given at construction; that listener may be
 * null, so each call into it is guarded. The upvote reply is written back into the CommonComment,
 * so a later rebind shows the new state. Long presses on the row or the text open a popup whose
 * options depend on whether the current user wrote the comment.
 */
package com.mirivex.app.pages.common;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.PopupMenu;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlCommonCommentItemBinding;
import cn.obnotro.xingseapp.databinding.ControlCommonCommentPictureInfoBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.StringUtil;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.commonComment.FavouriteCommentMessage;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.api.model.PicInfo;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.share.utils.DeviceInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import com.mirivex.generatedAPI.BR;

/**
 * Binder for one comment row; the activity it holds is used for navigation, Glide loads, resources
 * and popup menus.
 */
public class CommonCommentBinder implements ModelBasedView.Binder<ControlCommonCommentItemBinding, CommonComment> {

    private Activity activity;

    private CommentClickListener commentClickListener;

    public CommonCommentBinder(Activity activity, CommentClickListener commentClickListener) {
        this.activity = activity;
        this.commentClickListener = commentClickListener;
    }

    @Override
    public void bind(final ControlCommonCommentItemBinding binding, final CommonComment commonComment) {

        // The icon reflects the stored favourite flag here; upvoteComment swaps in the animated
        // drawable only after the server replies.
        binding.ivUpvote.setImageResource(commonComment.isIsFavourite() ? R.drawable.action_upvote_24: R.drawable.action_upvote_0);
        binding.ivUpvote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentClickListener != null) {
                    commentClickListener.upvoteClicked(commonComment);
                }
                // The listener is told first, then the toggle request goes out; the icon and
                // counts change only when the reply arrives.
                upvoteComment(commonComment, binding);
            }
        });
        binding.imageUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A comment without an author makes the avatar tap do nothing.
                if (commonComment.getFromUser()==null){
                    return;
                }
                UserProfile.openUserProfile(activity,commonComment.getFromUser().getUserId());
            }
        });

        if (!TextUtils.isEmpty(commonComment.getContent())) {
            binding.textContent.setVisibility(View.VISIBLE);
            // Rows are reused, so the collapsed line limit is kept in a tag under R.id.expand. The
            // first bind records the layout's max lines, and later binds restore that value in
            // case an earlier expand raised it to 50.
            Object collapsedMaxLines = binding.textContent.getTag(R.id.expand);
            if (collapsedMaxLines == null) {
                binding.textContent.setTag(R.id.expand, binding.textContent.getMaxLines());
            } else {
                binding.textContent.setMaxLines((Integer) collapsedMaxLines);
            }
            binding.textContent.setText(commonComment.getContent());

            binding.textContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commentClickListener != null) {
                        commentClickListener.contentClicked(commonComment);
                    }
                }
            });

            binding.textContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showCommentPopupMenu(commonComment, view);
                    return true;
                }
            });


            // Overflow can only be measured after layout, so the check runs once on the next
            // global layout and then unregisters itself.
            binding.textContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final TextView view = binding.textContent;
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The full text is ellipsized against one strip as wide as width × maxLines;
                    // for example, a 300px view with 3 lines gives 900px of room.
                    CharSequence ellipsized = TextUtils.ellipsize(commonComment.getContent(), view.getPaint(), view.getWidth() * view.getMaxLines(), TextUtils.TruncateAt.END);
                    // More laid-out lines than allowed means some text is hidden, so expand is
                    // shown without further checks.
                    if (view.getLineCount() > view.getMaxLines()) {
                        binding.expand.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (view.getLineCount() == view.getMaxLines() && TextUtils.equals(commonComment.getContent(), ellipsized)) {
                        //not ellipsized, however, still need to judge whether the last line is long than the view width and is ellipsized.
                        int lastLineStart = view.getLayout().getLineStart(view.getMaxLines()-1);
                        // Measures everything from the start of the last visible line to the end
                        // as one run; if that is wider than the view, part of it is cut off.
                        int lastLineWidth = (int) view.getPaint().measureText(commonComment.getContent().substring(lastLineStart));
                        if (lastLineWidth > view.getWidth()) {
                            binding.expand.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    LogUtils.d(CommonCommentBinder.class.getSimpleName(), "content ellipsized: " + ellipsized);
                    // Otherwise expand is shown exactly when ellipsizing changed the text.
                    binding.expand.setVisibility(TextUtils.equals(commonComment.getContent(), ellipsized)? View.GONE: View.VISIBLE);
                }
            });
            binding.expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Expanding raises the limit to 50 lines; the tag still holds the collapsed
                    // value for the next bind.
                    binding.textContent.setMaxLines(50);
                    view.setVisibility(View.GONE);
                }
            });
        } else {
            // Empty content hides both the text and its expand control.
            binding.textContent.setVisibility(View.GONE);
            binding.expand.setVisibility(View.GONE);
        }

        // A tap anywhere on the row is reported the same way as a tap on the content.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentClickListener != null) {
                    commentClickListener.contentClicked(commonComment);
                }
            }
        });
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showCommentPopupMenu(commonComment, view);
                return true;
            }
        });


        User toUser = commonComment.getToUser();
        SpannableStringBuilder str = new SpannableStringBuilder();
        List<PicInfo> toPics = commonComment.getToPicInfos();
        // The quote is built only when both a reply target and quoted content exist; otherwise str
        // stays empty and the quote view is hidden.
        if (toUser != null && commonComment.getToContent() != null) {
            String name = "@" + toUser.getNickname();
            str.append("回复 ");
            str.append(name);
            // The prefix is three characters long, so the span from 3 to name.length() + 3 covers
            // exactly the "@nickname" part. For example, nickname "Ann" gives "@Ann" and a span
            // from 3 to 7.
            str.setSpan(new NameClick(commonComment.getToUser().getUserId()), 3, name.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.append("：");
            str.append(commonComment.getToContent());
            if (commonComment.getToPicInfos()!= null){
                for (int i = 0; i < commonComment.getToPicInfos().size(); i++) {
                    // Each quoted picture becomes a four-character label whose whole range, 0 to
                    // 4, is a PicClick span appended after the quoted text.
                    SpannableStringBuilder picUrl = new SpannableStringBuilder("[图片]");
                    picUrl.setSpan(new PicClick(commonComment,toPics.get(i)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    str.append(picUrl);
                }

            }
        }

        // Without LinkMovementMethod the ClickableSpan taps in the quote would not be delivered.
        binding.textQuote.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textQuote.setText(str);
        binding.textQuote.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);

        if (commonComment.getPicInfos() != null && commonComment.getPicInfos().size()>0) {
            // Three thumbnails share the width left after 100dp of margins; for example, 1080px
            // minus 300px (100dp at density 3) gives 780 / 3 = 260px per cell.
            int width = (new DeviceInfo(activity).getDeviceWidth() - ScreenUtils.dp2px(activity, 100)) / 3;
            SimpleModelInfoProvider provider = new SimpleModelInfoProvider();
            // Maps PicInfo models to the picture cell layout, bound through the picInfo
            // data-binding variable.
            provider.register(PicInfo.class, R.layout.control_common_comment_picture_info, BR.picInfo, new ModelBasedView.Binder<ControlCommonCommentPictureInfoBinding, PicInfo>() {
                @Override
                public void bind(ControlCommonCommentPictureInfoBinding binding, final PicInfo picInfo) {
                    // Width and height are set equal, so every cell is a square of the computed
                    // size.
                    binding.ivImage.getLayoutParams().height = width;
                    binding.ivImage.getLayoutParams().width = width;
                    // Glide decodes at a fixed override size, shows a half-resolution thumbnail
                    // first, and center-crops into the square.
                    Glide.with(activity)
                            .load(picInfo.getUrl())
                            .placeholder(R.drawable.common_background_card)
                            .override((int)activity.getResources().getDimension(com.mirivex.share.R.dimen.x100),(int)activity.getResources().getDimension(com.mirivex.share.R.dimen.y100))
                            .thumbnail(0.5f)
                            .centerCrop()
                            .into(binding.ivImage);

                    // With no listener the thumbnails get no click handler.
                    if (commentClickListener != null) {

                        binding.ivImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                commentClickListener.picClick(commonComment, picInfo);
                            }
                        });

                    }
                }
            });

            binding.setPicInfoModelProvider(provider);

        }

    }

    /**
     * Row callbacks: onDelete and onReport come from the popup menu, and picClick comes from
     * thumbnails and quoted picture labels.
     */
    public interface CommentClickListener {
        void contentClicked(CommonComment comment);
        void upvoteClicked(CommonComment comment);
        void onReport(CommonComment comment);
        void onDelete(CommonComment comment);
        void picClick(CommonComment comment , PicInfo picInfo);
    }


    /**
     * Toggles the favourite on the server. The reply's favourited flag, not the local state,
     * decides the new icon state and the count change.
     */
    private void upvoteComment(CommonComment commonComment, final ControlCommonCommentItemBinding binding) {
        FavouriteCommentMessage message = new FavouriteCommentMessage(commonComment.getCommentId());
        ClientAccessPoint.sendMessage(message).subscribe(new DefaultSubscriber<FavouriteCommentMessage>() {
            @Override
            public void onNext(FavouriteCommentMessage message) {
                // The animated drawable must be in place before playUpvoteAnim, which casts the
                // current drawable to AnimationDrawable.
                binding.ivUpvote.setImageResource(R.drawable.anim_upvote);
                boolean isFavourited = message.isFavourited();
                if (isFavourited) {
                    playUpvoteAnim(binding.ivUpvote);
                }
                commonComment.setIsFavourite(isFavourited);
                // A null count is treated as 0; with a count of 5, favouriting gives 6 and
                // unfavouriting gives 4.
                Long favouriteCount = commonComment.getFavouriteCount() == null ? 0 : commonComment.getFavouriteCount();
                commonComment.setFavouriteCount(isFavourited ? favouriteCount + 1 : favouriteCount - 1);
            }
        });


    }

    private void playUpvoteAnim(final ImageView view) {
        // Assumes the view currently holds an AnimationDrawable; a running animation is left
        // alone, so repeated taps don't restart it.
        final AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
        if (animationDrawable.isRunning()) {
            return;
        }
        animationDrawable.start();
        // Stops the animation on the main thread after 11 × 75 = 825 ms.
        Observable.timer(11 * 75, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        animationDrawable.stop();
                    }
                });

    }

    private void showCommentPopupMenu(final CommonComment commonComment, View view) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenu().add(Menu.NONE, R.id.copy, Menu.NONE, com.mirivex.share.R.string.text_copy);
        // The author of the comment gets a delete option; everyone else gets report. Copy is
        // always offered.
        if (commonComment.getFromUser() != null && MyApplication.getCurrentUser().getUserId().equals(commonComment.getFromUser().getUserId())) {
            popupMenu.getMenu().add(Menu.NONE, R.id.delete, Menu.NONE, com.mirivex.share.R.string.text_delete);
        } else {
            popupMenu.getMenu().add(Menu.NONE, R.id.report, Menu.NONE, com.mirivex.share.R.string.text_report);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.delete:
                        if (commentClickListener != null) {
                            commentClickListener.onDelete(commonComment);
                        }
                        return true;
                    case R.id.report:
                        if (commentClickListener != null) {
                            commentClickListener.onReport(commonComment);
                        }
                        break;
                    case R.id.copy:
                        StringUtil.copy(activity, commonComment.getContent());
                        return true;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    private class NameClick extends ClickableSpan {
        private long userId;

        public NameClick(Long uid) {
            userId = uid;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link styling entirely, so the name is drawn in this color with
            // no underline.
            ds.setColor(activity.getResources().getColor(R.color.Blue7CD5EF));
        }

        @Override
        public void onClick(View widget) {
            UserProfile.openUserProfile(activity,userId);
        }
    }

    private class PicClick extends ClickableSpan {
        private CommonComment commonComment;
        private PicInfo picInfo;

        public PicClick(CommonComment comment, PicInfo picInfo) {
            // Builds a stand-alone comment from the quoted fields, so picClick receives the quoted
            // author, text and pictures rather than the replying comment.
            CommonComment forward = new CommonComment();
            forward.setContent(comment.getToContent());
            forward.setFromUser(comment.getToUser());
            forward.setPicInfos(comment.getToPicInfos());
            this.commonComment =forward;
            this.picInfo = picInfo;
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            // Quoted picture labels are drawn in green instead of the default link style.
            ds.setColor(activity.getResources().getColor(com.mirivex.share.R.color.light_green));
        }

        @Override
        public void onClick(View view) {
            if (commentClickListener != null) {
                commentClickListener.picClick(commonComment, picInfo);
            }
        }
    }

}
