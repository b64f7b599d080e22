package li.yapp.sdk.features.atom.presentation.view.composable.block

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint

// Content type lookup: every item shares the same (null) content type.
class HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x2(
    val items: List<HorizontalScrollBlockViewBlueprint.Item>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the item keeps the bounds check, so a bad index still throws even though the
        // type is always null.
        items[index]
        return null
    }
}
