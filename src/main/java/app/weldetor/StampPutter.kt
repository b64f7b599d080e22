/*
 * Passes the context activity and the stamp code on to the fragment's put-stamp request.
 */
package app.weldetor

import android.app.Activity
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

context(fragment: YLWeldetorFragment, activity: Activity)
private suspend fun putStamp(stampCode: String) {
    fragment.requestPutStamp(activity, stampCode)
}
