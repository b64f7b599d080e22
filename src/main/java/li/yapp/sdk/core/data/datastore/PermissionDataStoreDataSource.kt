package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import java.io.IOException

class PermissionDataStoreDataSource(private val context: Context) {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("permissions")

    suspend fun addDisplayedAtIntroPermissions(permissionsList: List<String>) {
        context.dataStore.edit {
            // Replaces the stored set rather than merging, and duplicates collapse, so ["a","a"]
            // is saved as {"a"}.
            it[displayedAtIntroKey] = permissionsList.toSet()
        }
    }

    suspend fun deleteDisplayedAtIntroPermissions() {
        // A store that cannot be read or written (an IOException) holds nothing to delete.
        try {
            context.dataStore.edit {
                it[displayedAtIntroKey] = emptySet()
            }
        } catch (e: IOException) {
        }
    }

    /**
     * If the store read fails with an IOException, the flow completes empty and the list is empty.
     */
    suspend fun displayedAtIntroPermissions(): List<String> {
        return context.dataStore.data.catchIOException().map {
            // A missing key reads as empty, matching what deleteDisplayedAtIntroPermissions leaves
            // behind.
            val permissions = it[displayedAtIntroKey] ?: emptySet()
            permissions.toList()
        }.firstOrNull() ?: emptyList()
    }

    companion object {
        private val displayedAtIntroKey = stringSetPreferencesKey("displayed_at_intro_permissions")
    }
}
