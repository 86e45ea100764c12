package app.ui2;

import java.util.List;

/**
 * A list answer of the app's API.
 */
public class CacheBean<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
