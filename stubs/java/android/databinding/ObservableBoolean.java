// Stand-in for the data-binding runtime's ObservableBoolean (the runtime is served by no reachable
// registry): a boolean that tells its callbacks when it changes.
package android.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
