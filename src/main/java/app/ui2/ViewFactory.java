/*
 * One call builds a view for the given context.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

/**
 * Makes a view.
 */
public interface ViewFactory {
    View createView(Context context);
}
