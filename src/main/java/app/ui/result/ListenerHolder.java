/*
 * Holder that forwards each bound item to a listener. onBindData passes this holder and the data
 * to listener.onItemAction. The listener field is read again on every bind, so a listener set
 * through setListener takes effect from the next bind onward.
 */
package app.ui.result;

import android.view.View;

public class ListenerHolder<D> extends ContentHolder<D> {
    /**
     * Declared with the raw Listener type, so the holder and data reach onItemAction with no
     * compile-time type check.
     */
    public Listener listener;

    public interface Listener<K extends ListenerHolder, T> {
        void onItemAction(K holder, T t);
    }

    public ListenerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(D data) {
        // When no listener is set, binding does nothing.
        if (this.listener != null) {
            this.listener.onItemAction(this, data);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void spinFifty() {
        for (int i = 0; i < 50; i++) {

        }
    }

    /**
     * Runs getNameSecond, then returns the simple class name doubled.
     */
    public String getNameFirst() {
        getNameSecond();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getNameSecond() {
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    /**
     * getNameThird runs getNameFourth, which runs getNameFifth. Each one returns the doubled
     * simple name.
     */
    public String getNameThird() {
        getNameFourth();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getNameFourth() {
        getNameFifth();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getNameFifth() {
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public void spinEighty() {
        for (int i = 0; i < 80; i++) {

        }
    }

}
