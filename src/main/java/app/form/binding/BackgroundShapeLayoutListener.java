/*
 * Installs a state-dependent background on the view each time the global layout callback fires,
 * building it from two optional shape appearances. The selected appearance becomes one drawable
 * shared by the focused and selected states, and the default appearance becomes the entry for
 * every other state; createDrawable builds each one and is given the view.
 */
package app.form.binding;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

public final class BackgroundShapeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View $this_setBackgroundShape;
    public final BackgroundShapeAppearance $defaultAppearance;
    public final BackgroundShapeAppearance $selectedAppearance;

    public BackgroundShapeLayoutListener(View view, BackgroundShapeAppearance selectedAppearance, BackgroundShapeAppearance defaultAppearance) {
        this.$this_setBackgroundShape = view;
        this.$selectedAppearance = selectedAppearance;
        this.$defaultAppearance = defaultAppearance;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.$this_setBackgroundShape;
        Intrinsics.checkNotNullParameter(view, "$this_setBackgroundShape");
        // A new StateListDrawable is built on every call, and if both appearances are null the
        // view gets one with no entries.
        StateListDrawable background = new StateListDrawable();
        BackgroundShapeAppearance backgroundShapeAppearance = this.$selectedAppearance;
        if (backgroundShapeAppearance != null) {
            Drawable drawable = ViewBindingAdapterKt.createDrawable(backgroundShapeAppearance, view);
            background.addState(new int[]{android.R.attr.state_focused}, drawable);
            background.addState(new int[]{android.R.attr.state_selected}, drawable);
        }
        BackgroundShapeAppearance backgroundShapeAppearance2 = this.$defaultAppearance;
        if (backgroundShapeAppearance2 != null) {
            // This is added last because StateListDrawable uses the first entry whose states
            // match, and an empty state set matches anything; added earlier, it would hide the
            // focused and selected look.
            background.addState(new int[0], ViewBindingAdapterKt.createDrawable(backgroundShapeAppearance2, view));
        }
        view.setBackground(background);
    }
}
