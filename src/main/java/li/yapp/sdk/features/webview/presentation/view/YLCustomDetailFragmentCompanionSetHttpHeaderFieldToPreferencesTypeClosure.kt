/*
 * Subclassing TypeToken records the full Map<String, String> type for Gson despite erasure.
 */
package li.yapp.sdk.features.webview.presentation.view

import com.google.gson.reflect.TypeToken

class YLCustomDetailFragmentCompanionSetHttpHeaderFieldToPreferencesTypeClosure : TypeToken<Map<String, String>>()
