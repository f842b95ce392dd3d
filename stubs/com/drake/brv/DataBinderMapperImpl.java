// Stand-in for the data binding mapper of drake BRV, which has no layouts.
package com.drake.brv;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
