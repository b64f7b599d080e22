package li.yapp.sdk.features.atom.presentation.view.composable.block

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint

// Resolves the lazy list key of the item at the given index.
class HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x1(
    val itemContent: (Int, HorizontalScrollBlockViewBlueprint.Item) -> Any,
    val items: List<HorizontalScrollBlockViewBlueprint.Item>
) : (Int) -> Any {
    /**
     * The index must lie in 0 until items.size. Any other index throws.
     */
    override fun invoke(index: Int): Any {
        return itemContent.invoke(index, items[index])
    }
}
