// Stand-in for the data-binding runtime's ObservableFloat (the runtime is served by no reachable
// registry): a float that tells its callbacks when it changes.
package android.databinding;

public class ObservableFloat extends BaseObservable {
    private float value;

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
