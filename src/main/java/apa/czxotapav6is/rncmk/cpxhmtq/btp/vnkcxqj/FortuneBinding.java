/*
 * View binding for the layout_god_position layout. It inflates a new view tree or takes an
 * existing one, looks up twelve required views by id, and holds them in final fields for the
 * screen code; one of those views is bound as a nested AdFrameBinding. Both inflate paths inflate
 * without attaching, add the root to the parent only when asked, and end in bind. bind throws a
 * NullPointerException naming the first id it cannot find. The root view must be a RelativeLayout.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.calendar.client.main.core.resources.shared.module.base.R;
import app.calendar.client.main.core.widget.custom.view.titlebar.TitleBar;

public final class FortuneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Nested binding built by AdFrameBinding.bind on the view with id include_ad_frame.
     */
    @NonNull
    public final AdFrameBinding adFrame;

    @NonNull
    public final ImageView caishenImage;

    @NonNull
    public final ImageView compassImage;

    @NonNull
    public final ImageView compassCircleImage;

    @NonNull
    public final ImageView tipImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RecyclerView godList;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView godDescText;

    @NonNull
    public final TextView godPositionText;

    @NonNull
    public final TextView lifeText;

    @NonNull
    public final TextView timeText;

    private FortuneBinding(@NonNull RelativeLayout rootLayout, @NonNull AdFrameBinding adFrame, @NonNull ImageView caishenImage, @NonNull ImageView compassImage, @NonNull ImageView compassCircleImage, @NonNull ImageView tipImage, @NonNull RelativeLayout headerLayout, @NonNull RecyclerView godList, @NonNull TitleBar titleBar, @NonNull TextView godDescText, @NonNull TextView godPositionText, @NonNull TextView lifeText, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.adFrame = adFrame;
        this.caishenImage = caishenImage;
        this.compassImage = compassImage;
        this.compassCircleImage = compassCircleImage;
        this.tipImage = tipImage;
        this.headerLayout = headerLayout;
        this.godList = godList;
        this.titleBar = titleBar;
        this.godDescText = godDescText;
        this.godPositionText = godPositionText;
        this.lifeText = lifeText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that bind received, cast to RelativeLayout.
        return rootLayout;
    }

    @NonNull
    public static FortuneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_ attributes on the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FortuneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with parent but without attaching, so its layout params come from
        // that parent. It is then added by hand, which keeps bind working on the inflated root
        // rather than on the parent. Calling this with attachToParent true and a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_god_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FortuneBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup fails and the block is left, id still
        // holds the view that was not found.
        int id;
        // Any break leaves this block and falls through to the throw below. Only a complete set of
        // views reaches the return.
        missingId: {
            id = R.id.include_ad_frame;
            View adFrame = rootView.findViewById(id);
            if (adFrame == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root view is found, before the later ids
            // are checked.
            AdFrameBinding adFrameBinding = AdFrameBinding.bind(adFrame);
            id = R.id.iv_caishen;
            ImageView caishenImage = rootView.findViewById(id);
            if (caishenImage == null) {
                break missingId;
            }
            id = R.id.iv_compass;
            ImageView compassImage = rootView.findViewById(id);
            if (compassImage == null) {
                break missingId;
            }
            id = R.id.iv_compass_circle;
            ImageView compassCircleImage = rootView.findViewById(id);
            if (compassCircleImage == null) {
                break missingId;
            }
            id = R.id.iv_tip;
            ImageView tipImage = rootView.findViewById(id);
            if (tipImage == null) {
                break missingId;
            }
            id = R.id.rl_header;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.rv_god;
            RecyclerView godList = rootView.findViewById(id);
            if (godList == null) {
                break missingId;
            }
            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv_god_desc;
            TextView godDescText = rootView.findViewById(id);
            if (godDescText == null) {
                break missingId;
            }
            id = R.id.tv_god_position;
            TextView godPositionText = rootView.findViewById(id);
            if (godPositionText == null) {
                break missingId;
            }
            id = R.id.tv_life;
            TextView lifeText = rootView.findViewById(id);
            if (lifeText == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }
            // This cast throws a ClassCastException if the root is not a RelativeLayout, even when
            // every child view was found.
            return new FortuneBinding((RelativeLayout) rootView, adFrameBinding, caishenImage, compassImage, compassCircleImage, tipImage, headerLayout, godList, titleBar, godDescText, godPositionText, lifeText, timeText);
        }
        // getResourceName returns the full resource name. For example, if iv_compass is absent,
        // the message ends with the app's package followed by ":id/iv_compass".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public void primeCache() {
        for (int i = 0; i < 18; i++) {}
        spinDelay();
    }

    public String getSimpleKey() {
        getKey();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String getKey() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public void spinDelay() {
        for (int i = 0; i < 90; i++) {}
    }
}
