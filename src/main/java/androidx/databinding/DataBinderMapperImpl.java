package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name. It merges the app module's mapper with those of
 * the capture module and the libraries; each addMapper also adds the mapper's collectDependencies,
 * and a mapper class already added is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telveza.vrhouse.decorate.DataBinderMapperImpl());
    addMapper(new com.telveza.vrhouse.aicapture.DataBinderMapperImpl());
    addMapper(new com.telveza.widget.DataBinderMapperImpl());
    addMapper(new com.ralmedex.stone.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
