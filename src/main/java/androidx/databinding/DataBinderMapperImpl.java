/*
 * Registers the bratanix package's binding mapper with the merged mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new to.go.bratanix.DataBinderMapperImpl());
  }
}
