/*
 * Keeps app settings as strings in the default SharedPreferences, with one key for each Item.
 * Reads go through getPreference, which returns the default only when the key is absent. Writes go
 * through savePreference, which removes the key for null or empty values and then calls every
 * registered listener. The welcome URL set and the full clear write directly, so they call no
 * listener. getInstance makes one shared instance, which keeps the context passed on the first
 * call.
 */
package li.yapp.sdk.config

import androidx.preference.PreferenceManager
import android.content.Context
import android.provider.Settings
import org.json.JSONArray
import org.json.JSONException

/**
 * Settings SharedPreferenceのラッパー.
 */
class YLDefaultManager(private val context: Context) {

    private val listeners = ArrayList<ValueUpdateListener>()

    interface ValueUpdateListener {
        fun onValueUpdate(item: Item, value: String?)
    }

    /**
     * keyString is the preference key; LastNotificationTime builds a separate key for each type
     * and id, e.g. type "push" and id "7" give "YLLastNotificationTime-push:7".
     */
    sealed class Item(val keyString: String) {
        class LastNotificationTime(type: String, id: String) : Item("YLLastNotificationTime-$type:$id")
        data object ActivationCode : Item("YLActivationCode")
        //メールアドレス
        data object Email : Item("YLEmail")
        data object ExternalMemberId : Item("EXTERNAL_MEMBER_ID")
        data object UDID : Item("YLUDID")
        data object UDID_2 : Item("YLUDID_2")
        data object UDID_3 : Item("YLUDID_3")
        data object UUID : Item("YLUUID")
        data object SKU : Item("YLSKU")
        //アプリの言語コード
        data object Locale : Item("LOCALE_CODE")
        data object GeofenceIds : Item("DEFAULTS_GEOFENCE_REQUEST_IDS")
        data object Registered : Item("registered")
        data object LoadedWelcomeUrls : Item("LoadedWelcomeURLs")
        data object Referrer : Item("referrer")
    }

    /**
     * Returns the backing list itself, so callers register or drop listeners by adding to it or
     * removing from it.
     */
    val valueUpdateListeners: MutableList<ValueUpdateListener> get() = listeners

    private fun getPreference(key: Item, default: String?): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key.keyString, null) ?: default

    private fun savePreference(key: Item, value: String?) {
        val sharePref = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sharePref.edit()
        // Empty values are removed instead of stored, so a later read of the key falls back to the
        // caller's default.
        if (value == null || value.isEmpty()) {
            editor.remove(key.keyString)
        } else {
            editor.putString(key.keyString, value)
        }
        editor.apply()
        // Listeners run on the calling thread after apply() and receive the value as passed, null
        // or empty included.
        listeners.forEach { it.onValueUpdate(key, value) }
    }

    /**
     * Preferenceを全てクリア。
     */
    fun removeAll() {
        // Clears every key, including ones not listed in Item, and calls no listener.
        PreferenceManager.getDefaultSharedPreferences(context).apply {
            edit().let {
                it.clear()
                it.apply()
            }
        }
    }

    /**
     * When no UDID_3 is stored, ANDROID_ID is read (empty if null) and saved. An empty result is
     * removed by savePreference, so the lookup repeats on the next read.
     */
    val udid: String get() = getPreference(Item.UDID_3, null).let {
        if (it.isNullOrEmpty()) {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty().apply {
                setUdid(this)
            }
        } else it
    }

    val oldUDID: String? get() {
        getPreference(Item.UDID, null)?.let {
            // A stored UDID equal to this one literal is replaced by "1", the literal and a random
            // UUID joined by commas, and the result is saved so later reads return it. With no
            // UDID stored at all, UDID_2 is returned.
            return when (it) {
                "31dabd51455476fb3d667963c6d0d7eb" -> {
                    ("1" + "," + "31dabd51455476fb3d667963c6d0d7eb" + "," + java.util.UUID.randomUUID()).apply {
                        savePreference(Item.UDID, this)
                    }
                }
                else -> it
            }
        } ?: return getPreference(Item.UDID_2, null)
    }
    fun setUdid(value: String) {
        savePreference(Item.UDID_3, value)
    }

    fun getSku(): String = getPreference(Item.SKU, "").orEmpty()
    fun setSku(sku: String) {
        savePreference(Item.SKU, sku)
    }

    fun getLocal(): String = getPreference(Item.Locale, "").orEmpty()
    fun setLocal(value: String) {
        savePreference(Item.Locale, value)
    }

    var geofenceIds: List<String>
      get() {
        val list = ArrayList<String>()
        // On malformed JSON the exception is swallowed, and only the strings parsed before the
        // failure are returned.
        try {
            JSONArray(getPreference(Item.GeofenceIds, "[]")).run {
                for (index in 0 until length()) {
                    list.add(getString(index))
                }
            }
        } catch (e: JSONException) {
            e.message
        }
        return list
      }
      set(geofenceIds) {
        // Each id becomes one JSON array element. An empty list is still stored as "[]" because
        // that string is not empty.
        savePreference(Item.GeofenceIds, JSONArray().apply {
            geofenceIds.forEach {
                put(it)
            }
        }.toString())
    }

    fun getEmail(): String? = getPreference(Item.Email, null)
    fun setEmail(value: String?) {
        savePreference(Item.Email, value)
    }

    /**
     * Only the exact string "1" counts as registered; nothing here clears it except removeAll.
     */
    val registered: Boolean get() = getPreference(Item.Registered, "0") == "1"
    fun setRegistered() {
        savePreference(Item.Registered, "1")
    }

    fun getActivationCode(): String = getPreference(Item.ActivationCode, "").orEmpty()
    fun setActivationCode(activationCode: String) {
        savePreference(Item.ActivationCode, activationCode)
    }

    val loadedWelcomeUrl: Set<String> get() =
        PreferenceManager.getDefaultSharedPreferences(context).getStringSet(Item.LoadedWelcomeUrls.keyString, null) ?: emptySet()

    fun addLoadedWelcomeUrl(value: String) {
        val sharePref = PreferenceManager.getDefaultSharedPreferences(context)
        val key = Item.LoadedWelcomeUrls.keyString
        // The empty HashSet default keeps this call from yielding null.
        val prefStringSet = sharePref.getStringSet(key, HashSet())!!
        if (!prefStringSet.contains(value)) {
            // A URL that is already present changes nothing; otherwise the key is removed and the
            // grown set is put back in two separate edits.
            sharePref.edit().remove(key).apply()
            prefStringSet.add(value)
            sharePref.edit().putStringSet(key, prefStringSet).apply()
        }
    }

    var externalMemberId: String
        get() = getPreference(Item.ExternalMemberId, "").orEmpty()
        set(externalMemberId) {
            savePreference(Item.ExternalMemberId, externalMemberId)
        }

    fun setLastNotificationTime(type: String, id: String, currentTime: Long) {
        savePreference(Item.LastNotificationTime(type, id), currentTime.toString())
    }

    fun getLastNotificationTime(type: String, id: String): Long =
        getPreference(Item.LastNotificationTime(type, id), "0")?.let { java.lang.Long.parseLong(it) } ?: 0L

    companion object {
        const val UDID_VERSION = "3"
        const val KEY_DEBUG_ENDPOINT_INDEX = "DEBUG_ENDPOINT_INDEX"
        const val KEY_DEBUG_API_HOST = "DEBUG_API_HOST"
        private var instance: YLDefaultManager? = null

        /**
         * Later calls return the first instance whatever context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): YLDefaultManager =
            instance ?: YLDefaultManager(context).also { instance = it }
    }

}
