/*
 * Keys horizontal scroll items by position: each call checks that the item is non-null and returns
 * its index, so the third item gets key 2.
 */
package app.atom.block;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;

public final class HorizontalScrollItemKeyLambda extends Lambda implements Function2 {
    /**
     * One shared instance serves every row. It holds no state, and the 2 passed to the constructor
     * is the function's arity.
     */
    public static final HorizontalScrollItemKeyLambda ITEM_INDEX_KEY = new HorizontalScrollItemKeyLambda(2);

    @Override
    public Object invoke(Object p1, Object item1) {
        int index = (((Number)p1).intValue());
        HorizontalScrollBlockViewBlueprint.Item item = (HorizontalScrollBlockViewBlueprint.Item)item1;
        Intrinsics.checkNotNullParameter(item, "item");
        return index;
    }

    public HorizontalScrollItemKeyLambda(int length) {
        super(length);
    }
}
