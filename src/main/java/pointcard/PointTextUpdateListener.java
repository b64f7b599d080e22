/*
 * Animator listener that writes each animated integer into a TextView, with or without digit
 * grouping, so a point value is shown as it animates.
 */
package pointcard;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Arrays;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;

public final class PointTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean grouped;
    public final TextView textView;

    public PointTextUpdateListener(TextView textView, boolean grouped) {
        this.textView = textView;
        this.grouped = grouped;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLPointCardContentFragment.Companion companion = YLPointCardContentFragment.Companion;
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(textView, "$textView");
        boolean grouped = this.grouped;
        Intrinsics.checkNotNullParameter(valueAnimator, "animator");
        Object animatedValue = valueAnimator.getAnimatedValue();
        // Values that are not Integer, such as those from a float animator, are ignored and leave
        // the text as it was.
        Integer num = animatedValue instanceof Integer ? (Integer) animatedValue : null;
        if (num != null) {
            int intValue = num.intValue();
            // With grouping, %,d follows the default locale, so 12345 becomes 12,345 in an English
            // locale; without grouping the text is plain 12345.
            textView.setText(grouped ? String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1)) : String.valueOf(intValue));
        }
    }
}
