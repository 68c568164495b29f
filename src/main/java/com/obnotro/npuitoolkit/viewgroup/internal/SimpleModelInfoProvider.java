/*
 * Registry that maps model classes to layout mapping info and indexes each entry both by class and
 * by type id. register issues ids counting up from 201, rejects a class that is already present
 * and stores the new entry in both maps through registerMappingInfo. Both lookups return null when
 * nothing matches.
 */
package com.obnotro.npuitoolkit.viewgroup.internal;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider;

import java.util.HashMap;
import java.util.Map;

public class SimpleModelInfoProvider implements ViewModelInfoProvider {
    protected static final int RESERVED_TYPE_ID = 200;
    /**
     * Each register call takes the current value and then increments it, so the first three
     * registrations get 201, 202 and 203; ids passed straight to registerMappingInfo do not
     * advance it.
     */
    protected int nextTypeId = RESERVED_TYPE_ID + 1;
    protected Map<Class<?>, ModelBasedView.MappingInfo> bindingInfoMap = new HashMap<Class<?>, ModelBasedView.MappingInfo>();
    protected Map<Integer, ModelBasedView.MappingInfo> typeIdInfoMap = new HashMap<Integer, ModelBasedView.MappingInfo>();


    public <B extends ViewDataBinding, M> void register(Class<?> modelClass, int layoutResId, int modelVariableId,
                                                        ModelBasedView.Binder<B, M> binder) {
        if (findMappingInfo(modelClass) != null) {
            throw new IllegalArgumentException("ModelBasedView.register(), modelClass re-registered: "
                    + modelClass.toString());
        }
        ModelBasedView.MappingInfo info = new ModelBasedView.MappingInfo();
        info.typeId = nextTypeId++;
        info.modelClass = modelClass;
        info.binder = binder;
        info.layoutResId = layoutResId;
        info.modelVariableId = modelVariableId;
        registerMappingInfo(info.typeId, modelClass, info);
    }

    public void register(Class<?> modelClass, int layoutResId, int modelVariableId) {
        register(modelClass, layoutResId, modelVariableId, null);
    }

    public void register(Class<?> modelClass, int layoutResId) {
        register(modelClass, layoutResId, 0, null);
    }

    /**
     * Makes no duplicate check and overwrites any entry for the same class or id; only register
     * rejects a repeated class.
     */
    @Override
    public void registerMappingInfo(int typeId, Class<?> modelClass, ModelBasedView.MappingInfo mappingInfo) {
        bindingInfoMap.put(modelClass, mappingInfo);
        typeIdInfoMap.put(typeId, mappingInfo);
    }

    @Nullable
    @Override
    public ModelBasedView.MappingInfo findMappingInfo(int typeId) {
        // Reads typeIdInfoMap, which holds the latest entry registered for each id.
        return typeIdInfoMap.get(typeId);
    }

    @Nullable
    @Override
    public ModelBasedView.MappingInfo findMappingInfo(Class<?> modelClass) {
        ModelBasedView.MappingInfo info;
        info = bindingInfoMap.get(modelClass);
        if (info != null) {
            return info;
        }
        return null;
    }
}
