// Stand-in for the data-binding runtime's ViewDataBinding (the runtime is served by no reachable
// registry): finds a layout's views by their binding tags, ids and includes, keeps one weak
// listener per observed field, and runs the pending bindings of a binding on the main looper.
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
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final WeakListener[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    /** The binding of the layout that includes this one; it runs this one's bindings. */
    private ViewDataBinding mContainingBinding;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public View getRoot() {
        return mRoot;
    }

    /** No binding observes LiveData, so the bindings need nothing of the owner. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Posts one pass of the pending bindings to the main looper (of the including binding). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        UI_THREAD_HANDLER.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
    }

    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, (Object) observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, (Object) observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, (Object) observable);
    }

    /** Observes target under localFieldId instead of what was observed there; true if it changed. */
    private boolean updateRegistration(int localFieldId, Object target) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.target == target) {
            return false;
        }
        if (listener != null) {
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (target == null) {
            return listener != null;
        }
        listener = new WeakListener(this, localFieldId, target);
        mLocalFieldObservers[localFieldId] = listener;
        listener.register();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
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
        return getDrawableFromResource(mRoot, resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Finds the views of a layout: slot N holds the view tagged "binding_N" (or, on a root,
     * "layout/name_N"), the view whose id viewsWithIds maps to N, or the binding of an include.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        final Object objTag = view.getTag();
        final String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            index = parseTagIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseTagIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        final ViewGroup viewGroup = (ViewGroup) view;
        final String[] includedLayouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        int nextInclude = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View child = viewGroup.getChildAt(i);
            int include = includedLayouts == null ? -1
                    : findIncludeIndex(child.getTag(), nextInclude, includedLayouts);
            if (include >= 0) {
                nextInclude = include + 1;
                final int slot = includes.indexes[index][include];
                final int layoutId = includes.layoutIds[index][include];
                final int last = findLastIncludedView(viewGroup, i);
                if (last == i) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                } else {
                    final View[] included = new View[last - i + 1];
                    for (int j = 0; j < included.length; j++) {
                        included[j] = viewGroup.getChildAt(i + j);
                    }
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, included, layoutId);
                    i = last;
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The first include from minInclude on whose layout the root tag "layout/<name>_0" names. */
    private static int findIncludeIndex(Object childTag, int minInclude, String[] layouts) {
        if (!(childTag instanceof String)) {
            return -1;
        }
        final String tag = (String) childTag;
        final int slash = tag.indexOf('/');
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || !tag.endsWith("_0")) {
            return -1;
        }
        final String layoutName = tag.substring(slash + 1, tag.length() - 2);
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An included merge layout adds several views to the parent: its first top-level view carries
     * "layout/<name>_0", the next ones "layout/<name>_N", up to the next "_0" of the same name.
     */
    private static int findLastIncludedView(ViewGroup viewGroup, int first) {
        final String firstTag = (String) viewGroup.getChildAt(first).getTag();
        final String tagBase = firstTag.substring(0, firstTag.length() - 1);
        int last = first;
        for (int i = first + 1; i < viewGroup.getChildCount(); i++) {
            final Object tag = viewGroup.getChildAt(i).getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith(tagBase)) {
                continue;
            }
            final int sequence = parseTagIndex((String) tag, tagBase.length());
            if (sequence == 0) {
                return last;
            }
            if (sequence > 0) {
                last = i;
            }
        }
        return last;
    }

    private static int parseTagIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** For each bound view that has includes: their layout names, slots and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Listens to one observed field for a binding it holds weakly, so an observable that lives
     * longer than its views does not keep the binding.
     */
    private static final class WeakListener extends WeakReference<ViewDataBinding> {
        final int localFieldId;
        final Object target;
        private final Object callback;

        WeakListener(ViewDataBinding binding, int localFieldId, Object target) {
            super(binding);
            this.localFieldId = localFieldId;
            this.target = target;
            if (target instanceof ObservableList) {
                callback = new ObservableList.OnListChangedCallback<ObservableList>() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        onChange(sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int start, int count) {
                        onChange(sender, 0);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int start, int count) {
                        onChange(sender, 0);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                        onChange(sender, 0);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                        onChange(sender, 0);
                    }
                };
            } else if (target instanceof ObservableMap) {
                callback = new ObservableMap.OnMapChangedCallback<ObservableMap<Object, Object>, Object, Object>() {
                    @Override
                    public void onMapChanged(ObservableMap<Object, Object> sender, Object key) {
                        onChange(sender, 0);
                    }
                };
            } else {
                callback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        onChange(sender, propertyId);
                    }
                };
            }
        }

        @SuppressWarnings("unchecked")
        void register() {
            if (target instanceof ObservableList) {
                ((ObservableList) target).addOnListChangedCallback((ObservableList.OnListChangedCallback) callback);
            } else if (target instanceof ObservableMap) {
                ((ObservableMap) target).addOnMapChangedCallback((ObservableMap.OnMapChangedCallback) callback);
            } else {
                ((Observable) target).addOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) callback);
            }
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            if (target instanceof ObservableList) {
                ((ObservableList) target).removeOnListChangedCallback((ObservableList.OnListChangedCallback) callback);
            } else if (target instanceof ObservableMap) {
                ((ObservableMap) target).removeOnMapChangedCallback((ObservableMap.OnMapChangedCallback) callback);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) callback);
            }
        }

        private void onChange(Object sender, int fieldId) {
            ViewDataBinding binding = get();
            if (binding == null) {
                unregister();
                return;
            }
            if (binding.mLocalFieldObservers[localFieldId] == this && sender == target) {
                binding.handleFieldChange(localFieldId, target, fieldId);
            }
        }
    }
}
