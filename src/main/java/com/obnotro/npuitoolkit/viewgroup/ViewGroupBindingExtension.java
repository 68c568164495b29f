package com.obnotro.npuitoolkit.viewgroup;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewGroupBindingExtension {

    // Per group: the observable list and the callback currently registered on it.
    private static final Map<ViewGroup, Object[]> registeredCallbacks = new WeakHashMap<ViewGroup, Object[]>();

    /**
     * Both attributes are bound together. A null provider returns before anything else, so the old
     * listener stays registered and the current children are left as they are.
     */
    @BindingAdapter({"app:npExtModels", "app:npExtModelInfoProvider"})
    public static void setViewGroupModels(final ViewGroup viewGroup, List modelList,
                                          final ViewModelInfoProvider newViewModelInfoProvider) {
        if (newViewModelInfoProvider == null) {
            return;
        }

        final ViewModelInfoProvider viewModelInfoProvider;
        viewModelInfoProvider = newViewModelInfoProvider;

        // This keeps at most one listener from this class per group, even when the same list is
        // bound again; without it, each rebinding would add another listener, and one change would
        // rebuild the children once per listener.
        Object[] previous = registeredCallbacks.remove(viewGroup);
        if (previous != null) {
            ((ObservableList) previous[0]).removeOnListChangedCallback(
                    (ObservableList.OnListChangedCallback) previous[1]);
        }

        // For an observable list every kind of change, whatever its range, rebuilds all children.
        // A callback registered by an earlier call for this group is removed first.
        if (modelList instanceof ObservableList) {
            // The callback holds the group only weakly, so a list that outlives its views does not
            // keep the group alive; once the group is collected, the callback does nothing.
            final WeakReference<ViewGroup> viewGroupRef = new WeakReference<ViewGroup>(viewGroup);
            ObservableList.OnListChangedCallback modelListChangedCallback = new ObservableList.OnListChangedCallback() {
                @Override
                public void onChanged(ObservableList sender) {
                    rebindIfAlive(viewGroupRef, sender, viewModelInfoProvider);
                }

                @Override
                public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                    rebindIfAlive(viewGroupRef, sender , viewModelInfoProvider);
                }

                @Override
                public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                    rebindIfAlive(viewGroupRef, sender , viewModelInfoProvider);
                }

                @Override
                public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                    rebindIfAlive(viewGroupRef, sender , viewModelInfoProvider);
                }

                @Override
                public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                    rebindIfAlive(viewGroupRef, sender , viewModelInfoProvider);
                }
            };
            ((ObservableList) modelList).addOnListChangedCallback(modelListChangedCallback);
            // Recorded so that the next call for this group can find and detach this listener.
            registeredCallbacks.put(viewGroup, new Object[]{modelList, modelListChangedCallback});
            rebind(viewGroup, modelList, viewModelInfoProvider);
        }
        else if (modelList != null) {
            rebind(viewGroup, modelList, viewModelInfoProvider);
        }
    }

    private static void rebindIfAlive(final WeakReference<ViewGroup> viewGroupRef, final List modelList,
                                      final ViewModelInfoProvider viewModelInfoProvider) {
        ViewGroup viewGroup = viewGroupRef.get();
        if (viewGroup != null) {
            rebind(viewGroup, modelList, viewModelInfoProvider);
        }
    }

    @SuppressWarnings("unchecked")
    private static void rebind(final ViewGroup viewGroup, final List modelList,
                               final ViewModelInfoProvider viewModelInfoProvider) {
        ViewDataBinding viewDataBinding;

        // Every child is discarded and inflated again, so view state held by the children is lost
        // on each change.
        viewGroup.removeAllViews();

        if (modelList != null) {
            for (Object model : modelList) {
                ModelBasedView.MappingInfo info;
                info = viewModelInfoProvider.findMappingInfo(model.getClass());
                // A model whose class has no mapping gets no child: three models with one
                // unregistered class yield two children.
                if (info == null) {
                    continue;
                }
                // Inflated unattached and then added, so the children follow the order of the
                // list.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        info.layoutResId, viewGroup, false);
                viewGroup.addView(viewDataBinding.getRoot());

                // Zero means there is no model variable to set; the binder, if present, still runs
                // after it.
                if (info.modelVariableId != 0) {
                    viewDataBinding.setVariable(info.modelVariableId, model);
                }
                if (info.binder != null) {
                    info.binder.bind(viewDataBinding, model);
                }
            }
        }
        viewGroup.requestLayout();
    }
}
