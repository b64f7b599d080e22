/*
 * Opens the screen named by screenId as a popup through YLRouter, parsing the id as a Uri and
 * passing along the fragment that handles closing.
 */
package li.yapp.sdk.config

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.view.YLBaseFragment

internal suspend fun showScreenPopup(fragment: FragmentActivity, screenId: String, closeHandlableFragment: YLBaseFragment){
    YLRouter.showScreenAsPopup(
        fragment,
        Uri.parse(screenId),
        closeHandlableFragment
    )
}
