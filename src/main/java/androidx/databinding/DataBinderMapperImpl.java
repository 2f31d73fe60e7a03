package androidx.databinding;

/** What the data-binding compiler would write: hands DataBindingUtil the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's own mapper, without which DataBindingUtil has no bindings for the
        // app's layouts.
        addMapper(new com.torvenex.hfjrzfdraw.DataBinderMapperImpl());
    }
}
