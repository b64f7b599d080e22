package app.atom.block;

import common.Lambda;
import common.function.ZeroArgFunction;

/**
 * Supplies the pager's page count as a boxed Integer; the count is fixed when the lambda is built,
 * so a new count needs a new instance.
 */
public final class CarouselPageCountLambda extends Lambda implements ZeroArgFunction {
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
