/*
 * View binding for the layout_good_day_keyword_tip layout. inflate produces the view tree, and
 * bind looks up three required child views by id and wraps them together with the root. The
 * lookups are nested, so each one runs only if the previous one succeeded, and the first id not
 * found is reported in a NullPointerException. The root view must be a RelativeLayout, and it is
 * exposed twice: as the private root and as containerLayout.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.calendar.client.main.core.resources.shared.module.base.R;

public final class KeywordTipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout keywordTipLayout;

    /**
     * The same object as the view returned by getRoot, not the result of a separate child lookup.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    private KeywordTipBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView closeIcon, @NonNull ImageView iconImage, @NonNull LinearLayout keywordTipLayout, @NonNull RelativeLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.iconImage = iconImage;
        this.keywordTipLayout = keywordTipLayout;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeywordTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_ attributes on the XML root are not applied
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeywordTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent but without attaching, then adds the view by hand when asked.
        // Calling this with attachToParent true and a null parent throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.layout_good_day_keyword_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeywordTipBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup it names the missing
        // view. For example, if iv_icon is absent, the message ends with ":id/iv_icon".
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon != null) {
                id = R.id.iv_icon;
                ImageView iconImage = rootView.findViewById(id);
                if (iconImage != null) {
                    id = R.id.ll_good_day_keyword_tip;
                    LinearLayout keywordTipLayout = rootView.findViewById(id);
                    if (keywordTipLayout != null) {
                        // This cast throws a ClassCastException if the root is not a
                        // RelativeLayout.
                        RelativeLayout containerLayout = (RelativeLayout) rootView;
                        return new KeywordTipBinding((RelativeLayout) rootView, closeIcon, iconImage, keywordTipLayout, containerLayout);
                    }
                }
            }
            // Reached only when one of the three lookups returned null. It leaves the block for
            // the throw below.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public String getName() {
        getTitle();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String getLabel() {
        getTitle();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String getTag() {
        getLabel();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String getTitle() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void delayShort() {
        for (int i = 0; i < 16; i++) {}
    }

    public void delayLong() {
        for (int i = 0; i < 19; i++) {}
    }
}
