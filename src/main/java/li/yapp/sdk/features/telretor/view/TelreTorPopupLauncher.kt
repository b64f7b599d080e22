/*
 * Loads a bio feed from an API URI and shows it as a dialog on the activity's fragment manager.
 * Any dialog already under the same tag is replaced. The dialog is skipped when the given fragment
 * is no longer added, while a null fragment counts as displayable. Fetch failures are returned
 * unchanged.
 */
package li.yapp.sdk.features.telretor.view

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog

internal class TelreTorPopupLauncher(
    internal val telreTorPopupUseCase: TelreTorPopupUseCase
) {
    companion object {}

    suspend fun execute(
        activity: FragmentActivity,
        currentFragment: Fragment?,
        apiUri: Uri
    ): Result<Unit> {
        // Only the fetch runs on Default; the fold below resumes on the caller's dispatcher.
        val feedResult = withContext(Dispatchers.Default) {
            telreTorPopupUseCase.fetchFeed(apiUri.toString())
        }

        return feedResult.fold(
            onSuccess = { feedCache ->
                val feed = feedCache.get()
                // 既に遷移済み？だったり、既にViewが破棄されていたら何もしない
                val canDisplay = currentFragment?.isAdded ?: true

                if (canDisplay) {
                    val dialogFragment = YLTelreTorDialog.newInstance(feed)
                    val fragmentManager = activity.supportFragmentManager

                    // 既に開いている場合は閉じる
                    fragmentManager.findFragmentByTag("bio-callback-dialog")
                        ?.let { fragment ->
                            fragmentManager.beginTransaction().remove(fragment).commit()
                        }

                    // Same tag as the lookup above, so the next launch finds and removes this
                    // dialog.
                    dialogFragment.show(fragmentManager, "bio-callback-dialog")
                }

                Result.success(Unit)
            },
            onFailure = { exception ->
                Result.failure(exception)
            }
        ).also {
            it.exceptionOrNull()?.message
        }
    }
}
