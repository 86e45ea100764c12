package apa.jhihrphapa.fqc.qmopii;

import androidx.lifecycle.ViewModel;

/**
 * 获取Fragment范围的ViewModel实例
 */
public interface FragmentViewModelProvider extends ActivityViewModelProvider {
    <T extends ViewModel> T getViewModelAtFragment(Class<T> viewModelClass);
}
