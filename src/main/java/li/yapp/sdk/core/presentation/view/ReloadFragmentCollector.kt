/*
 * Calls reloadData for each event emitted on EventSingleton.reloadFragment.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.event.EventSingleton

internal suspend fun YLBaseFragment.reloadFragmentCollector() {
    EventSingleton.reloadFragment.events.collect {
        reloadData()
    }
}
