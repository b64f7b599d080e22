/*
 * Holds nullable references to the stamp, background and badge image views of one adapter item.
 */
package li.yapp.sdk.features.weldetor.presentation.view

import app.weldetor.WeldetorAdapter
import android.widget.ImageView

class MyAdapterViewHolder(outerInstance: WeldetorAdapter) {

    var stampImage: ImageView? = null
    var backgroundImage: ImageView? = null
    var badgeImage: ImageView? = null
}
