package androidx.databinding;

/**
 * The app's merged mapper, which the data-binding compiler would generate; DataBindingUtil creates
 * it. Adding the app module's mapper also adds the mappers that one names as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.landatro.applock.DataBinderMapperImpl());
  }
}
