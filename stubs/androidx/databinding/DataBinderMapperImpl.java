// Stand-in for the per-app aggregate mapper that the data binding compiler generates in real builds.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.meltanor.zsezhan.DataBinderMapperImpl());
  }
}
