/*
 * Runs the resumed block each time the fragment becomes resumed, cancelling it when it pauses.
 */
package app.scrollmenu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

suspend fun resumedLifecycleJob(fragment: YLScrollMenuFragment) = fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) { resumedLifecycleBlock(fragment) }
