package apa.jhihrphapa.fqc.qmopii;

import androidx.lifecycle.ViewModel;

/**
 * 获取Activity范围的ViewModel实例
 */
public interface ActivityViewModelProvider extends ApplicationViewModelProvider {
    <T extends ViewModel> T getViewModelAtActivity(Class<T> viewModelClass);
}
