/*
 * Binds one item card. It shows an observed item's image, location, view count, description, up to
 * two comment lines and name list in the card's views, and it also applies an image width and a
 * provider used to fill the name section. Setters and observable-change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * reads just the item parts whose bits are set, and writes only the affected views. Bits 0x1–0x10
 * track the five observed objects (the item, two comments and their users), 0x20–0x8000 track
 * single variables and properties, 0x10000 means rebind everything, and higher bits are scratch
 * flags used within one pass.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension;
import com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider;
import com.mirivex.app.util.formatter.StringFormatter;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.generatedAPI.api.model.User;

import java.util.List;

public class ControlRecognitionItemBindingImpl extends ControlRecognitionItemBinding  {

    /**
     * No layouts are included, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that carry their own ids to slots 11–13 of the bindings array; they go
     * to the superclass, but executeBindings writes no data to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_info_mask, 11);
        sViewsWithIds.put(R.id.item_info_top, 12);
        sViewsWithIds.put(R.id.item_info_bottom, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 gets the location text or its placeholder, mboundView3 the formatted view count,
     * mboundView4 is shown only when the comment count is null or zero, and mboundView5 gets the
     * description.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView6 wraps the comment lines and is hidden for a null or empty list; mboundView7
     * holds the first line, and mboundView8 the second line, which is hidden unless there are more
     * than one comment.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Resolves 14 view slots from the inflated tree and hands the array to the private
     * constructor.
     */
    public ControlRecognitionItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ControlRecognitionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used with updateRegistration (0 item, 1 and 2
        // comment users, 3 and 4 comments), which must match the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags that mapBindings used to find these views; the root instead gets
        // the binding's own tag through setRootTag.
        this.itemImage.setTag(null);
        this.itemNameSection.setTag(null);
        this.itemNameUnidentified.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full bind by replacing the all-ones initial mDirtyFlags with
        // 0x10000, a bit included in every mask that writes a view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because the all-views bit makes any other pending
                // bits redundant.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, even a single one from a setter, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
            // item
            if (143 == variableId) {
                setItem((com.mirivex.generatedAPI.api.model.Item) variable);
            }
            // contentWidth
            else if (453 == variableId) {
                setContentWidth((java.lang.Integer) variable);
            }
            // itemNameProvider
            else if (339 == variableId) {
                setItemNameProvider((com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirivex.generatedAPI.api.model.Item Item) {
        // Moves the change listener in slot 0 from the previous item to the new one, so later
        // property changes on it arrive through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone sends every item-derived view through executeBindings, since each item
            // mask contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setContentWidth(@Nullable java.lang.Integer ContentWidth) {
        this.mContentWidth = ContentWidth;
        synchronized(this) {
            // Only 0x20 is set, which executeBindings uses for the image width alone; the 0x1ffdf
            // gate leaves it out, so item values are not read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }
    @Override
    public void setItemNameProvider(@Nullable com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider ItemNameProvider) {
        this.mItemNameProvider = ItemNameProvider;
        synchronized(this) {
            // Bit 0x40 reaches only the name-section binding (mask 0x12041), which applies the
            // current item names again with the new provider.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(339);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot the object was registered under; returning true marks the
        // binding dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirivex.generatedAPI.api.model.Item) object, fieldId);
            case 1 :
                return onChangeItemCommentsGetInt1User((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 2 :
                return onChangeItemCommentsGetInt0User((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 3 :
                return onChangeItemCommentsGetInt0((com.mirivex.generatedAPI.api.model.Comment) object, fieldId);
            case 4 :
                return onChangeItemCommentsGetInt1((com.mirivex.generatedAPI.api.model.Comment) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets the same bit as setItem. Each named
     * property sets its own bit, so only views that depend on it are rebound; for example, a
     * picUrl change (0x80) runs just the image URL binding through mask 0x10081. Unknown ids
     * return false and trigger nothing.
     */
    private boolean onChangeItem(com.mirivex.generatedAPI.api.model.Item Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.picUrl
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // item.location
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // item view times
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // item.commentCount
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // item.desc
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // item.comments
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // item.itemNames
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks the second comment's user (slot 1). A whole-object change sets 0x2 and a nickname
     * change sets 0x4000, and both fall in mask 0x15013, so only the second comment line is
     * rebuilt.
     */
    private boolean onChangeItemCommentsGetInt1User(com.mirivex.generatedAPI.api.model.User ItemCommentsGetInt1User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // user nickname
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Counterpart for the first comment's user (slot 2), whose bits 0x4 and 0x8000 fall in mask
     * 0x1900d for the first comment line.
     */
    private boolean onChangeItemCommentsGetInt0User(com.mirivex.generatedAPI.api.model.User ItemCommentsGetInt0User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // user nickname
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change on the first comment (slot 3) is handled; it sets 0x8, and its
     * content is read again when the first line is rebuilt.
     */
    private boolean onChangeItemCommentsGetInt0(com.mirivex.generatedAPI.api.model.Comment ItemCommentsGetInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Counterpart for the second comment (slot 4), setting 0x10 for the second line.
     */
    private boolean onChangeItemCommentsGetInt1(com.mirivex.generatedAPI.api.model.Comment ItemCommentsGetInt1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes made while this pass runs
        // set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the three variables once into locals, so the whole pass works from one set of
        // values even if a setter runs meanwhile.
        Item item = mItem;
        Integer contentWidth = mContentWidth;
        ViewModelInfoProvider itemNameProvider = mItemNameProvider;
        String itemLocation = null;
        boolean itemLocationNull = false;
        List<Comment> itemComments = null;
        boolean itemCommentsNotNull = false;
        boolean itemCommentsNull = false;
        String itemDesc = null;
        String itemPicUrl = null;
        String itemViewTimes = null;
        List<ItemName> itemItemNames = null;
        boolean itemItemNamesNull = false;
        Integer itemCommentCount = null;
        boolean itemCommentCountNull = false;
        int contentWidthValue = 0;
        boolean itemNamesEmpty = false;
        boolean itemLocationEmpty = false;
        boolean hasOneComment = false;
        boolean hasNoComments = false;
        boolean hasTwoComments = false;
        boolean commentCountZero = false;
        boolean showFirstComment = false;
        boolean locationMissing = false;
        int noCommentCountVisibility = 0;
        boolean itemNamesMissing = false;
        int itemNameUnidentifiedVisibility = 0;
        boolean showSecondComment = false;
        int secondCommentVisibility = 0;
        boolean commentsMissing = false;
        int commentsVisibility = 0;
        boolean locationTrimEmpty = false;
        String firstCommentText = null;
        String secondCommentText = null;
        boolean locationBlank = false;
        String locationText = null;

        // Gate for every read from the item; a change to contentWidth alone (0x20) skips it.
        if ((dirtyFlags & 0x1ffdfL) != 0) {

            if ((dirtyFlags & 0x10101L) != 0) {

                    if (item != null) {
                        // read item.location
                        itemLocation = item.getLocation();
                    }

                    // read item.location == null
                    itemLocationNull = (itemLocation) == (null);
                // Scratch bit 0x400000 records a null location and 0x200000 a non-null one; only
                // the non-null bit leads to the length check further down.
                if((dirtyFlags & 0x10101L) != 0) {
                    if(itemLocationNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (item != null) {
                        // read item.desc
                        itemDesc = item.getDesc();
                    }
            }
            // The list is read when the item, the list, either comment or either user changed,
            // because the first line, the second line and the section visibility all depend on it.
            if ((dirtyFlags & 0x1d01fL) != 0) {

                    if (item != null) {
                        // read item.comments
                        itemComments = item.getComments();
                    }

                    // read item.comments != null
                    itemCommentsNotNull = (itemComments) != (null);
                    // 0x100000 lets the size check for the first line run only when the list
                    // exists; the next pair of bits does the same for the second line.
                    if((dirtyFlags & 0x1900dL) != 0) {
                        if(itemCommentsNotNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x15013L) != 0) {
                        if(itemCommentsNotNull) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    // The section-visibility path needs its own null test; 0x20000000000 lets the
                    // size-zero check run only for a non-null list.
                    if ((dirtyFlags & 0x11001L) != 0) {

                        // read item.comments == null
                        itemCommentsNull = (itemComments) == (null);
                        if((dirtyFlags & 0x11001L) != 0) {
                            if(itemCommentsNull) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }
                    }
            }
            if ((dirtyFlags & 0x10081L) != 0) {

                    if (item != null) {
                        // read item.picUrl
                        itemPicUrl = item.getPicUrl();
                    }
            }
            // Also runs with a null item, passing null view times to StringFormatter.formatCount
            // with a second argument of 100000.
            if ((dirtyFlags & 0x10201L) != 0) {

                // read StringFormatter.formatCount(item.getDisplayViewTimes(), 100000)
                itemViewTimes = StringFormatter.formatCount(item != null ? item.getDisplayViewTimes() : null, 100000);
            }
            // Names are read again on a provider change (0x40) because setViewGroupModels needs
            // both together; the null test below runs only for item or name changes.
            if ((dirtyFlags & 0x12041L) != 0) {

                    if (item != null) {
                        // read item.itemNames
                        itemItemNames = item.getItemNames();
                    }

                    if ((dirtyFlags & 0x12001L) != 0) {

                        // read item.itemNames == null
                        itemItemNamesNull = (itemItemNames) == (null);
                        if((dirtyFlags & 0x12001L) != 0) {
                            if(itemItemNamesNull) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                    }
            }
            // A null count sets 0x1000000 and is never unboxed; a non-null count sets 0x800000 so
            // it is compared with zero further down.
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (item != null) {
                        // read item.commentCount
                        itemCommentCount = item.getCommentCount();
                    }

                    // read item.commentCount == null
                    itemCommentCountNull = (itemCommentCount) == (null);
                if((dirtyFlags & 0x10401L) != 0) {
                    if(itemCommentCountNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10020L) != 0) {

                // read contentWidth
                contentWidthValue = ViewDataBinding.safeUnbox(contentWidth);
        }
        // Each derived check below runs only under a scratch bit set above, so size() and length()
        // are reached only after the matching null test failed.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read item.itemNames.size() == 0
                itemNamesEmpty = ((itemItemNames != null) ? itemItemNames.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                // read item.location.length() == 0
                itemLocationEmpty = ((itemLocation != null) ? itemLocation.length() : 0) == 0;
        }
        // One size read serves all three comment checks; a one-element list gives hasOneComment
        // true, hasTwoComments false and hasNoComments false.
        if ((dirtyFlags & 0x20100100000L) != 0) {
                int itemCommentsSize = 0;
                if (itemComments != null) {
                    // read item.comments.size
                    itemCommentsSize = itemComments.size();
                }

                if ((dirtyFlags & 0x100000L) != 0) {
                    hasOneComment = itemCommentsSize >= 1;
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    hasNoComments = itemCommentsSize == 0;
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    hasTwoComments = itemCommentsSize > 1;
                }
        }
        // safeUnbox turns a null Integer into 0, although this branch is reached only for a
        // non-null count.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read item.commentCount == 0
                commentCountZero = ViewDataBinding.safeUnbox(itemCommentCount) == 0;
        }

        if ((dirtyFlags & 0x1900dL) != 0) {

                // False for a null list, otherwise true for at least one comment, which sets
                // 0x1000000000 so the first line is built.
                showFirstComment = ((itemCommentsNotNull) ? (hasOneComment) : (false));
            if((dirtyFlags & 0x1900dL) != 0) {
                if(showFirstComment) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        if ((dirtyFlags & 0x10101L) != 0) {

                // A null or empty location counts as missing. A location of two spaces has length
                // 2, so it is not missing; it sets 0x2000000000 and is then judged blank by the
                // trim check.
                locationMissing = ((itemLocationNull) ? (true) : (itemLocationEmpty));
            if((dirtyFlags & 0x10101L) != 0) {
                if(locationMissing) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x10401L) != 0) {

                // A null count is treated the same as zero.
                boolean noCommentCount = ((itemCommentCountNull) ? (true) : (commentCountZero));
            if((dirtyFlags & 0x10401L) != 0) {
                if(noCommentCount) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // visible only when the item has no comments
                noCommentCountVisibility = ((noCommentCount) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12001L) != 0) {

                // A null or empty name list shows the unidentified label, and a non-empty one
                // hides it.
                itemNamesMissing = ((itemItemNamesNull) ? (true) : (itemNamesEmpty));
            if((dirtyFlags & 0x12001L) != 0) {
                if(itemNamesMissing) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                itemNameUnidentifiedVisibility = ((itemNamesMissing) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x15013L) != 0) {

                // Needs a non-null list with more than one comment; with exactly one comment the
                // second line is hidden and its text becomes empty.
                showSecondComment = ((itemCommentsNotNull) ? (hasTwoComments) : (false));
            if((dirtyFlags & 0x15013L) != 0) {
                if(showSecondComment) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x11001L) != 0) {
                if(showSecondComment) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                secondCommentVisibility = ((showSecondComment) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x11001L) != 0) {

                // The comment section is hidden for a null or empty list and visible otherwise.
                commentsMissing = ((itemCommentsNull) ? (true) : (hasNoComments));
            if((dirtyFlags & 0x11001L) != 0) {
                if(commentsMissing) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

                commentsVisibility = ((commentsMissing) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {

                String itemLocationTrim = null;
                if (itemLocation != null) {
                    // read item.location.trim()
                    itemLocationTrim = itemLocation.trim();
                }

                // read item.location.trim().length() == 0
                locationTrimEmpty = ((itemLocationTrim != null) ? itemLocationTrim.length() : 0) == 0;
        }
        // Builds the first line as the nickname, a colon separator and the content, and registers
        // slots 3 and 2 on the current first comment and its user so their later changes reach the
        // matching onChange methods.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                Comment itemComments0 = null;
                if (itemComments != null) {
                    // read item.comments.get(0)
                    itemComments0 = itemComments.get(0);
                }
                updateRegistration(3, itemComments0);
                User itemComments0User = null;
                String itemComments0Content = null;
                if (itemComments0 != null) {
                    // read item.comments.get(0).user
                    itemComments0User = itemComments0.getUser();
                    // read item.comments.get(0).content
                    itemComments0Content = itemComments0.getContent();
                }
                updateRegistration(2, itemComments0User);

                // read ((item.comments.get(0).user.nickname) + (" : ")) + (item.comments.get(0).content)
                firstCommentText = ((itemComments0User != null) ? itemComments0User.getNickname() : null) + " : " + itemComments0Content;
        }
        // Counterpart for the comment at index 1 with slots 4 and 1; index 1 is read only once the
        // list is known to hold more than one element.
        if ((dirtyFlags & 0x400000000L) != 0) {

                Comment itemComments1 = null;
                if (itemComments != null) {
                    // read item.comments.get(1)
                    itemComments1 = itemComments.get(1);
                }
                updateRegistration(4, itemComments1);
                User itemComments1User = null;
                String itemComments1Content = null;
                if (itemComments1 != null) {
                    // read item.comments.get(1).user
                    itemComments1User = itemComments1.getUser();
                    // read item.comments.get(1).content
                    itemComments1Content = itemComments1.getContent();
                }
                updateRegistration(1, itemComments1User);

                // read ((item.comments.get(1).user.nickname) + (" : ")) + (item.comments.get(1).content)
                secondCommentText = ((itemComments1User != null) ? itemComments1User.getNickname() : null) + " : " + itemComments1Content;
        }

        // Empties the text when the line is hidden, so an older comment does not stay in the
        // TextView; outside the mask the value is unused because the setText below has the same
        // guard.
        if ((dirtyFlags & 0x15013L) != 0) {
                if (!showSecondComment) {
                    secondCommentText = "";
                }
        }
        else {
                secondCommentText = null;
        }
        // The first line follows the same rule under its own mask.
        if ((dirtyFlags & 0x1900dL) != 0) {
                if (!showFirstComment) {
                    firstCommentText = "";
                }
        }
        else {
                firstCommentText = null;
        }
        // A null, empty or whitespace-only location makes locationBlank true, so mboundView2 shows
        // the text_empty_location string; any other value is shown as it is, untrimmed.
        if ((dirtyFlags & 0x10101L) != 0) {

                locationBlank = ((locationMissing) ? (true) : (locationTrimEmpty));
            if((dirtyFlags & 0x10101L) != 0) {
                if(locationBlank) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read locationBlank ? @string/text_empty_location : item.location
                locationText = ((locationBlank) ? (mboundView2.getResources().getString(R.string.text_empty_location)) : (itemLocation));
        }
        // batch finished
        if ((dirtyFlags & 0x10020L) != 0) {

            // Width and URL are set under separate guards, so a contentWidth change does not set
            // the image URL again.
            NPBindingImageView.setFitWidth(this.itemImage, contentWidthValue);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            NPBindingImageView.setImageUrl(this.itemImage, itemPicUrl);
        }
        if ((dirtyFlags & 0x12041L) != 0) {

            // Passes the name list together with the provider to the name section; either may be
            // null here.
            ViewGroupBindingExtension.setViewGroupModels(this.itemNameSection, itemItemNames, itemNameProvider);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            this.itemNameUnidentified.setVisibility(itemNameUnidentifiedVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, locationText);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemViewTimes);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            this.mboundView4.setVisibility(noCommentCountVisibility);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, itemDesc);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            // Both visibilities share one mask because they depend on the same list, while the
            // second line's text is set separately under 0x15013.
            this.mboundView6.setVisibility(commentsVisibility);
            this.mboundView8.setVisibility(secondCommentVisibility);
        }
        if ((dirtyFlags & 0x1900dL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, firstCommentText);
        }
        if ((dirtyFlags & 0x15013L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, secondCommentText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
