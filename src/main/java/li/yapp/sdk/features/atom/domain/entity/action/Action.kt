/*
 * Holds a link's URI, MIME type and rel, where an empty URI means no action.
 */
package li.yapp.sdk.features.atom.domain.entity.action

import android.net.Uri

data class Action(

    val uri: Uri,

    val mimeType: String,

    val rel: String

) {

    /**
     * Compares against Uri.EMPTY, so EMPTY reports false.
     */
    val hasAction: Boolean
        get() = uri != Uri.EMPTY

    companion object {

        val EMPTY = Action(

            uri = Uri.EMPTY,

            mimeType = "",

            rel = ""

        )

    }

}
