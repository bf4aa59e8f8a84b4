package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (the data-binding compiler would generate it). It adds the
 * app's mapper; addMapper also adds that mapper's collectDependencies, i.e. the baseAdapters and
 * com.example.basemodule mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new vn.telladex.blackpink_wallpaper.DataBinderMapperImpl());
  }
}
