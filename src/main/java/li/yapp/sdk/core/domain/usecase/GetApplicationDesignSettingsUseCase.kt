package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * The app's design settings from the tab-bar feed.
 */
class GetApplicationDesignSettingsUseCase(
    private val repository: ApplicationDesignSettingsRepository
) {
    /** Emits once a feed has been read, then on every change. */
    fun observe(): Flow<ApplicationDesignSettings> = repository.applicationDesignSettings.filterNotNull()

    /** The settings of the feed read so far, or null before any (or while nobody observes). */
    fun getOrNull(): ApplicationDesignSettings? = repository.applicationDesignSettings.value
}
