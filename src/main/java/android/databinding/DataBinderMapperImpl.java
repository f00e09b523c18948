package android.databinding;

/**
 * The app's root mapper: the application module's mapper and, through it, every module it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixmelio.netquicken.DataBinderMapperImpl());
  }
}
