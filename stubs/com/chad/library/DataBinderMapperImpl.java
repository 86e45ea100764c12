// Stand-in for BRVAH's generated data binding mapper (its AAR does not ship it): it holds no layouts.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
