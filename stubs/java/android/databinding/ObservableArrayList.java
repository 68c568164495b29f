// Stand-in for the data-binding runtime's ObservableArrayList (the runtime is served by no
// reachable registry): an ArrayList that tells its list callbacks of the changes the app makes
// (add, addAll, set, remove, clear).
package android.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports list changes to callbacks kept in a copy-on-write list made at the first registration.
 * Unlike the library class, add(int, T) and removeRange are not overridden here, so inserting at
 * an index or clearing a subList tells no callback.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    /** Made at the first callback; transient, so that Gson leaves the bindings out. */
    private transient volatile List<OnListChangedCallback> listeners;

    @Override
    public void addOnListChangedCallback(OnListChangedCallback callback) {
        synchronized (this) {
            if (listeners == null) {
                listeners = new CopyOnWriteArrayList<>();
            }
        }
        listeners.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback callback) {
        List<OnListChangedCallback> current = listeners;
        if (current != null) {
            current.remove(callback);
        }
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        inserted(size() - 1, 1);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) {
            inserted(start, size() - start);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        int before = size();
        boolean added = super.addAll(index, collection);
        if (added) {
            inserted(index, size() - before);
        }
        return added;
    }

    @Override
    public T set(int index, T object) {
        T old = super.set(index, object);
        List<OnListChangedCallback> current = listeners;
        if (current != null) {
            for (OnListChangedCallback callback : current) {
                callback.onItemRangeChanged(this, index, 1);
            }
        }
        return old;
    }

    @Override
    public T remove(int index) {
        T old = super.remove(index);
        removed(index, 1);
        return old;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count > 0) {
            removed(0, count);
        }
    }

    @SuppressWarnings("unchecked")
    private void inserted(int start, int count) {
        List<OnListChangedCallback> current = listeners;
        if (current != null) {
            for (OnListChangedCallback callback : current) {
                callback.onItemRangeInserted(this, start, count);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void removed(int start, int count) {
        List<OnListChangedCallback> current = listeners;
        if (current != null) {
            for (OnListChangedCallback callback : current) {
                callback.onItemRangeRemoved(this, start, count);
            }
        }
    }
}
