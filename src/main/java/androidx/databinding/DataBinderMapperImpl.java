package androidx.databinding;

/**
 * The mapper the data-binding compiler would generate for this app: DataBindingUtil asks it,
 * and it asks the app's own mapper and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lannoza.finance.DataBinderMapperImpl());
    }
}
