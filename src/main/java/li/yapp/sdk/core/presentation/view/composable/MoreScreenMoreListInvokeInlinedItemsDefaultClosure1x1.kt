package li.yapp.sdk.core.presentation.view.composable

// Default content type: no item has a content type.
object MoreScreenMoreListInvokeInlinedItemsDefaultClosure1x1 : (Any?) -> Void? {
  /**
   * Always returns null, whatever the item.
   */
  override fun invoke(item: Any?): Void? = null
}
