// Stand-in for the data-binding runtime's ViewDataBinding (the runtime is served by no reachable
// registry), written from what the generated binding classes call. A binding finds its views
// once, by their binding tags, their ids and the layouts they include (mapBindings); it watches
// the observables its setters hand it (updateRegistration); and when a watched value changes, or
// a setter asks for it (requestRebind), it runs executeBindings once on the main looper. The
// binding of an included layout leaves that to the binding that includes it, whose
// executeBindings runs it (executeBindingsOn).
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.android.databinding.library.R;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    /** Entry i: the watch the generated class keeps under its local field id i, or null. */
    private final Watch[] watches;
    /** The binding whose layout includes this one's layout, or null. */
    private ViewDataBinding includer;
    /** A pass of the bindings is posted to the main looper and has not run yet. */
    private boolean passPosted;
    /** executeBindings is running on the main thread now. */
    private boolean inPass;

    private final Runnable postedPass = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                passPosted = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.watches = new Watch[localFieldCount];
    }

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public View getRoot() {
        return root;
    }

    /** No binding here observes LiveData, so the owner is not needed. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /** Brings the views up to date now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (includer != null) {
            includer.executePendingBindings();
        } else {
            runPass();
        }
    }

    /** Called from the includer's executeBindings for the binding of an included layout. */
    protected static void executeBindingsOn(ViewDataBinding included) {
        included.runPass();
    }

    private void runPass() {
        if (inPass) {
            // A change made by the bindings themselves: it gets a pass of its own.
            requestRebind();
            return;
        }
        if (hasPendingBindings()) {
            inPass = true;
            try {
                executeBindings();
            } finally {
                inPass = false;
            }
        }
    }

    /** Posts one pass to the main looper, of the outermost includer; more requests share it. */
    protected void requestRebind() {
        if (includer != null) {
            includer.requestRebind();
            return;
        }
        synchronized (this) {
            if (passPosted) {
                return;
            }
            passPosted = true;
        }
        MAIN.post(postedPass);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.includer = this;
        }
    }

    /** Lets the binding be found from its root view(s), under the tag key R.id.dataBinding. */
    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return watch(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return watch(localFieldId, observable);
    }

    /** Watches source under localFieldId in place of what was watched there; false if no change. */
    private boolean watch(int localFieldId, Object source) {
        Watch old = watches[localFieldId];
        if ((old == null ? null : old.source()) == source) {
            return false;
        }
        if (old != null) {
            old.stop();
            watches[localFieldId] = null;
        }
        if (source != null) {
            Watch watch = source instanceof ObservableList
                    ? new ListWatch(this, localFieldId, (ObservableList) source)
                    : new PropertyWatch(this, localFieldId, (Observable) source);
            watches[localFieldId] = watch;
            watch.start();
        }
        return true;
    }

    /** A watched source changed: if it is still watched there, the generated class judges it. */
    private void changed(Watch watch, int localFieldId, int fieldId) {
        if (watches[localFieldId] == watch && onFieldChange(localFieldId, watch.source(), fieldId)) {
            requestRebind();
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    protected Drawable getDrawableFromResource(int resourceId) {
        return getDrawableFromResource(root, resourceId);
    }

    /** A missing value reads as false / 0. */
    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value != null ? value : 0;
    }

    public static long safeUnbox(Long value) {
        return value != null ? value : 0L;
    }

    public static double safeUnbox(Double value) {
        return value != null ? value : 0d;
    }

    /** The views of a layout inflated with one root, in the slots the generated class numbers. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Collector collector = new Collector(bindingComponent, numBindings, includes, viewsWithIds);
        collector.visit(root, true);
        return collector.slots;
    }

    /** The same for a merge layout: its top-level views are all roots. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Collector collector = new Collector(bindingComponent, numBindings, includes, viewsWithIds);
        for (View root : roots) {
            collector.visit(root, true);
        }
        return collector.slots;
    }

    /**
     * What the generated class declares of the layouts included under its bound views: for the
     * view in slot s, the included layouts' names, the slots their bindings go to, and their ids.
     */
    protected static class IncludedLayouts {
        private final String[][] names;
        private final int[][] bindingSlots;
        private final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            names = new String[bindingCount][];
            bindingSlots = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.names[index] = layouts;
            this.bindingSlots[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Walks a layout's views and fills the slots. The layout tags are in their plain form: a bound
     * view carries "binding_N"; the root of a layout "layout/<name>_0" (the top-level views of a
     * merge layout "layout/<name>_0", "_1"...); a view found by id only is in viewsWithIds.
     */
    private static final class Collector {
        private static final String VIEW_TAG = "binding_";
        private static final String LAYOUT_TAG = "layout/";

        final Object[] slots;
        private final DataBindingComponent component;
        private final IncludedLayouts includes;
        private final SparseIntArray idSlots;

        Collector(DataBindingComponent component, int count, IncludedLayouts includes, SparseIntArray idSlots) {
            this.slots = new Object[count];
            this.component = component;
            this.includes = includes;
            this.idSlots = idSlots;
        }

        void visit(View view, boolean isRoot) {
            int tagged = slotOfTag(view.getTag(), isRoot);
            if (tagged >= 0) {
                fill(tagged, view);
            } else if (idSlots != null && view.getId() != View.NO_ID) {
                fill(idSlots.get(view.getId(), -1), view);
            }
            if (view instanceof ViewGroup) {
                // Includes are declared under tagged views only.
                String[] included = tagged >= 0 && includes != null ? includes.names[tagged] : null;
                visitChildren((ViewGroup) view, included, tagged);
            }
        }

        private void fill(int slot, Object value) {
            if (slot >= 0 && slots[slot] == null) {
                slots[slot] = value;
            }
        }

        /** Children that start an included layout are bound by its binding, the rest visited. */
        private void visitChildren(ViewGroup group, String[] included, int slot) {
            int nextInclude = 0;
            int i = 0;
            while (i < group.getChildCount()) {
                View child = group.getChildAt(i);
                int include = included == null ? -1 : includeStartedBy(child, included, nextInclude);
                if (include < 0) {
                    visit(child, false);
                    i++;
                    continue;
                }
                nextInclude = include + 1;
                int end = endOfMerge(group, i, included[include]);
                int bindingSlot = includes.bindingSlots[slot][include];
                int layoutId = includes.layoutIds[slot][include];
                if (end == i + 1) {
                    slots[bindingSlot] = DataBindingUtil.bind(component, child, layoutId);
                } else {
                    View[] views = new View[end - i];
                    for (int j = 0; j < views.length; j++) {
                        views[j] = group.getChildAt(i + j);
                    }
                    slots[bindingSlot] = DataBindingUtil.bind(component, views, layoutId);
                }
                i = end;
            }
        }

        /** The include, from the first unused one on, whose layout root the child is; or -1. */
        private static int includeStartedBy(View child, String[] included, int from) {
            Object tag = child.getTag();
            if (!(tag instanceof String)) {
                return -1;
            }
            for (int k = from; k < included.length; k++) {
                if (tag.equals(LAYOUT_TAG + included[k] + "_0")) {
                    return k;
                }
            }
            return -1;
        }

        /** One past the last view of the include starting at first: its "_1", "_2"... follow. */
        private static int endOfMerge(ViewGroup group, int first, String name) {
            String prefix = LAYOUT_TAG + name + "_";
            int end = first + 1;
            while (end < group.getChildCount()) {
                Object tag = group.getChildAt(end).getTag();
                if (!(tag instanceof String) || !((String) tag).startsWith(prefix)
                        || number((String) tag, prefix.length()) <= 0) {
                    break;
                }
                end++;
            }
            return end;
        }

        /** The slot a tag names, or -1. */
        private static int slotOfTag(Object tag, boolean isRoot) {
            if (!(tag instanceof String)) {
                return -1;
            }
            String text = (String) tag;
            if (text.startsWith(VIEW_TAG)) {
                return number(text, VIEW_TAG.length());
            }
            if (isRoot && text.startsWith(LAYOUT_TAG)) {
                return number(text, text.lastIndexOf('_') + 1);
            }
            return -1;
        }

        /** The decimal number that makes up the rest of text from start, or -1. */
        private static int number(String text, int start) {
            if (start <= 0 || start >= text.length()) {
                return -1;
            }
            int value = 0;
            for (int i = start; i < text.length(); i++) {
                int digit = Character.digit(text.charAt(i), 10);
                if (digit < 0) {
                    return -1;
                }
                value = value * 10 + digit;
            }
            return value;
        }
    }

    /** What a binding watches under one local field id. */
    private interface Watch {
        Object source();

        void start();

        void stop();
    }

    /**
     * Watches an Observable's properties for a binding held weakly, so that a value that lives
     * longer than its views does not keep them; once the binding is gone the watch stops.
     */
    private static final class PropertyWatch extends Observable.OnPropertyChangedCallback implements Watch {
        private final WeakReference<ViewDataBinding> owner;
        private final int localFieldId;
        private final Observable source;

        PropertyWatch(ViewDataBinding owner, int localFieldId, Observable source) {
            this.owner = new WeakReference<>(owner);
            this.localFieldId = localFieldId;
            this.source = source;
        }

        @Override
        public Object source() {
            return source;
        }

        @Override
        public void start() {
            source.addOnPropertyChangedCallback(this);
        }

        @Override
        public void stop() {
            source.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = owner.get();
            if (binding == null) {
                stop();
            } else {
                binding.changed(this, localFieldId, propertyId);
            }
        }
    }

    /** The same for an ObservableList: any change of the list counts as a change of the field. */
    private static final class ListWatch extends ObservableList.OnListChangedCallback<ObservableList>
            implements Watch {
        private final WeakReference<ViewDataBinding> owner;
        private final int localFieldId;
        private final ObservableList source;

        ListWatch(ViewDataBinding owner, int localFieldId, ObservableList source) {
            this.owner = new WeakReference<>(owner);
            this.localFieldId = localFieldId;
            this.source = source;
        }

        @Override
        public Object source() {
            return source;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void start() {
            source.addOnListChangedCallback(this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void stop() {
            source.removeOnListChangedCallback(this);
        }

        private void listChanged() {
            ViewDataBinding binding = owner.get();
            if (binding == null) {
                stop();
            } else {
                binding.changed(this, localFieldId, 0);
            }
        }

        @Override
        public void onChanged(ObservableList sender) {
            listChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            listChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            listChanged();
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            listChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            listChanged();
        }
    }
}
