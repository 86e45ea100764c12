package apa.jhihrphapa.fqc.szciv.ijm;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * What the shared FocusListener does: a view that loses the focus takes the soft keyboard away with it.
 */
public final class FocusChangeDelegate
{
    private FocusChangeDelegate() {}

    public static void dispatch(View view, boolean hasFocus)
    {
        if (!hasFocus)
        {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (manager != null)
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
