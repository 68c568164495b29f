// Stand-in for the data-binding runtime's ObservableLong (the runtime is served by no reachable
// registry): a long value that tells its callbacks when it changes.
package android.databinding;

public class ObservableLong extends BaseObservable {
    private long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
