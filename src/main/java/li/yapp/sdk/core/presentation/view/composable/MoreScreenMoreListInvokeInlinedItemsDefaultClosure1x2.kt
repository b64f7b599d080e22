/*
 * Maps an index to the given function's result for the list item there.
 */
package li.yapp.sdk.core.presentation.view.composable

class MoreScreenMoreListInvokeInlinedItemsDefaultClosure1x2(
  val itemContent: (Any?) -> Any?,
  val items: List<Any?>,
) : (Int) -> Any? {

  override operator fun invoke(index: Int): Any? = itemContent(items[index])
}
