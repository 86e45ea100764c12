package app.library.base.common.core.view.list.mapper;

import androidx.databinding.DataBinderMapper;

/**
 * This module's binder mapper: it holds no layout of the app's screens.
 */
public class ListBinderMapper extends DataBinderMapper {
}
