// Stand-in for the mapper of androidx.databinding:adapters (baseAdapters), which has no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
