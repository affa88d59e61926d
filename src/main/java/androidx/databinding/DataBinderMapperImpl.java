/*
 * Only its package-private constructor does work: it adds another package's DataBinderMapperImpl
 * to the merged list.
 */
package androidx.databinding;

/**
 * What the data binding compiler generates for each app: the mapper that DataBindingUtil
 * instantiates. It merges the app's own mapper, which names the mappers of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garnorix.DataBinderMapperImpl());
  }
}
