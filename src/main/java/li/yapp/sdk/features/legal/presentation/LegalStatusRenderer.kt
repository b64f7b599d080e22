package li.yapp.sdk.features.legal.presentation

import android.util.Log
import android.view.View
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.support.YLGlideSupport

/**
 * 法務情報画面のステートを UI へ描画する。
 */
internal fun YLLegalFragment.renderLegalStatus(status: LegalViewModel.Status) {
    when (status) {
        is LegalViewModel.Status.Initial -> { /* NOP */ }
        is LegalViewModel.Status.Loading -> {
            loadingView?.visibility = View.VISIBLE
        }
        is LegalViewModel.Status.Success -> {
            loadingView?.visibility = View.GONE
            // Screen tracking is sent only when both the tab bar entry and the activity are
            // present.
            tabbarEntry?.let { entry ->
                activity?.let { safeActivity ->
                    AnalyticsManager.sendScreenTrackingForLegalMaster(
                        safeActivity,
                        entry.title,
                        status.data.feedId
                    )
                }
            }
            legalAdapter?.let { safeAdapter ->
                safeAdapter.setListItems(status.data.feedItems)
                safeAdapter.notifyDataSetChanged()
            }
            // An empty logo URL leaves the badge as it was, neither loaded nor made visible.
            if (status.data.logoUrl.isNotEmpty()) {
                yappliBadge?.let { badge ->
                    YLGlideSupport.with(this).fitCenter(status.data.logoUrl, badge)
                    badge.visibility = View.VISIBLE
                    Log.d(YLLegalFragment.TAG, "badge.drawable = ${badge.drawable}")
                }
            }
            copyrightText?.text = status.data.rights
        }
        is LegalViewModel.Status.Error -> {
            loadingView?.visibility = View.GONE
            // The reload button runs reloadData again.
            showErrorView(
                errorType = status.errorType,
                action = ErrorActionType.fromErrorType(
                    status.errorType,
                    onReload = { reloadData() }
                )
            )
        }
    }
}
