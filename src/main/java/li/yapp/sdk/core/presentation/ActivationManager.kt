/*
 * Decides which activation code the app runs with and stores it in YLDefaultManager. A code is
 * accepted in preview mode, when it equals the locale default, or when a launch URI from
 * AppLaunchInfoRepository names it. A code change wipes the HTTP cache, the notification log
 * database and the temp cache dir. Tab bar settings must then load from the server, and
 * BillingManager may send a non-default code back to the default. Locale defaults come from a raw
 * properties resource keyed by language_country or by language alone.
 */
package li.yapp.sdk.core.presentation

import android.app.Application
import android.content.Context
import dagger.hilt.EntryPoints
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.presentation.extension.clearTmpCacheDir
import li.yapp.sdk.di.ApplicationEntryPoint
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.Locale
import java.util.Properties

class ActivationManager (
    private val application: Application,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    private val defaultManager : YLDefaultManager,
    private val okHttpClient : dagger.Lazy<OkHttpClient>,
    private val billingManager: BillingManager,
){
    /**
     * Resolved once, from the locale at first use, and falls back to the activation_code string
     * resource. A later locale change does not update it.
     */
    private val defaultActivationCode : Lazy<String> = lazy {
        getCodeForLocale(getDefaultLocale()) ?: application.getString(R.string.activation_code)
    }

    private fun getDefaultLocale(): Locale = application.resources.configuration.locales[0]

    /**
     * Any false result clears the stored code and SKU. This includes a failed fetch after the code
     * was already stored, and a failed recursive reset to the default.
     */
    suspend fun activate(activationCode : String) : Boolean {
        return checkActivation(activationCode).also {
            if(!it)
                clear()
        }
    }

    private suspend fun checkActivation(activationCode: String) : Boolean {

        val activationFlag : Boolean
        // Read before any setActivationCode call so that a change can be detected. When nothing is
        // stored, this is the default code.
        val current = getActivationCode()
        val baseApp = application as? BaseApplication
        activationFlag =
            if(baseApp?.isPreview() == true) {
                defaultManager.setActivationCode(activationCode)
                true
            } else if( activationCode == defaultActivationCode.value){
                defaultManager.setActivationCode(activationCode)
                true
            } else{
                appLaunchInfoRepository.getAppLaunchInfoList().run {
                    var flag = false
                    for( launchInfo in this){
                        if(launchInfo.launchUri == "native://?code=$activationCode"){
                            defaultManager.setActivationCode(activationCode)
                            flag = true
                        }
                    }
                    flag
                }
            }

        // A newly activated code must not reuse data cached for the previous one.
        if(activationFlag && (current != activationCode)){
            try {
                okHttpClient.get().cache?.evictAll()
            } catch (e: IOException) {
                e.message
            }

            application.deleteDatabase("notification_log.sqlite")
            application.clearTmpCacheDir()
        }

        // A code accepted locally still fails when the tab bar settings can't be fetched.
        if ( activationFlag ) {
            if (tabBarSettingsRepository.fetchNewDataFromServer().isFailure) {
                return false
            }
        }else{
            return false
        }

        if(defaultActivationCode.value == activationCode) {
            return true
        }else if(defaultActivationCode.value.isEmpty()){
            return true
        }else{
            // A failed billing lookup counts as an activation failure.
            val needsDefault = billingManager.needsDefaultResetIfNotPurchased(activationCode)
            if(needsDefault.isFailure)
                return false

            if(!needsDefault.getOrThrow())
                return true

            // Re-enters activate with the default code. That call returns true at the equality
            // check above unless its fetch fails.
            return activate(activationCode = defaultActivationCode.value)
        }

    }

    /**
     * Loads the raw properties resource again on every call and casts each key and value to
     * String.
     */
    fun getCodesFromLanguage() : Map<String,String> {

        application.resources.openRawResource(R.raw.codes_from_language).use { stream ->
            return Properties().apply { load(stream) }
                .map { it.key as String to it.value as String }
                .toMap()
        }
    }

    /**
     * Tries language_country first, e.g. ja_JP, then the bare language, e.g. ja.
     */
    fun getCodeForLocale(locale: Locale): String? {
        val codesFromLanguage = getCodesFromLanguage()
        return codesFromLanguage["${locale.language}_${locale.country}"]
            ?: codesFromLanguage[locale.language]
    }

    /**
     * When the current locale maps to a non-empty code that differs from what getLocal returns,
     * stores that code with setLocal. The activation state is cleared first, but only if the
     * resource holds more than one entry.
     */
    fun checkChangeLocale(){

        val current = application.resources.configuration.locales[0]

        getCodeForLocale(current)?.apply {
            if (isNotEmpty() && this != defaultManager.getLocal()
            ) {
                if( 1 < getCodesFromLanguage().size)
                    clear()

                defaultManager.setLocal(this)
            }
        }
    }

    fun clear() {
        defaultManager.setActivationCode("")
        defaultManager.setSku("")
    }

    /**
     * Returns the stored code, or the locale default when the stored value is empty.
     */
    fun getActivationCode() : String {
        return defaultManager.getActivationCode().ifEmpty {
            defaultActivationCode.value
        }
    }

    /**
     * True only when the bundled activation_code string resource is empty.
     */
    fun isPreviewYappli() : Boolean {
        return application.getString(R.string.activation_code).isEmpty()
    }

    companion object {
        private val TAG = ActivationManager::class.simpleName

        @JvmStatic
        fun getInstance(context: Context) : ActivationManager{
            return EntryPoints.get(context.applicationContext, ApplicationEntryPoint::class.java)
                .activationCodeManager()
        }
    }
}
