/*
 * Zero-argument callback that reports a target page to onPageChange and returns Unit. The loop
 * setting is read when the callback runs, not when it is built.
 */
package app.scrollmenu.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;

public final class ScrollMenuAutoScrollAction extends Lambda implements Function0 {
    public final int $nextPageIndex$inlined;
    public final Integer $virtualSelectedIndex;
    public final ScrollMenuData.Settings $settings$inlined;
    public final Function1 $onPageChange;
    public final int $index;

    public ScrollMenuAutoScrollAction(ScrollMenuData.Settings settings, Function1 onPageChange, Integer virtualSelectedIndex, int index, int nextPageIndex) {
        super(0);
        this.$settings$inlined = settings;
        this.$onPageChange = onPageChange;
        this.$virtualSelectedIndex = virtualSelectedIndex;
        this.$index = index;
        this.$nextPageIndex$inlined = nextPageIndex;
    }

    @Override
    public final Object invoke() {
        // With looping on, the target is the virtual selected index plus index, so 40 and 1 give
        // 41, and virtualSelectedIndex must be non-null because it is unboxed; with looping off,
        // the precomputed nextPageIndex is sent as it is.
        if (this.$settings$inlined.getEnableLoop()) {
            this.$onPageChange.invoke(Integer.valueOf(this.$virtualSelectedIndex.intValue() + this.$index));
        } else {
            this.$onPageChange.invoke(Integer.valueOf(this.$nextPageIndex$inlined));
        }
        return Unit.INSTANCE;
    }
}
