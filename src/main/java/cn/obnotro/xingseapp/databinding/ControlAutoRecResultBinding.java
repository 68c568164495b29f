/*
 * Binds one auto-recognition result card: a result object supplies the image URL, the flower name
 * and an observable alias list, and an alias provider drives how that list is rendered into the
 * alias container. Setters and change callbacks only raise bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and pushes just the affected values
 * into the views. Two observer slots are kept, slot 0 for the result and slot 1 for its current
 * alias list, so changes to either mark the card dirty. Instances come from the static inflate and
 * bind factories, and bind checks the layout tag first.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension;
import com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider;
import com.mirivex.app.pages.recognition.AutoRecognition;

public class ControlAutoRecResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id to their index in the array
     * from mapBindings; indices 0 to 4 hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_image_sel, 5);
        sViewsWithIds.put(R.id.choose_mark_unsel, 6);
        sViewsWithIds.put(R.id.choose_mark, 7);
    }
    public final ImageView chooseMark;
    public final ImageView chooseMarkUnsel;
    public final LinearLayout flowerAlias;
    public final TextView flowerName;
    private ObservableList<String> mOldAliasResult;
    private ViewModelInfoProvider mOldAliasProvider;
    private AutoRecognition.AutoRecResult mResult;
    private ViewModelInfoProvider mAliasProvider;
    /**
     * Pending work as bits: 0x1 result replaced, 0x2 alias list changed, 0x4 provider replaced,
     * 0x8 and 0x10 come from result field ids 201 and 134, 0x20 everything; higher bits are
     * scratch flags used only inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final View mboundView3;
    public final FrameLayout paneCard;
    public final NPBindingImageView resultImage;
    public final View resultImageSel;

    public ControlAutoRecResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots, which onFieldChange receives as localFieldId 0
        // (result) and 1 (alias list).
        super(bindingComponent, root, 2);
        // Walks the inflated tree into an 8-entry array; bound views land at fixed indices and the
        // rest are placed through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.chooseMark = (ImageView) bindings[7];
        this.chooseMarkUnsel = (ImageView) bindings[6];
        this.flowerAlias = (LinearLayout) bindings[4];
        this.flowerAlias.setTag(null);
        this.flowerName = (TextView) bindings[2];
        this.flowerName.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.paneCard = (FrameLayout) bindings[0];
        this.paneCard.setTag(null);
        this.resultImage = (NPBindingImageView) bindings[1];
        this.resultImage.setTag(null);
        this.resultImageSel = (View) bindings[5];
        setRootTag(root);
        // Marks the whole card dirty so the first pass fills every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings, so this one bit forces
                // every value to be read and written again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so a caller setting variables generically can tell that this
        // layout has no such variable.
        switch(variableId) {
            case 167 :
                setResult((AutoRecognition.AutoRecResult) variable);
                return true;
            case 9 :
                setAliasProvider((ViewModelInfoProvider) variable);
                return true;
        }
        return false;
    }

    public void setResult(AutoRecognition.AutoRecResult Result) {
        // Moves the slot-0 listener to the new result so its later property changes reach
        // onChangeResult.
        updateRegistration(0, Result);
        this.mResult = Result;
        synchronized(this) {
            // 0x1 is in every read mask, so a new result re-reads the name, the URL and the alias
            // list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public AutoRecognition.AutoRecResult getResult() {
        return mResult;
    }
    public void setAliasProvider(ViewModelInfoProvider AliasProvider) {
        // The provider is not observed, so only this setter marks it dirty; bit 0x4 re-runs the
        // alias list adapter but not the visibility check.
        this.mAliasProvider = AliasProvider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public ViewModelInfoProvider getAliasProvider() {
        return mAliasProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResult((AutoRecognition.AutoRecResult) object, fieldId);
            case 1 :
                return onChangeAliasResult((ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports a change to the whole object; each other id raises only one value's bit,
     * e.g. 201 sets 0x8, which the URL mask 0x29 matches but the name mask 0x31 does not.
     */
    private boolean onChangeResult(AutoRecognition.AutoRecResult result, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case 8 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            case 134 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            case 201 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Only a whole-list notification is acted on; it sets 0x2, the same bit as a replaced alias
     * property, so both visibility and the list adapter run again.
     */
    private boolean onChangeAliasResult(ObservableList<String> aliasResult, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the flags under the lock so changes raised during this pass land in a
        // fresh set and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean aliasResultNull = false;
        int aliasResultSize = 0;
        boolean aliasResultSizeZero = false;
        AutoRecognition.AutoRecResult result = mResult;
        String resultName = null;
        ViewModelInfoProvider aliasProvider = mAliasProvider;
        ObservableList<String> aliasResult = null;
        String resultUrl = null;
        int aliasVisibility = 0;

        // 0x3f covers all six input bits, so nothing is read unless something relevant changed.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (result != null) {
                        // read result.name
                        resultName = result.getName();
                    }
            }
            if ((dirtyFlags & 0x27L) != 0) {

                    if (result != null) {
                        // read result.alias
                        aliasResult = result.getAlias();
                    }
                    // Re-points slot 1 at whichever list is current, so edits to that list come
                    // back through onChangeAliasResult.
                    updateRegistration(1, aliasResult);

                    if ((dirtyFlags & 0x23L) != 0) {

                            // read result.alias == null
                            aliasResultNull = (aliasResult == null);
                        if ((dirtyFlags & 0x23L) != 0) {
                            if (aliasResultNull) {
                                    // The null test is recorded as a bit: only the not-null branch
                                    // (0x40) goes on to read size().
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (result != null) {
                        // read result.url
                        resultUrl = result.getUrl();
                    }
            }
        }
        // Set only when the list was found non-null in this pass, so size() is not reached for a
        // null list and aliasResultSize stays 0.
        if ((dirtyFlags & 0x40L) != 0) {

                if (aliasResult != null) {
                    // read result.alias.size()
                    aliasResultSize = aliasResult.size();
                }

                // read result.alias.size() == 0
                aliasResultSizeZero = (aliasResultSize == 0);
        }
        // Example: a list with 2 entries is not null and has size 2, so the flag is false and
        // visibility becomes 0 (View.VISIBLE); a null or empty list gives 8 (View.GONE).
        if ((dirtyFlags & 0x23L) != 0) {

                // read (result.alias == null) ? true : (result.alias.size() == 0)
                boolean aliasResultNullOrEmpty = ((aliasResultNull) ? (true) : (aliasResultSizeZero));
            if ((dirtyFlags & 0x23L) != 0) {
                if (aliasResultNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // hide the alias views when there are no aliases
                aliasVisibility = ((aliasResultNullOrEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The alias container and the separate view at index 3 share one value, so they appear
            // and disappear together.
            this.flowerAlias.setVisibility(aliasVisibility);
            this.mboundView3.setVisibility(aliasVisibility);
        }
        // Runs on a new result, a changed alias list or a new provider, handing over whatever list
        // was read, including null.
        if ((dirtyFlags & 0x27L) != 0) {
            // The toolkit's adapter takes the new list and provider only; the previous ones are
            // still recorded at the end of this pass.
            ViewGroupBindingExtension.setViewGroupModels(this.flowerAlias, aliasResult, aliasProvider);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // resultName stays null when there is no result.
            TextViewBindingAdapter.setText(this.flowerName, resultName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Only the URL bits trigger this, so a name-only change does not touch the image.
            NPBindingImageView.setImageUrl(this.resultImage, resultUrl);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // remember the bound models for the next rebind
            this.mOldAliasResult = aliasResult;
            this.mOldAliasProvider = aliasProvider;
        }
    }

    /**
     * Delegates using the process-wide default component.
     */
    public static ControlAutoRecResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ControlAutoRecResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets it construct this binding for the layout and
        // attach it to root when asked.
        return (ControlAutoRecResultBinding) DataBindingUtil.inflate(inflater, R.layout.control_auto_rec_result, root, attachToRoot, bindingComponent);
    }

    public static ControlAutoRecResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ControlAutoRecResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return bind(inflater.inflate(R.layout.control_auto_rec_result, null, false), bindingComponent);
    }

    public static ControlAutoRecResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlAutoRecResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's marker; a view from any other layout is rejected
        // with a RuntimeException naming the tag found.
        if (!"layout/control_auto_rec_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControlAutoRecResultBinding(bindingComponent, view);
    }
}
