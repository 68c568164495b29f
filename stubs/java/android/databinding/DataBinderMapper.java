// Stand-in for the data-binding runtime's DataBinderMapper (the runtime is served by no reachable
// registry): what each module's generated mapper extends. DataBindingUtil asks getDataBinder and
// collectDependencies; getLayoutId and convertBrIdToString are here because the generated mappers
// override them.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one's module depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
