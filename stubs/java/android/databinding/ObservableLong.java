// Stand-in for the data-binding runtime's ObservableLong (the runtime is served by no reachable
// registry): a long that tells its callbacks when it changes.
package android.databinding;

public class ObservableLong extends BaseObservable {
    private long value;

    public ObservableLong(long value) {
        this.value = value;
    }

    public long get() {
        return value;
    }

    public void set(long value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
