// Stand-in for the root mapper that the data-binding compiler generates for the app (the
// compiler and its runtime are served by no reachable registry): it adds the app's mapper, and
// through that mapper's collectDependencies the mappers of the modules.
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.obnotro.xingseapp.DataBinderMapperImpl());
    }
}
