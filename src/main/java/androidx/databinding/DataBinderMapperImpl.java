package androidx.databinding;

import apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs.PageDataBinderMapper;

/**
 * The app's binder mappers, as data binding generates them for the app: DataBindingUtil asks these.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new PageDataBinderMapper());
        addMapper(new app.core.main.module.base.DataBinderMapperImpl());
    }
}
