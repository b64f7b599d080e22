/*
 * Click listener that opens the app details settings screen through the given activity, whatever
 * view was clicked.
 */
package app.shop

import android.view.View
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.extension.startAppDetailsSettings

class AppDetailsSettingsClickListener(
    private val activity: FragmentActivity
) : View.OnClickListener {
    override fun onClick(v: View?) = activity.startAppDetailsSettings()
}
