package com.mirivex.app.util.event;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemLibraries;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the layers over an item page: which item and comment the user acts on, and whether the
 * comment input (property 97) and the choose-name dialog (property 28) are showing. The comment
 * (53) and the comment-owner flag (42) drive the reply hint of the input.
 */
public class LayerControlModel extends BaseObservable {

    private Item currentItem;
    private Comment currentComment;
    private boolean commentOwner;
    private boolean inputShowing;
    private boolean chooseNameShowing;

    public Item getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(Item currentItem) {
        this.currentItem = currentItem;
    }

    @Bindable
    public Comment getCurrentComment() {
        return currentComment;
    }

    public void setCurrentComment(Comment currentComment) {
        this.currentComment = currentComment;
        notifyPropertyChanged(53);
    }

    @Bindable
    public boolean isCommentOwner() {
        return commentOwner;
    }

    public void setCommentOwner(boolean commentOwner) {
        this.commentOwner = commentOwner;
        notifyPropertyChanged(42);
    }

    @Bindable
    public boolean isInputShowing() {
        return inputShowing;
    }

    public void setInputShowing(boolean inputShowing) {
        this.inputShowing = inputShowing;
        notifyPropertyChanged(97);
    }

    @Bindable
    public boolean isChooseNameShowing() {
        return chooseNameShowing;
    }

    public void setChooseNameShowing(boolean chooseNameShowing) {
        this.chooseNameShowing = chooseNameShowing;
        notifyPropertyChanged(28);
    }

    /**
     * Adds a newly sent comment to the current item's comments.
     */
    public void appendComment(Comment comment) {
        List<Comment> comments = currentItem.getComments();
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.add(comment);
        currentItem.setComments(comments);
    }

    /**
     * Shows the choose-name dialog when the server recognised names in a comment.
     */
    public void chooseRecognizedName(List<ItemLibraries> names) {
        if (names != null && !names.isEmpty()) {
            setChooseNameShowing(true);
        }
    }
}
