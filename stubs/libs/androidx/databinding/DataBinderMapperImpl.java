// Stands in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler
// writes into an app (not part of any served artifact): it merges the app's own mapper,
// com.ixraria.crm.DataBinderMapperImpl, which DataBindingUtil looks layouts up in.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixraria.crm.DataBinderMapperImpl());
    }
}
