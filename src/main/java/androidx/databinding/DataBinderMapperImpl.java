package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates. The app mapper brings in the module
 * mappers through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jaltania.lianai.DataBinderMapperImpl());
  }
}
