package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name. It merges the app module's mapper, which
 * in turn brings in the mappers of the libraries its layouts depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.synelio.charge.synelio.DataBinderMapperImpl());
  }
}
