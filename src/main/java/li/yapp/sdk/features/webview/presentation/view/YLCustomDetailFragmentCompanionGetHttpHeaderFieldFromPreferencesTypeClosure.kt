/*
 * Gson type token that captures Map<String, String>, keeping its type arguments at runtime.
 */
package li.yapp.sdk.features.webview.presentation.view

import com.google.gson.reflect.TypeToken

class YLCustomDetailFragmentCompanionGetHttpHeaderFieldFromPreferencesTypeClosure : TypeToken<Map<String, String>>()
