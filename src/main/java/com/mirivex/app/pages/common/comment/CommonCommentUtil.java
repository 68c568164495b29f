/*
 * Builds the row provider for comment lists: each CommonComment is shown with the comment item
 * layout and a CommonCommentBinder, and each CommonCommentSeperator with the separator layout.
 */
package com.mirivex.app.pages.common.comment;

import android.app.Activity;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.common.CommonCommentBinder;
import com.mirivex.app.pages.common.model.CommonCommentSeperator;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.BR;

public class CommonCommentUtil {
    public static SimpleModelInfoProvider getCommonCommentProvider(Activity context, CommonCommentBinder.CommentClickListener commentLongClicklistener) {
        SimpleModelInfoProvider infoProvider = new SimpleModelInfoProvider();
        // The binder gets the activity and the click listener here; separators are registered with
        // no binder of their own and bind through the model variable.
        infoProvider.register(CommonComment.class, R.layout.control_common_comment_item, BR.comment, new CommonCommentBinder(context, commentLongClicklistener));
        infoProvider.register(CommonCommentSeperator.class, R.layout.control_common_comment_seperator, BR.model);
        return infoProvider;
    }
}
