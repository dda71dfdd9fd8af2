package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it hands every layout lookup to the app module's mapper,
 * which adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalvenix.android.apps.lilayaware.DataBinderMapperImpl());
  }
}
