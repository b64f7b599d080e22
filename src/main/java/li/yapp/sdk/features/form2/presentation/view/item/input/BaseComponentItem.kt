/*
 * Base Groupie item for form components. Its grid span width comes from the component's
 * widthPercent.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import kotlin.math.ceil

abstract class BaseComponentItem<T : ViewDataBinding>(
    open val componentInfo: ComponentInfo
) : BindableItem<T>() {
    /**
     * The span is widthPercent × spanCount, rounded up. For example, 0.3 with 4 spans gives 1.2,
     * which becomes 2.
     */
    final override fun getSpanSize(spanCount: Int, position: Int) =
        ceil(componentInfo.widthPercent / (1f / spanCount)).toInt()

    open fun onVisibleWhenListScrollDown() {}
}
