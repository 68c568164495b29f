/*
 * Shows a bottom dialog where the user picks a name from candidate item libraries. `newInstance`
 * stores the libraries, item and flags through setters, and `setBindings` reads them. It passes
 * them to a `ChooseItemNameBinder` registered on a `SimpleModelInfoProvider`, which drives the
 * list. Each binder callback sets the inherited `result` and then dismisses, and a tap on the root
 * records a cancel. The setters therefore take effect only if called before `setBindings` runs.
 */
package com.mirivex.app.pages.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.obnotro.xingseapp.databinding.DialogChooseRecognizedNameBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.recognition.ChooseItemNameBinder;
import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameMessage;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemLibraries;
import com.mirivex.share.R;

import java.util.List;

public class CommonChooseItemNameDialog extends XSPopupDialog<DialogChooseRecognizedNameBinding> {
    private List<ItemLibraries> itemLibraries;
    private boolean oneVote;
    private Item item;
    private boolean mHighIdentify;

    @Override protected void setBindings() {
        // With null libraries no list, title or provider is set up; only the tap-to-cancel handler
        // below is installed.
        if (itemLibraries != null) {
            binding.setItemNames(itemLibraries);
            // `oneVote` picks which of the two prompt strings the title shows.
            binding.tvTouchTitle
                   .setText(getText(oneVote ? R.string.msg_final_touch_flower_name : R.string.msg_touch_flower_name));
            SimpleModelInfoProvider provider = new SimpleModelInfoProvider();
            ChooseItemNameBinder chooseItemNameBinder = new ChooseItemNameBinder(getActivity(), item, oneVote, mHighIdentify,
                                                                                 new ChooseItemNameBinder.ClickItemNameListener() {
                @Override
                public void onError(String message) {
                    // `result` is set before `dismiss()` so that whatever reads it on dismissal
                    // sees the error outcome.
                    result = ResultError;
                    // Shows a short toast with fixed message text, then closes the dialog.
                    Toast.makeText(getActivity(), "\u9274\u5b9a\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                    CommonChooseItemNameDialog.this.dismiss();
                }

                @Override
                public void onClicked(CheckCommentFlowerNameMessage message, boolean isCurrent) {
                    result = ResultOk;
                    CommonChooseItemNameDialog.this.dismiss();
                    // Every confirmed pick returns `ResultOk`, but the `ITEM_CHOOSE_CODE` event is
                    // posted on RxBus only when the binder reports `isCurrent`.
                    if (isCurrent) {
                        RxBus.getDefault().post(RxBus.ITEM_CHOOSE_CODE, "item_choose");
                    }
                }

                @Override
                public void onFinish() {
                    result = ResultOk;
                    CommonChooseItemNameDialog.this.dismiss();
                }
            });
            // Rows of type `ItemLibraries` are bound by `chooseItemNameBinder` using the given
            // layout.
            provider.register(ItemLibraries.class
                    , cn.obnotro.xingseapp.R.layout.control_bottom_choose_item_name, 412, chooseItemNameBinder);
            binding.setItemNameProvider(provider);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the dialog root counts as a cancel, unlike the binder callbacks above.
                result = ResultCancel;
                dismiss();
            }
        });
    }

    @Override protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.dialog_choose_recognized_name;
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Places the dialog at the bottom at full width and content height before the base class
        // builds the view.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setItemLibraries(List<ItemLibraries> itemLibraries) {
        this.itemLibraries = itemLibraries;
    }

    public void setOneVote(boolean oneVote) {
        this.oneVote = oneVote;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public void setHighIdentify(boolean highIdentify) {
        mHighIdentify = highIdentify;
    }

    /**
     * Fills all four fields in one call so `setBindings` finds them set.
     */
    public static CommonChooseItemNameDialog newInstance(List<ItemLibraries> itemLibraries, Item item, boolean oneVote,
                                                         boolean highIdentify) {

        CommonChooseItemNameDialog dialog = new CommonChooseItemNameDialog();
        dialog.setHighIdentify(highIdentify);
        dialog.setItem(item);
        dialog.setItemLibraries(itemLibraries);
        dialog.setOneVote(oneVote);
        return dialog;
    }
}
