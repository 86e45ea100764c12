package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A plain container that wraps one view.
 */
public class ContainerLayout extends FrameLayout {
    public ContainerLayout(Context context) {
        super(context);
    }
}
