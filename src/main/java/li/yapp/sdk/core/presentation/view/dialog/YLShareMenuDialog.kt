/*
 * Shows a share menu as an AlertDialog whose first row shares to another app and whose second row,
 * added only when canImageShare is set, saves the image. newInstance packs the content fields into
 * arguments, and onCreateDialog copies them into the public fields and builds the rows. Taps are
 * routed by icon either to a storage-permission check followed by Glide with SaveImageTarget, or
 * straight to Glide with ShareImageTarget. Those targets read the fields back through
 * getShareText, imageUrlString and mimeType, and end the flow through showWallPaperAlert or
 * dismiss.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.databinding.CellShareMenuBinding
import li.yapp.sdk.model.YLShareItem

/**
 * シェアメニューダイアログ
 */
@AndroidEntryPoint
class YLShareMenuDialog : Hilt_YLShareMenuDialog() {
    /**
     * リスナー。シェアアイテムのクリックの処理を行う
     */
    var listener: OnShareItemClickListener? = null

    /**
     * Filled from the arguments each time onCreateDialog runs, so values set on the instance
     * beforehand are replaced whenever arguments exist.
     */
    var canImageShare: Boolean = false
    var title: String = ""
    var contentId: String = ""
    var imageUrlString: String = ""
    var mimeType: String = ""
    var shareUrlString: String = ""

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * シェアメニューのリストアダプター
     */
    class YLShareMenuAdapter(context: Context): BaseAdapter() {
        private val inflater = LayoutInflater.from(context)
        /**
         * Replaced wholesale by onCreateDialog; row positions index straight into this list.
         */
        var listItems = arrayListOf<YLShareItem>()

        override fun getItem(position: Int): YLShareItem = listItems[position]
        override fun getCount(): Int = listItems.size
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = getItem(position)
            val view: View
            val binding: CellShareMenuBinding

            // Each row view made here carries its binding as the tag, which is what lets the cast
            // for a recycled convertView hold.
            if (convertView == null) {
                binding = CellShareMenuBinding.inflate(inflater, parent, false)
                binding.root.tag = binding
                view = binding.root
            } else {
                view = convertView
                binding = view.tag as CellShareMenuBinding
            }

            binding.item = item

            return view
        }

    }

    /**
     * Rebuilt on every onCreateDialog; the click handler reads from this list, which is the same
     * instance the adapter shows, so positions line up.
     */
    var items = arrayListOf<YLShareItem>()

    /**
     * シェアする項目クリック時のインターフェース
     */
    interface OnShareItemClickListener {
        /**
         * シェア項目がクリックされた時のコールバック
         * @param category* コールバックで取得したいデータに対応するカテゴリの文字列
         * @param title* シェアするコンテンツのテキスト
         */
        fun onItemClick(category: String, title: String)
    }

    /**
     * ダイアログを表示した時のコールバック
     *
     * @param savedInstanceState 保存しているインスタンス
     * @return 作成された[Dialog]
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Bundle.getString with a default also returns the default when null was stored, so a null
        // passed to newInstance reads back as an empty string.
        arguments?.let {
            canImageShare = it.getBoolean(ARGS_CAN_IMAGE_SHARE, false)
            title = it.getString(ARGS_TITLE, "")
            contentId = it.getString(ARGS_ID, "")
            imageUrlString = it.getString(ARGS_IMAGE_URL_STRING, "")
            mimeType = it.getString(ARGS_MIME_TYPE, "")
            shareUrlString = it.getString(ARGS_SHARE_URL_STRING, "")
        }
        var builder = AlertDialog.Builder(context).setTitle(getString(R.string.share_menu_title))

        val listView = ListView(context)
        context?.let { context ->
            val adapter = YLShareMenuAdapter(context)

            items = arrayListOf()

            items.add(
                YLShareItem(
                    R.drawable.action_share,
                    context.getString(R.string.share_menu_other_app)
                )
            )

            // カメラ
            if (canImageShare) {
                items.add(
                    YLShareItem(
                        R.drawable.action_camera,
                        context.getString(R.string.share_menu_camera)
                    )
                )
            }
            adapter.listItems = items

            listView?.adapter = adapter
            // The category passed to the listener falls back from title to contentId to
            // imageUrlString. For example, an empty title with contentId "42" gives "42", and the
            // tapped row's label goes as the second argument.
            listView.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    val item = items[position]

                    // Rows are told apart by icon, so any row other than the camera one loads the
                    // image for sharing. Neither branch closes the menu here: SaveImageTarget
                    // closes it through showWallPaperAlert, and ShareImageTarget closes it only
                    // when sharing throws.
                    when (item.icon) {
                        R.drawable.action_camera -> {
                            activity?.let {
                                // Saving runs only after the storage permission is granted (asked
                                // for up to Android 9 only); the bitmap is loaded inside the
                                // callback so nothing is fetched if it is denied.
                                permissionManager.requestPermissions(
                                    listOf(PermissionManager.Permission.WRITE_EXTERNAL_STORAGE)
                                ) { result ->
                                    if (result.allGranted) {
                                        // Save image
                                        Glide.with(it).asBitmap().load(imageUrlString)
                                            .into(SaveImageTarget(it, this@YLShareMenuDialog))
                                    }
                                }
                            }

                        }
                        else -> {
                            // Share other app
                            activity?.let {
                                // GlideでBitmap取得
                                Glide.with(it).asBitmap().load(imageUrlString)
                                    .into(ShareImageTarget(it, this@YLShareMenuDialog))

                            }
                        }
                    }
                    // The screen that opened the menu is told of every row tapped (its analytics).
                    if (activity != null) listener?.onItemClick(title.ifEmpty { contentId }.ifEmpty { imageUrlString }, item.title)
                }
        }
        builder.setView(listView)

        return builder.create()
    }

    /**
     * シェアする文字列（シェア先の文字列）
     *
     * @return シェアの文字列
     */
    fun getShareText(): String {
        // With title "Sale" and shareUrlString "U" the result is "Sale" and "U" on two lines. With
        // an empty URL it is just "Sale", and an empty title still keeps the leading line break.
        if (shareUrlString.isEmpty()) {
            return this.title
        }
        return "${this.title}\n${shareUrlString}"
    }

    /**
     * 画像保存の結果をダイアログで通知し、このダイアログを閉じる
     */
    internal fun showWallPaperAlert(context: Context, fileName: String?) {
        // fileName is whatever path the caller passes and fills the image_saved format; null
        // selects the not-saved text.
        val message = if (fileName != null) {
            context.getString(R.string.image_saved, fileName)
        } else {
            context.getString(R.string.image_not_saved)
        }
        // The alert needs the hosting activity and is skipped without one, but dismiss() below
        // still runs, so the menu closes either way.
        activity?.showConfirmMessageDialog(
            context.getString(R.string.notification),
            message,
            positiveButtonText = context.getString(R.string.close)
        )
        dismiss()
    }

    companion object {
        const val ARGS_CAN_IMAGE_SHARE = "ARGS_CAN_IMAGE_SHARE"
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_ID = "ARGS_ID"
        const val ARGS_IMAGE_URL_STRING = "ARGS_IMAGE_URL_STRING"
        const val ARGS_MIME_TYPE = "ARGS_MIME_TYPE"
        const val ARGS_SHARE_URL_STRING = "ARGS_SHARE_URL_STRING"
        const val SHARE_MENU_DIALOG_TAG: String = "SHARE_MENU_DIALOG_TAG"

        @JvmStatic
        fun newInstance(
            canImageShare: Boolean,
            title: String?,
            id: String?,
            imageUrlString: String?,
            mimeType: String?,
            shareUrlString: String?,
        ): YLShareMenuDialog {
            // Every value goes into the arguments rather than the fields, so onCreateDialog can
            // restore them after the fragment is recreated.
            val args = Bundle()
            args.putBoolean(ARGS_CAN_IMAGE_SHARE, canImageShare)
            args.putString(ARGS_TITLE, title)
            args.putString(ARGS_ID, id)
            args.putString(ARGS_IMAGE_URL_STRING, imageUrlString)
            args.putString(ARGS_MIME_TYPE, mimeType)
            args.putString(ARGS_SHARE_URL_STRING, shareUrlString)

            val fragment = YLShareMenuDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
