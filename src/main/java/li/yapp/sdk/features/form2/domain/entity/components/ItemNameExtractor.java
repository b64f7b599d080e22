/*
 * Kotlin one-argument function object that casts its argument to SelectComponentInfo.Item and
 * returns getName(). The shared INSTANCE lets callers reuse one object.
 */
package li.yapp.sdk.features.form2.domain.entity.components;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemNameExtractor extends Lambda implements Function1 {
    public static final ItemNameExtractor INSTANCE = new ItemNameExtractor(1);

    public ItemNameExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an Item throws ClassCastException here.
        SelectComponentInfo.Item item = (SelectComponentInfo.Item) obj;
        return item.getName();
    }
}
