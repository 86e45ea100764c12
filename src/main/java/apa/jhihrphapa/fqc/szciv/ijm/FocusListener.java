/*
 * A shared focus-change listener that passes every focus event, unchanged, to
 * FocusChangeDelegate.dispatch; the other methods only run empty loops or build the class's simple
 * name twice.
 */
package apa.jhihrphapa.fqc.szciv.ijm;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener
{
    /**
     * The one shared instance: the listener keeps no per-view state, so the same object can be set
     * on any number of views.
     */
    public static final FocusListener INSTANCE = new FocusListener();

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        FocusChangeDelegate.dispatch(view, hasFocus);
    }

    public void spin83()
    {
        for (int depth = 0; depth < 83; depth++) {}

        spin16();
    }

    public void spin16()
    {
        for (int depth = 0; depth < 16; depth++) {}

    }

    /**
     * Returns the simple name twice, e.g. "FocusListener" becomes "FocusListenerFocusListener";
     * the result of the chained call is discarded.
     */
    public String doubledSimpleName()
    {
        doubledSimpleNameChain();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameChain()
    {
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameLoop()
    {
        doubledSimpleNameChain();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    /**
     * Calls doubledSimpleNameTail, which calls doubledSimpleName, which calls
     * doubledSimpleNameChain, so one call does four name lookups before returning.
     */
    public String doubledSimpleNameAlt()
    {
        doubledSimpleNameTail();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameTail()
    {
        doubledSimpleName();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

}
