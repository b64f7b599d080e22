/*
 * Fills a LazyRow with the block's items. It registers one interval with one entry per item, using
 * index-based keys, a per-item type provider, and a composable item lambda that carries content,
 * blueprint, itemContent and state. The interval is added directly to the scope's interval list,
 * so the scope passed in must be a LazyListScopeImpl or the cast fails.
 */
package app.atom.block;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import composableimpl.ComposableLambdaImpl;

import lazylist.LazyListIntervalImpl;
import lazylist.LazyListScope;
import lazylist.LazyListScopeImpl;

import runtime.StateHolder;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3;

public final class HorizontalScrollLazyRowLambda extends Lambda implements Function1 {
    public final Function4 itemContent;
    public final StateHolder state;
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public HorizontalScrollLazyRowLambda(HorizontalScrollBlockViewBlueprint.Content content, HorizontalScrollBlockViewBlueprint blueprint, Function4 itemContent, StateHolder state) {
        super(1);
        this.content = content;
        this.blueprint = blueprint;
        this.itemContent = itemContent;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1) {
        LazyListScope lazyListScope = (LazyListScope)p1;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        List<HorizontalScrollBlockViewBlueprint.Item> items = content.getItems();
        // Keys come from positions, so when items are reordered or inserted, an entry's key
        // follows its position and not the item.
        HorizontalScrollItemKeyLambda itemKey = HorizontalScrollItemKeyLambda.ITEM_INDEX_KEY;
        // The count is read once here, and the interval covers exactly this many entries; for
        // example, 5 items give 5 entries.
        int count$iv = items.size();
        HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1 key$iv = new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1(itemKey,
                items);
        HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2 type$iv = new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2(items);
        HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3 itemProvider$iv = new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3(items,
                content, this.blueprint, itemContent, state);
        // The item provider is wrapped in a ComposableLambdaImpl with a fixed int key, so LazyRow
        // can compose it once for each entry.
        ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(itemProvider$iv, true, -1091073711);
        LazyListScopeImpl $this$LazyRow = (LazyListScopeImpl)lazyListScope;
        LazyListIntervalImpl interval = new LazyListIntervalImpl(key$iv, type$iv, itemLambda);
        // addInterval appends, so each run of this builder adds one more interval to the scope it
        // is given.
        $this$LazyRow.intervals.addInterval(count$iv, interval);
        return Unit.INSTANCE;
    }
}
