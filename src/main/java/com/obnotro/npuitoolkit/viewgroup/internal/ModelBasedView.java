package com.obnotro.npuitoolkit.viewgroup.internal;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider;

/**
 * View that maps model classes to data bound layouts.
 *
 * Subclasses call register() to add model to layout mappings.
 */
public class ModelBasedView extends FrameLayout
        implements ViewModelInfoProvider {

    /**
     * Runs after the model variable has been set, for binding work beyond that variable.
     */
    public interface Binder<B extends ViewDataBinding, M> {
        /**
         * Bind the binding and model together, you can set
         * variable other than model variable.
         * @param binding binding variables if any
         * @param model model should be the same type M
         */
        void bind(B binding, M model);
    }

    public interface SpanProvider<M> {
        /**
         * Get span for current item
         * @param model the item's model
         * @return the model's span size
         */
        int getSpanSize(M model);
    }

    /**
     * Binder that also provides top and bottom offsets, used for list decoration
     * for example, like dividers.
     * @param <B>
     * @param <M>
     */
    public interface OffsetBinder<B extends ViewDataBinding, M> extends Binder<B, M> {
        /**
         * Top offset for decorating its top
         * @return top offset in px
         */
        int topOffset();
        /**
         * Bottom offset for decorating its bottom, like dividers.
         * @return bottom offset in px
         */
        int bottomOffset();
    }
    
    /**
     * ComplexBinder can bind model and span at same time.
     * @param <B>
     * @param <M>
     */
    public interface ComplexBinder<B extends ViewDataBinding, M> extends Binder<B, M>, SpanProvider<M> {}

    /**
     * Mapping information class. Use as a struct.
     */
    public static class MappingInfo {
        /**
         * Issued by register() from nextTypeId and unique only among this view's registrations.
         */
        public int typeId;
        public Class<?> modelClass;
        public int layoutResId;
        /**
         * 0 means no model variable; setVariable is then skipped.
         */
        public int modelVariableId;

        /**
         * Optional; null means only the model variable is set.
         */
        public Binder binder;
    }

    /**
     *  Reserved type Id; type Ids issued here start above it
     */
    protected static final int RESERVED_TYPE_ID = 100;
    /**
     * Counter used to create unique type ids for registered models
     */
    protected int nextTypeId = RESERVED_TYPE_ID + 1;

    /**
     * setModelList replaces this reference without notifying anything.
     */
    protected ObservableList modelList;
    /**
     * This view keeps its own counter, issuing 101, 102, …, and stores through
     * registerMappingInfo. The provider's own register() would issue ids from 201.
     */
    protected ViewModelInfoProvider viewModelInfoProvider = new SimpleModelInfoProvider();

    public ModelBasedView(Context context) {
        super(context);
        modelList = new ObservableArrayList();
    }


    public ModelBasedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        modelList = new ObservableArrayList();
    }

    public ModelBasedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        modelList = new ObservableArrayList();
    }

    public ObservableList getModelList() {
        return modelList;
    }

    public void setModelList(ObservableList modelList) {
        this.modelList = modelList;
    }


    /**
     * A model class may be registered only once; a second registration throws.
     */
    public <B extends ViewDataBinding, M>
    void register(Class<?> modelClass, int layoutResId,  int modelVariableId,
                  Binder<B, M> binder) {
        if (viewModelInfoProvider.findMappingInfo(modelClass) != null) {
            throw new IllegalArgumentException("ModelBasedView.register(), modelClass re-registered: "
                    + modelClass.toString());
        }
        MappingInfo info = new MappingInfo();
        // Post-increment: the first registration gets 101, the next 102.
        info.typeId = nextTypeId++;
        info.modelClass = modelClass;
        info.binder = binder;
        info.layoutResId = layoutResId;
        info.modelVariableId = modelVariableId;
        viewModelInfoProvider.registerMappingInfo(info.typeId, modelClass, info);
    }

    public void register(Class<?> modelClass, int layoutResId,  int modelVariableId) {
        register(modelClass, layoutResId, modelVariableId, null);
    }

    /**
     * No model variable and no binder: the layout is inflated but nothing is set on it.
     */
    public void register(Class<?> modelClass, int layoutResId) {
        register(modelClass, layoutResId, 0, null);
    }

    @Override
    @NonNull
    public MappingInfo findMappingInfo(int typeId) {
        MappingInfo info = viewModelInfoProvider.findMappingInfo(typeId);
        if (info == null) {
            throw new IllegalArgumentException("ModelBasedView.findMappingInfo(), typeId not found: "
                    + typeId);
        }
        return info;
    }

    /**
     * Throws for an unregistered class. A subclass of a registered class is not found, because the
     * lookup is by exact class.
     */
    @Override
    @NonNull
    public MappingInfo findMappingInfo(Class<?> modelClass) {
        MappingInfo info;
        info = viewModelInfoProvider.findMappingInfo(modelClass);
        if (info == null) {
            throw new IllegalArgumentException("ModelBasedView.findMappingInfo(), model class not registered: "
                    + modelClass.getCanonicalName());
        }
        return info;
    }

    @Override
    public void registerMappingInfo(int typeId, Class<?> modelClass, MappingInfo mappingInfo) {
        viewModelInfoProvider.registerMappingInfo(typeId, modelClass, mappingInfo);
    }

    /**
     * The model must be non-null and its exact class registered. Any failure in setVariable or the
     * binder is rethrown as IllegalArgumentException with only the message; the cause is not
     * attached.
     */
    public void bind(ViewDataBinding binding, Object model) {
        MappingInfo info = viewModelInfoProvider.findMappingInfo(model.getClass());
        if (info == null) {
            throw new IllegalArgumentException("ModelBasedView.bind(), modelClass not registered: "
                    + model.getClass().getCanonicalName());
        }
        try {
            if (info.modelVariableId != 0) binding.setVariable(info.modelVariableId, model);
            if (info.binder != null) {
                info.binder.bind(binding, model);
            }
        }
        catch (Exception e) {
            throw new IllegalArgumentException("ModelBasedView.bind(), with Exception: " + e.getMessage());
        }
    }

    /**
     * Returns an unattached binding; the caller must add its root. The parent only supplies layout
     * params.
     */
    public ViewDataBinding createBinding(Class<?> modelClass, ViewGroup parent) {
        MappingInfo info = viewModelInfoProvider.findMappingInfo(modelClass);
        if (info == null) {
            throw new IllegalArgumentException("ModelBasedView.createBinding(), modelClass not registered: "
                    + modelClass.getCanonicalName());
        }
        try {
            return DataBindingUtil.inflate(LayoutInflater.from(getContext()), info.layoutResId, parent, false);
        }
        catch (Exception e) {
            throw new IllegalArgumentException("ModelBasedView.createBinding(), with Exception: " + e.getMessage());
        }
    }

}
