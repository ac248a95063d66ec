package androidx.databinding;

/**
 * Normally generated for the application: DataBindingUtil creates "new DataBinderMapperImpl()"
 * and asks it for every binding. It merges the mappers of the program's packages; each is named
 * by its package and loaded when first needed, as the data-binding compiler does for features.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.zalvarex.app");
    addMapper("com.base.library");
    addMapper("com.zalvarex.common");
    addMapper("com.zalvarex.ads");
    addMapper("com.zalvarex.carlife");
    addMapper("com.zalvarex.bankcard");
    addMapper("com.zalvarex.module.advance");
    addMapper("com.zalvarex.module.service");
    addMapper("com.zalvarex.module.st");
    addMapper("com.zalvarex.module.butout");
  }
}
