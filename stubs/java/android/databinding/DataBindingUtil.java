// Stand-in for the data-binding runtime's DataBindingUtil (the runtime is served by no reachable
// registry): inflates a layout, or sets an activity's content, and binds it through the binding
// mappers of the app's modules.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataBindingUtil {
    /** The app's mapper, then each mapper it depends on, each module once; asked in this order. */
    private static final List<DataBinderMapper> MODULES;

    static {
        List<DataBinderMapper> modules = new ArrayList<>();
        addModule(modules, new cn.obnotro.xingseapp.DataBinderMapperImpl());
        MODULES = Collections.unmodifiableList(modules);
    }

    private static void addModule(List<DataBinderMapper> modules, DataBinderMapper mapper) {
        for (DataBinderMapper known : modules) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        modules.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addModule(modules, dependency);
        }
    }

    /** Every binding adapter the generated classes call is static, so there is no component. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    /** Attached to parent, the views the layout adds there are bound; else the inflated root. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        if (parent != null && attachToParent) {
            int before = parent.getChildCount();
            inflater.inflate(layoutId, parent, true);
            return bindAdded(bindingComponent, parent, before, layoutId);
        }
        return bind(bindingComponent, inflater.inflate(layoutId, parent, false), layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAdded(null, content, 0, layoutId);
    }

    /** The views parent holds from index from on: one root, or the top-level views of a merge. */
    private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent component,
            ViewGroup parent, int from, int layoutId) {
        int added = parent.getChildCount() - from;
        if (added == 1) {
            return bind(component, parent.getChildAt(from), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(from + i);
        }
        return bind(component, views, layoutId);
    }

    /** The binding of the first module whose mapper knows the layout, or null. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper module : MODULES) {
            ViewDataBinding binding = module.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots, int layoutId) {
        for (DataBinderMapper module : MODULES) {
            ViewDataBinding binding = module.getDataBinder(component, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
