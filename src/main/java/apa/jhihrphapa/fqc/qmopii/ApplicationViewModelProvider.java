package apa.jhihrphapa.fqc.qmopii;

import androidx.lifecycle.ViewModel;

/**
 * 获取Application范围的ViewModel实例
 */
public interface ApplicationViewModelProvider {
    <T extends ViewModel> T getViewModelAtApplication(Class<T> viewModelClass);
}
