// Stand-in for the data-binding runtime's BaseObservable (the runtime is served by no reachable
// registry): an Observable that tells its callbacks when a property, or all of them, changed.
package android.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable implements Observable {
    /**
     * Made at the first callback (Gson makes models without a constructor); transient, so that
     * a model serialised by Gson leaves out its bindings.
     */
    private transient volatile List<OnPropertyChangedCallback> listeners;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (listeners == null) {
                listeners = new CopyOnWriteArrayList<>();
            }
        }
        listeners.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        List<OnPropertyChangedCallback> current = listeners;
        if (current != null) {
            current.remove(callback);
        }
    }

    /** Every property changed: property id 0 (BR._all). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** The property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> current = listeners;
        if (current == null) {
            return;
        }
        for (OnPropertyChangedCallback callback : current) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
