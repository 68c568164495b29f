// Stand-in for the root mapper that the data-binding compiler generates for the app (the
// compiler and its runtime are served by no reachable registry). It finds the app's mapper by
// class name, as the runtime does for feature modules, and through it the mappers its
// collectDependencies names; a mapper class that is not there gives no mapper, so the mappers of
// the modules are also named here.
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("cn.obnotro.xingseapp.DataBinderMapperImpl");
        addMapper("com.android.databinding.library.baseAdapters.DataBinderMapperImpl");
        addMapper("com.obnotro.npuitoolkit.DataBinderMapperImpl");
        addMapper("com.mirivex.generatedAPI.DataBinderMapperImpl");
        addMapper("com.mirivex.share.DataBinderMapperImpl");
    }
}
