package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, which the data-binding compiler would
 * generate: it hands each layout on to the app's own mapper, app.ids.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.ids.DataBinderMapperImpl());
    }
}
