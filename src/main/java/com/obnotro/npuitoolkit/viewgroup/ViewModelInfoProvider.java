package com.obnotro.npuitoolkit.viewgroup;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;

/**
 * Maps model classes and type ids to the layout that shows them. A lookup may return null for an
 * unknown key; ModelBasedView turns that into an exception.
 */
public interface ViewModelInfoProvider {
    void registerMappingInfo(int typeId, Class<?> modelClass, ModelBasedView.MappingInfo mappingInfo);

    ModelBasedView.MappingInfo findMappingInfo(int typeId);

    ModelBasedView.MappingInfo findMappingInfo(Class<?> modelClass);
}
