/*
 * Groups a review dialog type with its list of review triggers.
 */
package li.yapp.sdk.core.domain.entity

data class ReviewSetting(
    val dialogType : ReviewDialogType,
    val triggers : List<ReviewTrigger>,
)
