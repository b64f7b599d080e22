/*
 * Pairs a section title with colors held in LiveData, so observers see later color changes.
 */
package li.yapp.sdk.features.shop.domain.entity

import androidx.lifecycle.MutableLiveData

data class YLShopSectionCell(
    val section: String,
    val designConfig: DesignConfig
) {
    class DesignConfig{
        val sectionBackgroundColor = MutableLiveData<Int>()
        val sectionTextColor = MutableLiveData<Int>()
    }

}
