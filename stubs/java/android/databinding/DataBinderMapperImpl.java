// Stand-in for the root mapper that the data-binding compiler generates for the app (the
// compiler and its runtime are served by no reachable registry). It finds the app's mapper by
// class name, as the runtime does for feature modules, and through it the mappers its
// collectDependencies names; a mapper class that is not there gives no mapper, so the mappers of
// the modules are also named here. The app's mapper is in the build and binds the app's layouts,
// so the fallback below (binding them through the class names the data-binding compiler gives
// their bindings) is not used: it is added only when that mapper class is missing.
package android.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "cn.obnotro.xingseapp.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        addMapper(APP_MAPPER);
        addMapper("com.android.databinding.library.baseAdapters.DataBinderMapperImpl");
        addMapper("com.obnotro.npuitoolkit.DataBinderMapperImpl");
        addMapper("com.mirivex.generatedAPI.DataBinderMapperImpl");
        addMapper("com.mirivex.share.DataBinderMapperImpl");
        try {
            Class.forName(APP_MAPPER);
        } catch (ClassNotFoundException e) {
            addMapper(new ByClassName());
        }
    }

    /**
     * Binds a layout "foo_bar" of the app through cn.obnotro.xingseapp.databinding.FooBarBindingImpl
     * (or the older concrete FooBarBinding), after the same tag check as the app's mapper.
     */
    private static final class ByClassName extends DataBinderMapper {
        private static final String PACKAGE = "cn.obnotro.xingseapp.databinding.";

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Constructor<?> constructor = findConstructor(view, layoutId, View.class);
            if (constructor != null) {
                return create(constructor, component, view);
            }
            // a merge layout with one top-level view
            constructor = findConstructor(view, layoutId, View[].class);
            return constructor == null ? null : create(constructor, component, new View[] {view});
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            if (views == null || views.length == 0) {
                return null;
            }
            Constructor<?> constructor = findConstructor(views[0], layoutId, View[].class);
            return constructor == null ? null : create(constructor, component, views);
        }

        private static Constructor<?> findConstructor(View view, int layoutId, Class<?> rootType) {
            final String name;
            try {
                if (!view.getResources().getResourcePackageName(layoutId).equals("cn.obnotro.xingseapp")) {
                    return null;
                }
                name = view.getResources().getResourceEntryName(layoutId);
            } catch (android.content.res.Resources.NotFoundException e) {
                return null;
            }
            StringBuilder className = new StringBuilder(PACKAGE);
            // the one layout whose binding class is not named after it (as the app's mapper has it)
            String bindingName = "refresh_float_recyclerview".equals(name) ? "float_recycle_view" : name;
            for (String part : bindingName.split("_")) {
                if (!part.isEmpty()) {
                    className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
            }
            className.append("Binding");
            for (String candidate : new String[] {className + "Impl", className.toString()}) {
                try {
                    Class<?> bindingClass = Class.forName(candidate);
                    if (Modifier.isAbstract(bindingClass.getModifiers())) {
                        continue;
                    }
                    Constructor<?> constructor = bindingClass.getConstructor(DataBindingComponent.class, rootType);
                    final Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!("layout/" + name + "_0").equals(tag)) {
                        throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
                    }
                    return constructor;
                } catch (ClassNotFoundException | NoSuchMethodException ignored) {
                }
            }
            return null;
        }

        private static ViewDataBinding create(Constructor<?> constructor, Object component, Object root) {
            try {
                return (ViewDataBinding) constructor.newInstance(component, root);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
