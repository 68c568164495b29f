/*
 * Gives typed access to the footprint input dialog's five views. It has no bindable values, so a
 * caller reads and writes the boxes directly through these fields. The constructor only stores the
 * views passed up by the subclass. The inflate overloads without a component use DataBindingUtil's
 * default one, and the others pass theirs through. The bind overloads attach to a root already
 * inflated from dialog_footprint_input.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

/**
 * The footprint title and description input: the two boxes, cancel and send, and the pane that
 * holds them.
 */
public abstract class DialogFootprintInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnSend;
    /**
     * editDes and editTitle are plain EditTexts whose text is not tied to any variable, so read it
     * from the views.
     */
    @NonNull
    public final android.widget.EditText editDes;
    @NonNull
    public final android.widget.EditText editTitle;
    @NonNull
    public final android.widget.LinearLayout paneInput;

    protected DialogFootprintInputBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnSend
        , android.widget.EditText editDes
        , android.widget.EditText editTitle
        , android.widget.LinearLayout paneInput
        ) {
        // localFieldCount is the number of observed fields; the implementation passes 0 because
        // there are none.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSend = btnSend;
        this.editDes = editDes;
        this.editTitle = editTitle;
        this.paneInput = paneInput;
    }

    @NonNull
    public static DialogFootprintInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFootprintInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root, but the returned binding still
        // belongs to the inflated layout.
        return DataBindingUtil.<DialogFootprintInputBinding>inflate(inflater, R.layout.dialog_footprint_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFootprintInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFootprintInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent, so the caller must add the returned root to a container or dialog
        // itself.
        return DataBindingUtil.<DialogFootprintInputBinding>inflate(inflater, R.layout.dialog_footprint_input, null, false, bindingComponent);
    }

    public static DialogFootprintInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFootprintInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated dialog_footprint_input.
        return (DialogFootprintInputBinding)bind(bindingComponent, view, R.layout.dialog_footprint_input);
    }
}
