/*
 * Maps each registered model class to a type id, layout and holder class, and the type id back to
 * the same record, so the adapter picks a view type from an item's class and builds the holder by
 * reflection when RecyclerView asks. bindViewModel follows the model's list and swaps in each new
 * list on the main thread. onBindViewHolder binds a holder to its item and records it in
 * boundItems, which unbindViewModel and onViewRecycled use to end bindings. Registration must
 * happen before items are shown.
 */
package com.obnotro.npruntime.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Shows a ListViewModel in a RecyclerView. Each model class is registered with a layout and the
 * item holder class (built with its (Context, View) constructor). Binding an item calls the
 * holder's bindViewModel and then every additional subscriber registered for the holder class;
 * all their subscriptions end when the item is bound again or the list is unbound.
 */
public class ListViewHolder extends BaseViewHolder {

    /**
     * Called right after the holder's own bindViewModel; a non-null Subscription it returns joins
     * the holder's subscriptions and ends with them.
     */
    public interface ItemSubscriber<VH extends BaseViewHolder, M> {
        Subscription onBinding(VH viewHolder, M model);
    }

    private static class ItemType {
        int type;
        int layoutId;
        Class<? extends BaseViewHolder> viewHolderClass;
    }

    private final RecyclerView recyclerView;
    /**
     * Keyed by the model's exact runtime class, so an instance of a subclass of a registered model
     * class finds no entry.
     */
    private final Map<Class<?>, ItemType> typeByModel = new HashMap<Class<?>, ItemType>();
    /**
     * Type ids must be unique: a second registration with the same id replaces the first record
     * here, while both stay in typeByModel.
     */
    private final Map<Integer, ItemType> typeById = new HashMap<Integer, ItemType>();
    /**
     * Keyed by the holder's exact class, matching the item.getClass() lookup in onBindViewHolder.
     */
    private final Map<Class<?>, List<ItemSubscriber>> additionalSubscribers = new HashMap<Class<?>, List<ItemSubscriber>>();
    /**
     * Holders currently bound to a model; unbindViewModel ends their subscriptions, and recycled
     * holders are removed.
     */
    private final Set<BaseViewHolder> boundItems = new HashSet<BaseViewHolder>();
    private final Adapter adapter = new Adapter();
    /**
     * Replaced by each list the model emits, never changed in place here.
     */
    private List<Object> items = new ArrayList<Object>();
    /**
     * False after unbindViewModel, so a bind RecyclerView runs then leaves the holder empty
     * instead of binding it to stale items.
     */
    private boolean bound = false;

    /**
     * A vertical list with one column.
     */
    public ListViewHolder(Context context, View rootView) {
        this(context, rootView, 1, true);
    }

    /**
     * columns items across the list (rows when horizontal). vertical false scrolls sideways: one
     * column gives a single row of items.
     */
    public ListViewHolder(Context context, View rootView, int columns, boolean vertical) {
        super(context, rootView);
        recyclerView = (RecyclerView) rootView;
        // columns becomes the span count; reverseLayout is always false.
        recyclerView.setLayoutManager(new GridLayoutManager(context, columns,
                vertical ? GridLayoutManager.VERTICAL : GridLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    public void registerViewAndModel(int type, int layoutId, Class<? extends BaseViewHolder> viewHolderClass, Class<?> modelClass) {
        ItemType itemType = new ItemType();
        itemType.type = type;
        itemType.layoutId = layoutId;
        itemType.viewHolderClass = viewHolderClass;
        typeByModel.put(modelClass, itemType);
        typeById.put(type, itemType);
    }

    public void registerAdditionalSubscription(Class<? extends BaseViewHolder> viewHolderClass, ItemSubscriber subscriber) {
        List<ItemSubscriber> list = additionalSubscribers.get(viewHolderClass);
        if (list == null) {
            list = new ArrayList<ItemSubscriber>();
            additionalSubscribers.put(viewHolderClass, list);
        }
        list.add(subscriber);
    }

    /**
     * Shows the model's items now and follows its later setList calls on the main thread.
     */
    @Override
    public void bindViewModel(Object viewModel) {
        // Ends the previous model's list subscription and all item bindings first, so rebinding
        // does not keep following the old model.
        unbindViewModel();
        bound = true;
        // The subject replays its current list on subscribe, so items and the adapter fill as soon
        // as the main thread runs the posted value.
        subscriptions.add(((ListViewModel) viewModel).getList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> list) {
                        items = list;
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Stops following the model and ends the subscriptions of every bound item.
     */
    @Override
    public void unbindViewModel() {
        bound = false;
        super.unbindViewModel();
        // Only holders recorded in boundItems are reached; clearing the set afterwards unbinds
        // each of them once.
        for (BaseViewHolder item : boundItems) {
            item.unbindViewModel();
        }
        boundItems.clear();
    }

    private class Holder extends RecyclerView.ViewHolder {
        final BaseViewHolder item;

        Holder(BaseViewHolder item) {
            super(item.getRootView());
            this.item = item;
        }
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {

        @Override
        public int getItemViewType(int position) {
            // Throws a NullPointerException for an item whose class was never passed to
            // registerViewAndModel.
            return typeByModel.get(items.get(position).getClass()).type;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemType itemType = typeById.get(viewType);
            View view = LayoutInflater.from(context).inflate(itemType.layoutId, parent, false);
            try {
                // getConstructor finds only a public (Context, View) constructor; any reflective
                // failure becomes an IllegalArgumentException naming the holder class.
                return new Holder(itemType.viewHolderClass.getConstructor(Context.class, View.class).newInstance(context, view));
            } catch (Exception e) {
                throw new IllegalArgumentException("ListViewHolder: cannot create " + itemType.viewHolderClass.getName(), e);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(Holder holder, int position) {
            BaseViewHolder item = holder.item;
            // A reused holder still carries its earlier item's subscriptions; clearing them first
            // keeps the old model from updating this view.
            item.unbindViewModel();
            if (!bound) {
                return;
            }
            Object model = items.get(position);
            item.bindViewModel(model);
            // Subscribers registered for a superclass of the holder's class are not run.
            List<ItemSubscriber> subscribers = additionalSubscribers.get(item.getClass());
            if (subscribers != null) {
                for (ItemSubscriber subscriber : subscribers) {
                    Subscription subscription = subscriber.onBinding(item, model);
                    // A null return means the subscriber set up nothing that needs ending.
                    if (subscription != null) {
                        item.subscriptions.add(subscription);
                    }
                }
            }
            // Recorded so unbinding the list reaches this holder; being a set, a rebound holder
            // appears once.
            boundItems.add(item);
        }

        @Override
        public void onViewRecycled(Holder holder) {
            // A holder leaving the screen stops following its model now, not only at its next
            // bind.
            holder.item.unbindViewModel();
            boundItems.remove(holder.item);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
