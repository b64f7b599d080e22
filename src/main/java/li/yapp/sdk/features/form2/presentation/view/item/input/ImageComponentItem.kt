/*
 * Shows an image component. bind only hands the ImageComponentInfo to the layout's data binding;
 * the span width is computed by the base class from widthPercent.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ImageComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo

/**
 * 画像を表示するコンポーネント
 */
class ImageComponentItem(
    private val imageComponentInfo: ImageComponentInfo
) : BaseComponentItem<ItemForm2ImageComponentBinding>(imageComponentInfo) {

    override fun bind(viewBinding: ItemForm2ImageComponentBinding, position: Int) {
        viewBinding.componentInfo = imageComponentInfo
    }

    override fun getLayout(): Int = R.layout.item_form2_image_component
}
