/*
 * Builds the display state for one toolbar button on a product detail page from a link, and routes
 * its click to a callback. The init block decides once whether the link title is an image file
 * name, shown as a bundled drawable icon, or plain text, shown as a label. A click picks the
 * callback method by the href's scheme.
 */
package li.yapp.sdk.features.catalog.domain.entity

import android.content.Context
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink

data class YLProductDetailToolbarCell(
    val entryTitle: String,
    val link: YLLink,
    val iconColor: Int,
    val callback: Callback?
) {

    val iconVisibility: Int
    val labelVisibility: Int
    val resId: Int
    val text: String

    /**
     * A title ending in ".png" shows only the icon with empty text. Any other title shows only the
     * label, using the title as its text.
     */
    init {
        if (link.title.endsWith(".png")) {
            iconVisibility = View.VISIBLE
            labelVisibility = View.GONE
            // Image names not listed here give 0, which is not a valid resource id.
            resId = when(link.title) {
                "ico_facebook.png" -> R.drawable.ico_facebook
                "ico_rss.png" -> R.drawable.ico_rss
                "ico_twitter.png" -> R.drawable.ico_twitter
                "18-envelope.png" -> R.drawable.ico_18_envelope
                "75-phone.png" -> R.drawable.ico_75_phone
                "80-shopping-cart.png" -> R.drawable.ico_80_shopping_cart
                "71-compass.png" -> R.drawable.ico_71_compass
                else -> 0
            }
            text = ""
        }else {
            iconVisibility = View.GONE
            labelVisibility = View.VISIBLE
            resId = 0
            text = link.title
        }
    }

    /**
     * Prefixes are matched case-sensitively. tel: links get the view's context for dialing, and
     * anything that is neither tel: nor mailto: goes to openWeb. A null callback ignores the
     * click.
     */
    fun onClickItem(view: View) {
        if (link.href.startsWith("tel:")) {
            callback?.openTel(view.context, link, entryTitle)
        } else if (link.href.startsWith("mailto:")) {
            callback?.openMail(link, entryTitle)
        } else {
            callback?.openWeb(link, entryTitle)
        }
    }

    interface Callback {
        fun openWeb(link: YLLink, label: String)

        fun openTel(context: Context, link: YLLink, label: String)

        fun openMail(link: YLLink, label: String)
    }
}
