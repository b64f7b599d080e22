/*
 * Stores the app-review prompt setting in a local data store (dialog type, per-type triggers, the
 * type of the trigger now asking for a review, and a test-mode-dialog flag) and fetches the CMS
 * review setting from a remote source. Most methods pass straight through to one data source.
 * updateTrigger and requestingReviewTrigger both read the stored trigger list and match entries by
 * type. updateSetting deletes the stored setting and then writes the dialog type, then the
 * triggers.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

class ReviewRepository(
    private val localDatasource: ReviewDataStoreDataSource,
    private val remoteDataSource: ReviewRemoteDataSource
) {

    /**
     * Replaces every stored trigger whose type matches the given one. If no type matches, the same
     * list is written back unchanged, so a new type is never added.
     */
    suspend fun updateTrigger(trigger: ReviewTrigger) {
        val currentTriggers = triggers()
        val updatedTrigger = currentTriggers.map {
            if (it.type == trigger.type) {
                trigger
            } else {
                it
            }
        }
        updateTriggers(updatedTrigger)
    }

    suspend fun dialogType() = localDatasource.dialogType()

    suspend fun triggers() = localDatasource.triggers()

    /**
     * Reads the stored type. If no stored trigger has that type, it returns ReviewTrigger.Nothing
     * rather than null.
     */
    suspend fun requestingReviewTrigger(): ReviewTrigger {
        return triggers().find { it.type == localDatasource.requestingReviewTriggerType() }
            ?: ReviewTrigger.Nothing
    }

    suspend fun isShownTestModeDialog() = localDatasource.shownTestModeDialog()

    suspend fun setting() = ReviewSetting(
        dialogType = dialogType(),
        triggers = triggers()
    )

    suspend fun updateDialogType(type: ReviewDialogType) =
        localDatasource.updateDialogType(type)

    suspend fun updateRequestingReviewTrigger(trigger: ReviewTrigger) =
        localDatasource.updateRequestingReviewTrigger(trigger.type)

    /**
     * Clearing stores the NOTHING type instead of removing the entry.
     */
    suspend fun clearRequestingReviewTrigger() =
        localDatasource.updateRequestingReviewTrigger(ReviewTrigger.Type.NOTHING)

    suspend fun updateTriggers(triggers: List<ReviewTrigger>) =
        localDatasource.updateTriggerType(triggers)

    suspend fun updateShownTestModeDialog(isShown: Boolean) =
        localDatasource.updateShownTestModeDialog(isShown)

    suspend fun updateSetting(setting: ReviewSetting) {
        // The delete runs before the two writes, and the dialog type is written before the
        // triggers.
        localDatasource.deleteReviewSetting()
        updateDialogType(setting.dialogType)
        updateTriggers(setting.triggers)
    }

    suspend fun cmsReviewSetting() = remoteDataSource.cmsReviewSetting()
}
