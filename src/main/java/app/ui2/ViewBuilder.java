package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Makes the content container of a native ad view.
 */
public class ViewBuilder {

    public View build(Context context) {
        return new FrameLayout(context);
    }
}
