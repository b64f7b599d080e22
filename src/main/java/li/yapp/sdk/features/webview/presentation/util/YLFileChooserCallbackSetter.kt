/*
 * Contract for passing a pending file-chooser upload callback and a camera URI to an implementer.
 */
package li.yapp.sdk.features.webview.presentation.util

import android.net.Uri
import android.webkit.ValueCallback

interface YLFileChooserCallbackSetter {

    fun setUploadMessage(uploadMessage: ValueCallback<Array<Uri>>, cameraUri: Uri)
}
