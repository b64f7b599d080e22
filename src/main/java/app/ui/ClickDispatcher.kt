/*
 * Dispatches view clicks to one of many unrelated screen actions, chosen by an integer kind fixed
 * at construction. Every branch first casts the two stored values to the types it expects, so a
 * kind paired with the wrong arguments fails with a ClassCastException at click time, not at
 * construction. Branches either forward to a listener, view model or callback owned by the
 * captured objects, or build a redirect through YLRedirectConfig, YLRouter or Router. The
 * navigation-bar branch is the heaviest: it builds and shows a popup menu anchored to the clicked
 * view.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.PopupMenuItemClickListener
import app.animationlayout.ui.ItemListHolder
import app.callbacks.CallbackLambda
import app.form2.coroutines.SelectorBottomSheetItem
import app.weldetor.WeldetorAdapter
import app.video.VideoItemHolder
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.databinding.CellBioLikeBinding
import li.yapp.sdk.databinding.CellPopupMenuBinding
import li.yapp.sdk.databinding.PopupMenuBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListItem
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.model.gson.YLLink
import M1.SharedEntryPoint
import S6.q_2
import kotlin.jvm.internal.Ref
import g2.Fragment
import g2.FragmentActivity

/**
 * Click listener that runs one of several handlers selected by [kind],
 * using the captured values held in [arg1] and [arg2].
 */
class ClickDispatcher(val kind: Int, val arg1: Object, val arg2: Object) : View.OnClickListener {
    /**
     * The clicked view v is only used by kind 1 as the popup anchor, by kind 0 as the forwarded
     * argument, and by kind 22, which disables it.
     */
    override fun onClick(v: View) {
      when (kind) {
        0 -> {
            val (app, listener) = arg1 as BaseApplication to arg2 as View.OnClickListener
            // The warning target is reset before delegating, so the wrapped listener runs with
            // SnackbarWarningTarget.NONE already in place.
            app.warningTarget = SnackbarWarningTarget.NONE
            listener.onClick(v)
        }
        1 -> {
            val (me, items) = arg1 as YLNavigationBar to arg2 as List<YLNavigationBar.NavigationBarButtonData?>
            val context = me.context
            val spacing = context.getResources().getDimensionPixelSize(R.dimen.navigation_bar_icon_padding)
            val iconSize = context.getResources().getDimensionPixelSize(R.dimen.navigation_bar_icon_clickable_size)
            val iconMargin = context.getResources().getDimensionPixelSize(R.dimen.navigation_bar_icon_margin)
            val popup = PopupWindow(context)
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to the inflated
            // menu in both directions.
            popup.setWidth(-2)
            popup.setHeight(-2)
            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popup.setTouchable(true)
            // Outside-touchable and focusable, together with the non-null transparent background,
            // let a tap outside the popup or the back key dismiss it.
            popup.setOutsideTouchable(true)
            popup.setFocusable(true)
            val popupMenuBinding = PopupMenuBinding.inflate(LayoutInflater.from(context), null, false)
            val popupMenuScrollViewLinearLayout = popupMenuBinding.popupContainer
            popup.setContentView(popupMenuBinding.getRoot())
            // One cell is inflated per list entry, in list order, so the menu rows keep the same
            // indices as items.
            items.forEachIndexed { i, button ->
                val cellBinding = CellPopupMenuBinding.inflate(
                    LayoutInflater.from(context),
                    popupMenuScrollViewLinearLayout,
                    false
                )
                // Each row's listener gets the full list, the row index, its binding and the
                // popup.
                cellBinding.getRoot().setOnClickListener(
                    PopupMenuItemClickListener(items, i, cellBinding, popup)
                )
                if (button != null) {
                    val imageView = cellBinding.image
                    val imageId = button.imageId
                    val imageUrl = button.imageUrl
                    // A resource id takes precedence over a URL, and an empty URL string is
                    // treated like no image. With neither, the image view's visibility is not
                    // changed here.
                    if (imageId != null) {
                        imageView.setImageResource(imageId)
                        imageView.setVisibility(View.VISIBLE)
                    } else if (imageUrl != null && imageUrl.length != 0) {
                        imageView.loadImage(imageUrl)
                        imageView.setVisibility(View.VISIBLE)
                    }
                }
                cellBinding.title.setText(button!!.title)
                popupMenuScrollViewLinearLayout.addView(cellBinding.getRoot())
            }
            // The x offset is the icon padding, and the y offset moves the popup up by one icon's
            // clickable size plus its margin. For example, 48 px and 8 px give -56, so the menu
            // overlaps the bar instead of opening below it. Gravity.END aligns it with the
            // anchor's end edge.
            popup.showAsDropDown(v, spacing, -(iconSize + iconMargin), Gravity.END)
        }
        2 -> {
            val (retry, fragment) = arg1 as Function0<Unit> to arg2 as YLBaseFragment
            // The retry callback runs first, and only then is the reload error snackbar hidden.
            retry()
            fragment.hideReloadDataErrorSnackbar()
        }
        3 -> {
            val (holder, entry) = arg1 as ItemListHolder to arg2 as YLHomeJSON.Entry
            YLRedirectConfig.from(holder.context).entry(entry).redirect()
        }
        4 -> {
            val (activity, snackbarRef) = arg1 as YLAuthActivity to arg2 as Ref.ObjectRef<*>
            // The app is restarted first. Then, if a snackbar object was stored in the shared
            // reference, a(3) is called on it.
            YLRouter.restartApp(activity)
            (snackbarRef.element as q_2?)?.a(3)
        }
        5 -> {
            val (entry, fragment) = arg1 as CatalogDetailJSON.Entry? to arg2 as YLProductDetailVerticalFragment
            // A null entry makes this click a no-op.
            if (entry != null) {
                val viewModel = fragment.viewModel
                viewModel?.productDetailItemDidClick(entry)
            }
            Unit
        }
        6 -> {
            val (fragment, linkData) = arg1 as YLBookDetailFragment to arg2 as YLLink
            val text = fragment.getString(R.string.analytics_action_button)
            val parse = Uri.parse(linkData.href)
            // This is a plain ACTION_VIEW intent for the link href, so the system picks whichever
            // app handles that URI.
            val intent = Intent("android.intent.action.VIEW", parse)
            try {
                fragment.startActivity(intent)
                // The purchase analytics event is sent only after startActivity returns. If no
                // activity can handle the link, the catch skips the event. A null navigation title
                // is reported as an empty label.
                val analyticsLabel = fragment.getNavigationTitle() ?: ""
                AnalyticsManager.sendEventForBookDetailPurchase(
                    fragment.requireActivity(),
                    analyticsLabel,
                    linkData.title + text,
                    linkData.title
                )
            } catch (e: ActivityNotFoundException) {
                e.message
            }
        }
        7 -> {
            val (fragment, entry) = arg1 as YLBookDetailFragment to arg2 as YLBookDetailJSON.Entry
            YLRedirectConfig.from(fragment).entry(entry).activityClass(YLBookReaderActivity::class.java).redirect()
        }
        8 -> {
            val (item, favoriteFragment) = arg1 as YLFavoriteFragment.MyItem to arg2 as YLFavoriteFragment
            // The redirect is skipped for an empty link, but the tap is still tracked below
            // whenever screenType is set.
            if (item.getEntry().urlLink.length > 0) {
                YLRedirectConfig.from(favoriteFragment).entry(item.getEntry()).redirect()
            }
            favoriteFragment.screenType?.let {
                favoriteFragment.trackEventForListItemTapped(
                    it,
                    item.getEntry().id
                )
            }
        }
        9 -> {
            val (holder, item) = arg1 as InputSelectComponentItem to arg2 as SelectComponentInfo.Item
            holder.deselectItem(item.id)
        }
        10 -> {
            val (itemHolder, holder) = arg1 as SelectorBottomSheetItem to arg2 as InputSelectComponentItem
            // This toggles the selection: a selected row is deselected and an unselected one is
            // selected, both by the item's id.
            if (itemHolder.isSelected) {
                holder.deselectItem(itemHolder.itemInfo.id)
            } else {
                holder.selectItem(itemHolder.itemInfo.id)
            }
        }
        11 -> {
            val (itemHolder, info) = arg1 as ListItem to arg2 as InputComponentInfo
            itemHolder.viewModel.moveToInput(info)
        }
        12 -> {
            val (binding, cell) = arg1 as CellBioLikeBinding to arg2 as YLBioLikeCell
            binding.likeImage.click()
            cell.onClick()
        }
        13 -> {
            val (activity, snackbarRef) = arg1 as YLWelcomeActivity to arg2 as Ref.ObjectRef<*>
            // Same sequence as the auth screen: restart the app, then call a(3) on any stored
            // snackbar object.
            YLRouter.restartApp(activity)
            (snackbarRef.element as q_2?)?.a(3)
        }
        14 -> {
            val (holder, cell) = arg1 as CellPhotoAdapter.ViewHolder to arg2 as YLPhotoCell
            holder.onClick.invoke(cell)
        }
        15 -> {
            val (fragment, result) = arg1 as YLPointCardContentFragment to arg2 as PointCardLayout.Component
            fragment.viewModel.onCellClick(result)
        }
        16 -> {
            val (url, fragment) = arg1 as String to arg2 as YLCheckinDialog
            val parse = Uri.parse(url)
            val scheme = parse.scheme
            val path = parse.path
            if (scheme != null && scheme.length != 0 && path != null && path.length != 0) {
                val router: Router = fragment.router
                val requireActivity: FragmentActivity = fragment.requireActivity()
                // The redirect is typed as "application/json", and the dialog is dismissed only on
                // this successful-parse path.
                router.redirect(requireActivity, parse, "application/json")
                fragment.dismiss()
            } else {
                // With no attached context, no error dialog is shown and the click does nothing.
                fragment.getContext()?.let { context ->
                    context.showConfirmMessageDialog(
                        msgId = R.string.checkin_dialog_connection_error,
                        callback = CallbackLambda(12, fragment)
                    )
                }
            }
            Unit
        }
        17 -> {
            val (fragment, item) = arg1 as YLShopFragment to arg2 as YLShopDetailData
            // The favorite flag is sent inverted, so each tap toggles the current state, along
            // with the item's analytics category and label when present.
            fragment.setFavorite(
                item.id,
                !item.isFavorite,
                item.analyticsEvent?.category,
                item.analyticsEvent?.label
            )
        }
        18 -> {
            val (item, view) = arg1 as YLShopJSON.Entry to arg2 as YLShopDetailCard
            val link = item.urlYLLink
            // An empty href makes the row inert, and a null callBack also skips the call.
            if (link.href.length > 0) {
                view.callBack?.onRowClick(link)
            }
        }
        19 -> {
            val (item, position) = arg1 as YLShopDetailCard.MyAdapter to arg2 as RecyclerView.ViewHolder
            // getPosition() is the holder's current adapter position at click time, passed as the
            // tapped image index.
            item.callBack.onImageTap(position.getPosition())
        }
        20 -> {
            val (links, fragment) = arg1 as Collection<YLLink> to arg2 as YLWeldetorFragment
            val iterator = links.iterator()
            // Only the first link in the collection's iteration order is used, so the collection
            // must hold at least one element.
            val needsRedirect = iterator.next()
            YLRouter.redirectToUrl(fragment, needsRedirect.href)
        }
        21 -> {
            val (context, fragment) = arg1 as Context to arg2 as Fragment
            // Request code 2 is what the fragment's onActivityResult has to match to receive the
            // scan result.
            fragment.startActivityForResult(Intent(context, YLBarcodeReaderActivity::class.java), 2)
        }
        22 -> {
            val (entry, adapter) = arg1 as YLWeldetorJSON.Entry to arg2 as WeldetorAdapter
            // The view is disabled at once, and a runnable built from it is posted 500 ms later on
            // a Handler bound to the current thread's looper.
            v.isEnabled = false
            Handler().postDelayed(SharedEntryPoint(1, v), 500L)
            val eventInfo = entry.analytics
            val fragment = adapter.fragment
            // The prize-display analytics event is sent only when the entry has analytics data and
            // the fragment is attached to an activity. The redirect below runs in every case.
            if (eventInfo != null) {
                fragment.getActivity()?.let {
                    AnalyticsManager.sendEventWeldeTorPrizeDisplay(it, eventInfo)
                }
            }
            YLRedirectConfig.from(fragment).entry(entry).redirect()
        }
        else -> {
            // Every kind outside 0 to 22 lands here and is treated as a video item click.
            val (holder, videoContent) = arg1 as VideoItemHolder to arg2 as YLVideoContent
            holder.onItemClick.invoke(videoContent)
        }
      }
    }
}
