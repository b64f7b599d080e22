/*
 * Domain result for one augmented-image screen: the feed id, the analytics screen name and the
 * mapped contents.
 */
package li.yapp.sdk.features.ar.domain.entity

data class YLARCoreAugmentedImageData(
    val id: String?,
    val screenName: String?,
    val contents: List<YLARCoreAugmentedImageContent>
)
