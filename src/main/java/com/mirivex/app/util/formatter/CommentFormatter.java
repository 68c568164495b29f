/*
 * Builds styled Spanned text and plain strings for showing comments. Each Spanned builder
 * HTML-escapes user text through htmlEncode, wraps it in font tags and passes the markup to
 * Html.fromHtml. When the comment targets another user, a reply label and a highlighted @nickname
 * go in front of the content. formatComments instead returns plain "nickname: content" lines.
 */
package com.mirivex.app.util.formatter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.api.model.User;

import java.util.List;

/**
 * Helper class for formatting comment strings.
 */
public class CommentFormatter {

    public static Spanned formatContent(Comment comment) {

        // With a target user, the text is the reply label, the highlighted @nickname and then the
        // content; without one it is only the content.
        User toUser = comment.getToUser();

        String formatString = "";
        if (toUser != null) {
            formatString = "</font><font color=#565656> 回复 </font><font color=#63DAB9> @" +
                    htmlEncode(toUser.getNickname()) + "</font><font color=#565656>: " +
                    htmlEncode(comment.getContent()) + "</font>";

        } else {
            formatString = "<font color=#565656> " + htmlEncode(comment.getContent()) + "</font>";
        }
        return Html.fromHtml(formatString);
    }

    /**
     * Escapes characters such as < and & so Html.fromHtml shows them literally instead of reading
     * them as markup; null passes through, and the string concatenation in the callers then
     * inserts the text "null".
     */
    private static String htmlEncode(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    public static Spanned formatCommonComment(CommonComment comment) {

        User toUser = comment.getToUser();
        String formatString = "";
        // The reply prefix is used only when there is no quoted text; when getToContent is
        // non-empty, the quoted part is rendered separately by formatQuoteComment and this shows
        // just the comment's own content.
        if (toUser != null && TextUtils.isEmpty(comment.getToContent())) {
            formatString = "</font><font color=#565656> 回复 </font><font color=#63DAB9> @" +
                    htmlEncode(toUser.getNickname()) + "</font><font color=#565656>: " +
                    htmlEncode(comment.getContent()) + "</font>";

        } else {
            formatString = "<font color=#565656> " + htmlEncode(comment.getContent()) + "</font>";
        }
        return Html.fromHtml(formatString);
    }

    public static Spanned formatQuoteComment(CommonComment comment) {

        String formatString = "";
        User toUser = comment.getToUser();
        // Mirror of the condition in formatCommonComment: this renders the quoted text being
        // replied to in a lighter color, and yields empty text when there is nothing to quote.
        if (toUser != null && !TextUtils.isEmpty(comment.getToContent())) {
            formatString = "</font><font color=#999999> 回复 </font><font color=#63DAB9> @" +
                    htmlEncode(toUser.getNickname()) + "</font><font color=#999999>: " +
                    htmlEncode(comment.getToContent()) + "</font>";
            // Appends one image marker per picture attached to the quoted comment, so two pictures
            // give two markers after the quoted text.
            if (comment.getToPicInfos() != null) {
                for (int i = 0; i < comment.getToPicInfos().size(); i++) {
                    formatString += "<font color=#63DAB9>[图片]</font>";
                }
            }
        }
        return Html.fromHtml(formatString);
    }

    /**
     * Returns "" for a null or empty list and one line for a single comment; for two or more it
     * joins only the first two with a newline and drops the rest.
     */
    public static String formatComments(List<Comment> commentList) {
        String result = "";
        if (commentList == null || commentList.size() == 0) {
            return result;
        }
        if (commentList.size() == 1) {
            return getCommentString(commentList.get(0));
        }
        result = getCommentString(commentList.get(0)) +
                "\n" +
                getCommentString(commentList.get(1));
        return result;
    }

    private static String getCommentString(Comment comment) {
        String result = "";
        if (comment == null) {
            return result;
        }
       // Requires the comment to carry a user, since getUser is dereferenced without a check.
       return comment.getUser().getNickname() + ": " + comment.getContent();
    }

}
