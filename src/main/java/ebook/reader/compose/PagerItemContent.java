/*
 * Adapts a five-argument page content function to item callbacks, with `variant` choosing the
 * path. Variants 0 and 1 go from the four-argument invoke to the typed lazy-item invoke. Any other
 * variant is handled inside the four-argument invoke with a HorizontalPager receiver. On every
 * path, $content receives the index boxed as an Integer, $width and $height wrapped in k1.e_2, the
 * composer and a flags int derived from the incoming flags.
 */
package ebook.reader.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagerItemContent extends Lambda implements Function4 {
    public final int variant;
    public final Function5 $content;
    public final float $width;
    public final float $height;

    public PagerItemContent(Function5 content, float width, float height, int i) {
        super(4);
        this.variant = i;
        this.$content = content;
        this.$width = width;
        this.$height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object obj5;
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                invoke((Z.b_2) obj, ((Number) obj2).intValue(), (l0.m_2) obj3, ((Number) obj4).intValue());
                obj5 = unit;
                break;
            case 1:
                invoke((Z.b_2) obj, ((Number) obj2).intValue(), (l0.m_2) obj3, ((Number) obj4).intValue());
                obj5 = unit;
                break;
            default:
                // This pager path has no flag test and no early exit; $content is called every
                // time.
                c0.x_2 pagerScope = (c0.x_2) obj;
                int intValue = ((Number) obj2).intValue();
                l0.m_2 composer = (l0.m_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                Integer valueOf = Integer.valueOf(intValue);
                // (intValue2 >> 3) & 14 keeps incoming bits 4 to 6 and moves them to bits 1 to 3.
                // For example, 48 >> 3 = 6, and 6 & 14 = 6.
                this.$content.invoke(valueOf, new k1.e_2(this.$width), new k1.e_2(this.$height), composer, Integer.valueOf((intValue2 >> 3) & 14));
                obj5 = unit;
                break;
        }
        return obj5;
    }

    public final void invoke(Z.b_2 lazyItemScope, int i, l0.m_2 composer, int i2) {
        int i3 = this.variant;
        int i4 = 16;
        switch (i3) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // When bits 4 to 6 of i2 are all zero, they are filled with 32 if e(i) is true and
                // with 16 (i4) otherwise. For example, i2 = 0 with e(i) true becomes 32.
                if ((i2 & 112) == 0) {
                    i2 |= ((l0.q_2) composer).e(i) ? 32 : i4;
                }
                // Mask 721 covers bits 0, 4, 6, 7 and 9. Content is skipped, and Q() called, only
                // when those bits equal 144 and B() is true. For example, i2 = 160 masks to 128,
                // so content is invoked.
                if ((i2 & 721) != 144 || !((l0.q_2) composer).B()) {
                    Integer valueOf = Integer.valueOf(i);
                    // The filled bits move down here: 32 becomes 4 and 16 becomes 2 in the value
                    // passed to $content.
                    this.$content.invoke(valueOf, new k1.e_2(this.$width), new k1.e_2(this.$height), composer, Integer.valueOf((i2 >> 3) & 14));
                    return;
                }
                ((l0.q_2) composer).Q();
                return;
            default:
                // This follows the same steps as variant 0; PageListContent's column branch builds
                // this variant.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                if ((i2 & 112) == 0) {
                    i2 |= ((l0.q_2) composer).e(i) ? 32 : i4;
                }
                if ((i2 & 721) != 144 || !((l0.q_2) composer).B()) {
                    Integer valueOf2 = Integer.valueOf(i);
                    this.$content.invoke(valueOf2, new k1.e_2(this.$width), new k1.e_2(this.$height), composer, Integer.valueOf((i2 >> 3) & 14));
                    return;
                }
                ((l0.q_2) composer).Q();
                return;
        }
    }
}
