package li.yapp.sdk.features.legal.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import li.yapp.sdk.R

/** Opens the site that the legal screen's badge links to, in the browser. */
internal fun Context.openAppPromotionSite() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_promotion_site_url))))
}
