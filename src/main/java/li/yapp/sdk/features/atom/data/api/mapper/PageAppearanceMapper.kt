/*
 * Builds the basic page appearance, which takes no input from property data.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject
import li.yapp.sdk.features.atom.domain.entity.appearance.page.BasicPageAppearance

class PageAppearanceMapper @Inject constructor(): AppearanceMapper {
    fun mapToBasicPageAppearance() :BasicPageAppearance {
        return BasicPageAppearance()
    }
}
