/*
 * Applies an enabled flag to a layout and slides it vertically over 600 ms to match. Enabled
 * layouts return to translationY 0, and disabled ones move to the stored offset.
 */
package app.form2.presentation;

import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EnabledSlideAnimator extends Lambda implements Function1 {
    /**
     * Chooses a switch branch. Both branches run the same code, so every value behaves alike.
     */
    public final int classId;
    public final LinearLayout $layout;
    public final float $offset;

    public EnabledSlideAnimator(LinearLayout linearLayout, float f10, int i10) {
        super(1);
        this.classId = i10;
        this.$layout = linearLayout;
        this.$offset = f10;
    }

    public final void setEnabledAnimated(Boolean bool) {
        switch (this.classId) {
            case 0:
                // Acts only when the flag differs from the current state, so repeated equal values
                // start no new animation. A null flag differs from any state and then fails the
                // not-null check. For example, with offset 200, disabling moves the layout to
                // translationY 200.
                if (!Intrinsics.areEqual(this.$layout.isEnabled(), bool)) {
                    Intrinsics.checkNotNull(bool);
                    this.$layout.setEnabled(bool.booleanValue());
                    this.$layout.animate().setDuration(600).translationY(bool.booleanValue() ? 0.0f : this.$offset);
                    return;
                }
                return;
            default:
                if (!Intrinsics.areEqual(this.$layout.isEnabled(), bool)) {
                    Intrinsics.checkNotNull(bool);
                    this.$layout.setEnabled(bool.booleanValue());
                    this.$layout.animate().setDuration(600).translationY(bool.booleanValue() ? 0.0f : this.$offset);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        setEnabledAnimated((Boolean) obj);
        return Unit.INSTANCE;
    }
}
