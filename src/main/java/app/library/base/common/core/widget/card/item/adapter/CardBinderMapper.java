package app.library.base.common.core.widget.card.item.adapter;

import androidx.databinding.DataBinderMapper;

/**
 * This module's binder mapper: it holds no layout of the app's screens.
 */
public class CardBinderMapper extends DataBinderMapper {
}
