package li.yapp.sdk.features.atom.data.api.mapper

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action

/**
 * Reads an action's url, MIME type and rel from a flat map; absent entries become empty values
 * rather than null.
 */
class ActionMapper {
    fun mapToAction(
        actionMap: Map<String, String?>,
        paramName: String = "",
    ): Action {
        // Builds the map key of a value for the given parameter name
        val key: (String) -> String = { if (paramName.isEmpty()) it else "$paramName.$it" }
        // A missing url yields Uri.parse(""), so callers receive an empty Uri, never null.
        return Action(
            uri = Uri.parse(actionMap[key("action.url")] ?: ""),
            mimeType = actionMap[key("action.mimeType")] ?: "",
            rel = actionMap[key("action.rel")] ?: "",
        )
    }
}
