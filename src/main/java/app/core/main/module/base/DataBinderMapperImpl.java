/*
 * Maps layout ids to data bindings for the base module: only R.layout.dialog_prompt gets a
 * DialogPromptBinding built on the given view, and every other id yields null.
 */
package app.core.main.module.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.module.base.res.R;
import app.core.main.module.base.view.layout.dialog.databinding.DialogPromptBinding;

/**
 * The base module's binder mapper: its dialogs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dialog_prompt) {
            return new DialogPromptBinding(component, view);
        }
        return null;
    }
}
