/*
 * Supplies a fixed page count: each call returns the captured int boxed as an Integer, so the
 * value never changes for this instance.
 */
package app.atom.block;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CarouselPageCountLambda extends Lambda implements Function0 {
    public final int pageCount;
    public CarouselPageCountLambda(int pageCount) {
        super(0);
        this.pageCount = pageCount;
    }
    @Override
    public Object invoke() {
        return pageCount;
    }
}
