/*
 * Maps each navigation setting into a route item that opens YLRootFragment and registers the
 * resulting list with YLPreviewMore. The list is exposed read-only through getItems. A click
 * either hands the item to YLPreviewMore by title, when it has no class, or builds its fragment.
 * That fragment replaces the content container of the current YLMainActivity and is pushed onto
 * the back stack.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.support.YLPreviewMore

class YLMoreViewModel(
    application: BaseApplication,
    navigationSettingsRepository: NavigationSettingsRepository
) : AndroidViewModel(application) {

    // Turns the navigation items into root route items and registers them with the preview
    private val moreItems: Flow<ArrayList<YLRouteitem>> =
        navigationSettingsRepository.moreItems.map { settingItems ->
            val items = settingItems.map {
                // A null setting title becomes an empty string, so every route item has a non-null
                // title.
                YLPreviewMore.createRootItem(
                    it.title ?: "",
                    it.iconUrl,
                    YLRootFragment::class.java,
                    it.entry
                )
            }.toCollection(ArrayList())

            // This registration sits inside map, so it runs again for every emitted value and for
            // every collector.
            YLPreviewMore.settingItems(application, items)
            return@map items
        }

    fun getItems(): Flow<List<YLRouteitem>> = moreItems

    fun onItemClick(item: YLRouteitem) {
        // Items without a class have no fragment to show, so the preview helper handles them using
        // only the title.
        if (item.clss == null) {
            (getApplication<Application>() as? BaseApplication)?.let {
                YLPreviewMore.onItemClick(it, item.title)
            }
            return
        }
        // This assumes every item with a class produces a YLFragment; any other fragment type
        // makes the cast throw.
        val fragment = item.getFragment(Bundle()) as YLFragment
        val title = item.title
        (getApplication<Application>() as? BaseApplication)?.currentActivity()?.let {
            // Returning here exits onItemClick entirely, so the built fragment is dropped when
            // another activity is in front.
            if (it !is YLMainActivity) {
                return
            }
            // A null or empty title leaves the fragment's own navigation title untouched.
            if (!title.isNullOrEmpty()) {
                fragment.setNavigationTitle(title)
            }
            it.supportFragmentManager.commit {
                replace(R.id.content, fragment)
                setTransition(FragmentTransaction.TRANSIT_NONE)
                // With the transaction on the back stack, pressing back returns to the list
                // instead of closing the screen.
                addToBackStack(null)
            }
        }
    }
}
