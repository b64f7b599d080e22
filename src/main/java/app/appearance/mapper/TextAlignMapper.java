/*
 * Maps a Text.Align value to a HorizontalAlignment as a one-argument function: START becomes Left,
 * CENTER becomes Center and END becomes Right. The shared INSTANCE holds no state, so one object
 * serves every caller.
 */
package app.appearance.mapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment;
import li.yapp.sdk.features.atom.domain.entity.appearance.Text;

public final class TextAlignMapper extends Lambda implements Function1 {
    public static final TextAlignMapper INSTANCE = new TextAlignMapper(1);

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        HorizontalAlignment horizontalAlignment;
        Text.Align align = (Text.Align) obj;
        // A null argument fails here with an exception naming textAlign, before the switch is
        // reached.
        Intrinsics.checkNotNullParameter(align, "textAlign");
        switch (align) {
            case START:
                horizontalAlignment = HorizontalAlignment.Left;
                break;
            case CENTER:
                horizontalAlignment = HorizontalAlignment.Center;
                break;
            case END:
                horizontalAlignment = HorizontalAlignment.Right;
                break;
            // Any constant other than the three above throws instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return horizontalAlignment;
    }

    /**
     * The int is the function's arity passed to Lambda; INSTANCE uses 1.
     */
    public TextAlignMapper(int i) {
        super(i);
    }
}
