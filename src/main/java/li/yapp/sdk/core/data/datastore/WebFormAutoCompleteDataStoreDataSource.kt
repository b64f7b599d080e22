package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

/**
 * The web form auto-complete values, kept in the "webFormAutoComplete" DataStore file
 * (WebFormAutoCompleteFileLocator).
 */
class WebFormAutoCompleteDataStoreDataSource(
    context: Context,
    serializer: WebFormAutoCompleteSerializer,
) {
    private val dataStore: DataStore<Map<String, List<WebFormAutoCompleteField>>> =
        instance ?: synchronized(Companion) {
            instance ?: DataStoreFactory.create(
                serializer = serializer,
                produceFile = { WebFormAutoCompleteFileLocator(context).invoke() as java.io.File }
            ).also { instance = it }
        }

    /** Replaces the fields stored for [urlKey]. */
    suspend fun writeFields(urlKey: String, fields: List<WebFormAutoCompleteField>) {
        dataStore.updateData { it + (urlKey to fields) }
    }

    suspend fun read(): Map<String, List<WebFormAutoCompleteField>> = dataStore.data.first()

    suspend fun removeAll() {
        dataStore.updateData { emptyMap() }
    }

    companion object {
        /** One DataStore per file and process, as DataStore requires. */
        @Volatile
        private var instance: DataStore<Map<String, List<WebFormAutoCompleteField>>>? = null
    }
}
