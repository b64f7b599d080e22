/*
 * Invoking this use case asks the tab bar settings repository to fetch new data from the server.
 */
package normelia

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.data.TabBarSettingsRepository

class FetchTabBarSettings(
    private val repository: TabBarSettingsRepository
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.fetchNewDataFromServer()
    }
}
