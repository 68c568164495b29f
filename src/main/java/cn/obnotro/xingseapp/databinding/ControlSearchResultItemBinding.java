/*
 * Binds one search-result row: a RelativeLayout root holding an image view and a text view, fed by
 * a WhiteListItem and a search word. The setters store a variable, set its dirty bit and request a
 * rebind. Changes reported by the observed WhiteListItem arrive through onFieldChange and set bits
 * for the whole item, its image URL field or its name field. executeBindings then takes and clears
 * those bits and pushes only the affected values: the image URL to the image view, and the name
 * formatted by StringFormatter.formatSearchedString with the search word to the text view.
 */
package cn.obnotro.xingseapp.databinding;

import android.text.Spanned;
import android.view.View;

import com.mirivex.app.util.formatter.StringFormatter;
import com.mirivex.generatedAPI.api.model.WhiteListItem;

public class ControlSearchResultItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so every view is
     * found through its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private String mSearchWord;
    private WhiteListItem mWhiteListItem;

    public ControlSearchResultItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the WhiteListItem. mapBindings
        // collects the 3 tagged views into indexes 0 to 2, and each tag is then cleared.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies in both masks that executeBindings checks
                // (0x1b and 0x15), so this one bit refreshes both the image and the text on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false, which tells the caller this binding has no such variable.
        if (178 == variableId) {
            setSearchWord((String) variable);
        }
        else if (212 == variableId) {
            setWhiteListItem((WhiteListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchWord(String SearchWord) {
        this.mSearchWord = SearchWord;
        synchronized(this) {
            // Only bit 0x2 is set. It is in the text mask 0x1b but not in the image mask 0x15, so
            // a new search word re-formats the name without touching the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public String getSearchWord() {
        return mSearchWord;
    }
    public void setWhiteListItem(WhiteListItem WhiteListItem) {
        // Puts the item in observable slot 0, so its own change notifications reach onFieldChange
        // with localFieldId 0. Bit 0x1 is in both masks, so a new item rebinds image and text.
        updateRegistration(0, WhiteListItem);
        this.mWhiteListItem = WhiteListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    public WhiteListItem getWhiteListItem() {
        return mWhiteListItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWhiteListItem((WhiteListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhiteListItem(WhiteListItem WhiteListItem, int fieldId) {
        // Returns true only for the three field ids it tracks, which tells the base class a rebind
        // is needed. Field 114 sets 0x4 (image only), field 134 sets 0x8 (text only), and 0 marks
        // the whole item.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 114: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 134: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and is bound by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned whiteListItemNameFormatterFormat = null;
        java.lang.String searchWord = mSearchWord;
        java.lang.String whiteListItemItemImageUrl = null;
        WhiteListItem whiteListItem = mWhiteListItem;
        java.lang.String whiteListItemName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only field 134 fires, the flags are 0x8. Since 0x8 & 0x1b is nonzero,
            // the name is formatted. Since 0x8 & 0x15 is zero, the image URL is neither read nor
            // set.
            if (((dirtyFlags & 0x1bL) != 0)) {

                    // With no item, the name stays null and is still passed to the formatter along
                    // with the search word.
                    if (whiteListItem != null) {
                        // read WhiteListItem.name
                        whiteListItemName = whiteListItem.getName();
                    }

                    // read com.mirivex.app.util.formatter.StringFormatter.formatSearchedString(WhiteListItem.name, searchWord)
                    whiteListItemNameFormatterFormat = StringFormatter.formatSearchedString(whiteListItemName, searchWord);
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    // With no item, the URL stays null, and that null is still handed to
                    // setImageUrl below.
                    if (whiteListItem != null) {
                        // read WhiteListItem.itemImageUrl
                        whiteListItemItemImageUrl = whiteListItem.getItemImageUrl();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView1, whiteListItemItemImageUrl);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, whiteListItemNameFormatterFormat);
        }
    }
    public static ControlSearchResultItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ControlSearchResultItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlSearchResultItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_result_item, root, attachToRoot, bindingComponent);
    }
    public static ControlSearchResultItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ControlSearchResultItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(cn.obnotro.xingseapp.R.layout.control_search_result_item, null, false), bindingComponent);
    }
    public static ControlSearchResultItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ControlSearchResultItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's binding tag is accepted. Any other view, including an
        // untagged one, causes a RuntimeException.
        if ("layout/control_search_result_item_0".equals(view.getTag())) {
            return new ControlSearchResultItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: whiteListItem
        0x2L: searchWord
        0x4L: whiteListItem.itemImageUrl (field 114)
        0x8L: whiteListItem.name (field 134)
        0x10L: rebind all
    flag mapping end*/
}
