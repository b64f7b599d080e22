/*
 * Reads colour, image and margin settings from the application's string config through
 * BaseApplication.getConfig and applies them to activities, fragments, list cells, tabs and text
 * views. Most methods look up one key, skip it when the value is null or empty, and otherwise
 * parse it with Color.parseColor, which throws on a malformed colour string. customActivityView
 * and customFragmentView both finish by passing the view with id toolbar to applyToolbarTintColor.
 * The resource overload of customImageWithColorOverlay decodes a density-scaled bitmap and then
 * hands it to the Bitmap overload.
 */
package li.yapp.sdk.core.presentation.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.support.YLGlideSupport

/**
 * カスタムビューを扱うクラスです。
 */
object YLCustomView {

    /**
     * ImageViewに指定のカスタム画像をアサインします。
     *
     * @param imageView カスタム画像の土台となるImageView
     * @param bitmapOriginal カスタム画像のBitmap
     * @param color カスタムで合成するカラー
     */
    fun customImageWithColorOverlay(imageView: ImageView, bitmapOriginal: Bitmap?, @ColorInt color: Int) {
        // SRC_ATOP tints only the bitmap's non-transparent pixels, so the icon keeps its shape but
        // takes on the given colour. The filter stays on the ImageView and also affects any image
        // set on it later.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        imageView.setImageBitmap(bitmapOriginal)
    }

    /**
     * ImageViewに指定のカスタム画像リソースIDをアサインします。
     * 他のcustomImageWithColorOverlayとの違いは、画像をresourceスケールで変換するかの違いだけのため、
     * こちらが必要な場合のみ使う想定。
     *
     * @param context カスタムを扱うContext
     * @param imageView カスタム画像の土台となるImageView
     * @param iconId カスタム画像のリソースID
     * @param color カスタムで合成するカラー
     */
    fun customImageWithColorOverlay(context: Context, imageView: ImageView, @DrawableRes iconId: Int, @ColorInt color: Int) {
        // Decodes the resource as if it were 160 dpi and scales it to the device density. For
        // example, a 24 px source becomes 72 px on a 480 dpi device.
        val opt = BitmapFactory.Options()
        val deviceDensity = context.resources.displayMetrics.densityDpi
        opt.inDensity = DisplayMetrics.DENSITY_DEFAULT
        opt.inTargetDensity = deviceDensity
        opt.inScaled = true
        val bitmapOriginal = BitmapFactory.decodeResource(context.resources, iconId, opt)
        customImageWithColorOverlay(imageView, bitmapOriginal, color)
    }

    /**
     * 指定のViewにtoolbar-tint-colorとして指定されたカスタムカラーを適用します。
     *
     * @param view カスタムツールバーを適用するViewの階層
     * @param application カスタムビューを扱うApplication
     */
    @JvmStatic
    fun applyToolbarTintColor(view: View?, application: BaseApplication) {
        val colorStr = application.getConfig("toolbar-tint-color")
        if (colorStr == null || colorStr == "") {
            return
        }
        var color = Color.parseColor(colorStr)
        // A colour with zero alpha, such as #00FF0000, would be fully transparent, so it is forced
        // to alpha 255 (#FFFF0000) while keeping its RGB.
        if (Color.alpha(color) == 0) {
            color = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color))
        }
        // A null view is skipped, but the config value has still been parsed, so a malformed value
        // throws even then.
        view?.setBackgroundColor(color)
    }

    /**
     * 指定のActivityのViewにtableview-background-colorとして指定されたカスタムカラーを適用します。
     *
     * @param activity カスタムテーブルビューを適用するViewの階層
     */
    fun customActivityView(activity: Activity) {
        // A hard cast, so an application that is not a BaseApplication throws ClassCastException
        // here instead of returning quietly.
        val application = activity.application as BaseApplication

        val tableviewBackgroundColor = application.getConfig("tableview-background-color")
        if (tableviewBackgroundColor != null && tableviewBackgroundColor != "") {
            val color = Color.parseColor(tableviewBackgroundColor)
            // The layout may lack this view; the safe call then skips the colour.
            val view = activity.findViewById<View>(R.id.custom_background_view)
            view?.setBackgroundColor(color)
        }

        // The background image is shown only when a URL is configured; otherwise it is set to GONE
        // so nothing stale stays visible.
        val imageView = activity.findViewById<ImageView>(R.id.custom_background_image_view)
        if (imageView != null) {
            val tableviewBackgroundImageUrl = application.getConfig("tableview-background")
            if (tableviewBackgroundImageUrl != null && tableviewBackgroundImageUrl != "") {
                imageView.visibility = View.VISIBLE
                val glideSupport = YLGlideSupport.with(activity)
                glideSupport.load(tableviewBackgroundImageUrl, imageView)
            } else {
                imageView.visibility = View.GONE
            }
        }

        val toolbar = activity.findViewById<LinearLayout>(R.id.toolbar)
        applyToolbarTintColor(toolbar, application)
    }

    /**
     * 指定のActivityのViewに各種Collectionカスタム定義を適用します。
     *
     * @param activity カスタムコレクションを適用するActivity
     * @param views 各種Collectionを構成するContainer要素のリスト
     */
    @SuppressLint("NewApi")
    fun customCollectionView(activity: Activity, views: List<View>) {
        // Returns without doing anything when the application is not a BaseApplication.
        val application = activity.application as? BaseApplication ?: return
        val borderColorStr = application.getConfig("tableviewcell-border-color")
        if (borderColorStr == null || borderColorStr == "") {
            return
        }
        // A single drawable instance is set on every cell in the list. Its 3 px stroke is in raw
        // pixels, not dp.
        val drawable = ShapeDrawable(RectShape())
        drawable.paint.color = Color.parseColor(borderColorStr)
        drawable.paint.style = Paint.Style.STROKE
        drawable.paint.strokeWidth = 3f
        for (cell in views) {
            cell.background = drawable
        }
    }

    /**
     * 指定のActivityのViewに各種カスタムコンテンツタブを適用します。
     *
     * @param activity カスタムコンテンツタブを適用するActivity
     * @param tabButton tabの土台となるBotton
     */
    @SuppressLint("NewApi")
    fun customContentTab(activity: Activity, tabButton: Button) {

        // StateListDrawable uses the first added state that matches, so a selected tab, which is
        // also enabled, shows the border colour because that state is added first. If neither key
        // is set, the empty drawable is still assigned at 208 and replaces the button's previous
        // background.
        val drawable = StateListDrawable()
        val application = activity.application
        if (application is BaseApplication) {
            run {
                val borderColorStr = application.getConfig("tableviewcell-border-color")
                if (borderColorStr != null && borderColorStr != "") {
                    drawable.addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(Color.parseColor(borderColorStr)))
                }
            }

            run {
                val backgroundColor = application.getConfig("tableviewcell-background-color")
                if (backgroundColor != null && backgroundColor != "") {
                    drawable.addState(intArrayOf(android.R.attr.state_enabled), ColorDrawable(Color.parseColor(backgroundColor)))
                }
            }

            tabButton.background = drawable

            run {
                val detailTextColorStr = application.getConfig("tableviewcell-detailtext-color")
                if (detailTextColorStr != null && detailTextColorStr != "") {
                    tabButton.setTextColor(Color.parseColor(detailTextColorStr))
                }
            }
        }
    }

    fun customFragmentView(fragment: Fragment, view: View) {
        val activity = fragment.activity ?: return
        val application = activity.application as? BaseApplication ?: return
        // The id list may be a ListView, a RecyclerView or neither; in the last case, or when the
        // view is absent, no divider is added.
        val inner = view.findViewById<View>(R.id.list)

        run {
            val borderColorStr = application.getConfig("tableviewcell-border-color")
            if (borderColorStr != null && borderColorStr != "") {
                var drawable: ColorDrawable?
                if (inner is ListView) {
                    drawable = ColorDrawable(Color.parseColor(borderColorStr))
                    inner.setDivider(drawable)
                    // The divider is 1 px high.
                    inner.setDividerHeight(1)
                } else if (inner is RecyclerView) {
                    drawable = ColorDrawable(Color.parseColor(borderColorStr))
                    val divider = DividerItemDecoration(application, DividerItemDecoration.VERTICAL)
                    divider.setDrawable(drawable)
                    // Each call adds a new decoration, so calling this twice on the same
                    // RecyclerView draws two dividers.
                    inner.addItemDecoration(divider)
                }
            }
        }

        val navigationBar = view.findViewById<View>(R.id.toolbar)

        applyToolbarTintColor(navigationBar, application)
    }

    fun customItemInfoView(activity: Activity, view:View){

        // Hard cast: throws ClassCastException for an application that is not a BaseApplication.
        val application = activity.application as BaseApplication

        val backgroundColorStr = application.getConfig("tableview-background-color")
        if (backgroundColorStr != null && backgroundColorStr != "") {
            val color = Color.parseColor(backgroundColorStr)
            view.setBackgroundColor(color)
        }
    }

    /**
     * 指定のActivityのViewに各種ListViewCellカスタム定義を適用します。
     *
     * @param activity カスタムListViewCellを適用するActivity
     * @param cell ListViewのセル要素
     * @param isAlpha 背景色カスタムのアルファ制御
     */
    fun customListViewCell(activity: Activity, cell: View, isAlpha: Boolean = true) {

        val application = activity.application as BaseApplication

        var backgroundColorStr: String? = application.getConfig("tableviewcell-background-color")
        if (backgroundColorStr != null && backgroundColorStr != "") {
            if (!isAlpha) {
                // Drops the first three characters, which treats the value as #AARRGGBB. For
                // example, #80FF0000 becomes #FF0000 and is drawn opaque. A value shorter than
                // three characters makes substring throw.
                backgroundColorStr = String.format("#%s", backgroundColorStr.substring(3))
            }
            // The colour goes to cell_container when the cell has one, otherwise to the cell root.
            val target = cell.findViewById<View>(R.id.cell_container)
            if (target == null) {
                cell.setBackgroundColor(Color.parseColor(backgroundColorStr))
            } else {
                target.setBackgroundColor(Color.parseColor(backgroundColorStr))
            }
        }

        run {
            val marginStr = application.getConfig("tableviewcell-margin")
            if (marginStr != null && marginStr != "") {
                // return@run leaves only this block, so a cell without a margin view is simply
                // left as it is.
                val target = cell.findViewById<View>(R.id.cell_margin_view) ?: return@run
                // The margin view must use LinearLayout params or the cast throws. The value is
                // parsed as whole pixels, and a non-numeric value throws NumberFormatException.
                val params = target.layoutParams as LinearLayout.LayoutParams
                params.height = Integer.parseInt(marginStr)
                target.layoutParams = params
            }
        }
    }

    /**
     * 指定のActivityのViewにListViewCellAccessory用Textカスタム定義を適用します。
     *
     * @param activity カスタムListViewCellを適用するActivity
     * @param textView 表示用TextView
     */
    fun customListViewCellAccessoryText(activity: Activity, textView: TextView) {
        // Unlike the hard casts elsewhere, this returns quietly when the application is not a
        // BaseApplication.
        val application = activity.application as? BaseApplication ?: return
        val accessoryTextColorStr = application.getConfig("tableviewcell-accessorytext-color")
        if (accessoryTextColorStr != null && accessoryTextColorStr != "") {
            textView.setTextColor(Color.parseColor(accessoryTextColorStr))
        }
    }

    /**
     * 指定のActivityのViewにListViewCellDetailText用Textカスタム定義を適用します。
     *
     * @param activity カスタムListViewCellを適用するActivity
     * @param textView 表示用TextView
     */
    fun customListViewCellDetailText(activity: Activity, textView: TextView) {
        val application = activity.application as BaseApplication
        val detailTextColorStr = application.getConfig("tableviewcell-detailtext-color")
        if (detailTextColorStr != null && detailTextColorStr != "") {
            val detailTextColor = Color.parseColor(detailTextColorStr)
            textView.setTextColor(detailTextColor)
        }
    }

    /**
     * 指定のActivityのViewにListViewCellText用Textカスタム定義を適用します。
     *
     * @param activity カスタムListViewCellを適用するActivity
     * @param textView 表示用TextView
     */
    fun customListViewCellText(activity: Activity, textView: TextView) {
        val application = activity.application as BaseApplication
        val colorStr = application.getConfig("tableviewcell-text-color")
        val color = when {
            // Unlike the other text helpers, a missing or empty key still sets black instead of
            // leaving the current colour, so a reused view is reset.
            colorStr == null || colorStr == "" -> Color.parseColor("#000000")
            else -> Color.parseColor(colorStr)
        }
        textView.setTextColor(color)
    }
}
