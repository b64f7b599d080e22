/*
 * Wraps one of three fragment actions as a no-argument function chosen by actionId: building an
 * adapter, reloading data, or dispatching a back press.
 */
package app.telretor

import android.content.Context
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.view.YLBioAdapter

internal class FragmentCallback(private val fragment: YLBioFragment, private val actionId: Int) : () -> Any? {

    /**
     * These are the action ids the constructor accepts; any other value is handled like a reload
     * that skips hiding the error view.
     */
    companion object {
        const val ACTION_0_CREATE_ADAPTER = 0
        const val ACTION_1_RELOAD_DATA = 1
        const val ACTION_2_BACKPRESSED = 2
    }

    override fun invoke(): Any? {
        return when (actionId) {
            ACTION_0_CREATE_ADAPTER -> {
                // create adapter
                fragment.context?.let { context: Context ->
                    YLBioAdapter(context, fragment.exoPlayerInstancePool)
                }
            }
            ACTION_1_RELOAD_DATA -> {
                // do action Reload
                fragment.hideErrorView()
                fragment.reloadData()
                Unit
            }
            ACTION_2_BACKPRESSED -> {
                // do action Back Pressed
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                Unit
            }
            else -> {
                fragment.reloadData()
                Unit
            }
        }
    }
}
