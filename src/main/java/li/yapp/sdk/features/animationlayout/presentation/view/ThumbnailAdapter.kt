/*
 * Lays out thumbnail entries as a grid inside a list: each list row is a horizontal LinearLayout
 * with one cell per column, and getView turns a row position and a column into a flat index into
 * items. The grid's shape comes from the owning fragment's numberOfColumns, aspectRatio and
 * margin, which are read again on every call. A reused row is assumed to have been built under the
 * same column count. Images load through YLGlideSupport with a ThumbnailGlideListener that
 * receives the row's layout params, and taps go to ThumbnailClickListener with the cell's flat
 * index.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.RequestOptions
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.support.YLGlideSupport
import app.animationlayout.ui.ListAdapterBase

class ThumbnailAdapter(

    private val fragment: YLHomeThumbnailFragment,
    activity: FragmentActivity?

 ): ListAdapterBase() {

    /**
     * A null activity makes this non-null assertion throw when the adapter is constructed.
     */
    private val context: Context = activity!!
    /**
     * Starts empty, so the list reports zero rows until setItems is called.
     */
    private var items: List<YLHomeJSON.Entry> = ArrayList()
    private val inflater: LayoutInflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * {@inheritDoc}
     */
    override fun setItems(items: List<YLHomeJSON.Entry>?) {

        // A null list throws here, so callers must pass a list, even an empty one.
        this.items = items!!
    }

    /**
     * {@inheritDoc}
     */
    override fun getCount(): Int {

        // The result is the number of rows, which is the item count divided by the column count
        // and rounded up. For example, 7 items in 3 columns give remain 1 and 7 / 3 = 2, so the
        // count is 3.
        val remain = items.size % fragment.numberOfColumns

        if (remain == 0) {

            return items.size / fragment.numberOfColumns
        } else {

            return Math.floor((items.size / fragment.numberOfColumns).toDouble()).toInt() + 1
        }

    }

    /**
     * {@inheritDoc}
     */
    override fun getItem(position: Int): Any? {

        // Position is used as a flat item index here, and any position past the end returns null.
        return if (items.size > position) items[position] else null
    }

    /**
     * {@inheritDoc}
     */
    override fun getItemId(position: Int): Long {

        return position.toLong()
    }

    /**
     * {@inheritDoc}
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // A recycled row is expected to be one inflated below, holding exactly numberOfColumns
        // cell children.
        var row: LinearLayout? = convertView as? LinearLayout
        val columns = arrayOfNulls<LinearLayout>(fragment.numberOfColumns)

        if (row == null) {

            row = inflater.inflate(R.layout.cell_home_flip_thumbnail, parent, false) as LinearLayout
            for (i in 0 until fragment.numberOfColumns) {

                // An aspectRatio of 0 means natural image height. Any other value uses the
                // center-crop cell layout.
                if (fragment.aspectRatio == 0.0f) {

                    columns[i] = inflater.inflate(R.layout.image_button_home_thumbnail, row, false) as LinearLayout
                } else {

                    columns[i] = inflater.inflate(R.layout.image_button_home_thumbnail_centercrop, row, false) as LinearLayout
                }

                row.addView(columns[i], i)
            }
        } else {

            for (i in 0 until fragment.numberOfColumns) {

                columns[i] = row.getChildAt(i) as LinearLayout
            }
        }

        val margin = fragment.margin
        val density = YLWindowUtil.getDensity(fragment.requireActivity())
        // The margin is scaled by screen density into pixels. Half goes on each side of the row
        // and half on each side of every cell, so both the outer edges and the gaps between cells
        // come to the full padding.
        var padding = (margin * density).toInt()
        val halfPadding = padding / 2

        row.setPadding(halfPadding, 0, halfPadding, 0)
        val rowLayoutParams = row.layoutParams
        if (fragment.aspectRatio != 0.0f) {

            // Each cell gets an equal share of the width left after the row padding, and the row
            // height is that share times aspectRatio. For example, a width of 1080, padding of 20,
            // 3 columns and a ratio of 1.0 give 1060 / 3 = 353.
            rowLayoutParams.height = ((YLWindowUtil.getDisplayWidth(fragment.activity) - padding).toFloat() / fragment.numberOfColumns * fragment.aspectRatio).toInt()
        } else {

            rowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        for (i in 0 until fragment.numberOfColumns) {

            val buttonImage = columns[i]?.findViewById<View>(R.id.image) as? ImageView
            if (buttonImage != null) {

                // Each cell is cleared and hidden first, so a recycled cell doesn't show an old
                // image. Cells past the last item stay hidden.
                buttonImage.setImageResource(0)
                buttonImage.visibility = View.INVISIBLE

                val index = position * fragment.numberOfColumns + i
                var entry: YLEntry? = null
                if (items.size > index) {

                    entry = items[index]
                }

                if (entry != null) {

                    // If aspect ratio is normal
                    if (fragment.aspectRatio == 0.0f) {

                        var imageSize: YLImageUtil.Size? = null
                        if (entry.content != null) imageSize = YLImageUtil.parseImageUrlToSize(context, entry.content!!.src)

                        // If image size is unknown
                        if (imageSize == null || imageSize.width == 0) {

                            // With any cell of unknown size, the row falls back to WRAP_CONTENT.
                            val layoutParams = row.layoutParams
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            row.layoutParams = layoutParams
                        } else {

                            // The height scales the column width by the image's height-to-width
                            // ratio parsed from its URL. For example, a width of 353 and an image
                            // of 400x300 give 264.75.
                            val calculatedHeight = (YLWindowUtil.getDisplayWidth(fragment.activity) - padding).toFloat() / fragment.numberOfColumns * imageSize.height / imageSize.width
                            // The row keeps the tallest cell's height. A WRAP_CONTENT height is
                            // negative, so the first known size always replaces it.
                            if (rowLayoutParams.height < calculatedHeight) {

                                rowLayoutParams.height = calculatedHeight.toInt()
                            }
                        }
                    }

                    buttonImage.visibility = View.VISIBLE

                    if (padding != 0) columns[i]?.setPadding(halfPadding, halfPadding, halfPadding, halfPadding)

                    // Updating image button layout params
                    val imageLayoutParam = buttonImage.layoutParams as LinearLayout.LayoutParams
                    if (fragment.aspectRatio == 0.0f) {

                        imageLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    val currentImageSize = entry.getContentImageSize(context)
                    if (currentImageSize != null) {

                        buttonImage.setImageDrawable(null)

                        // An ALPHA_8 bitmap the size of the content image gives the ImageView
                        // those dimensions while the real image loads.
                        val bitmap = Bitmap.createBitmap(currentImageSize.width, currentImageSize.height, Bitmap.Config.ALPHA_8)

                        buttonImage.setImageBitmap(bitmap)
                    }

                    val customListener = ThumbnailGlideListener(fragment, rowLayoutParams)

                    val options: RequestOptions
                    if (fragment.aspectRatio == 0.0f) {

                        // Without aspectRatio the image is fitted with no transform. With
                        // aspectRatio it is cropped to fill the fixed-height cell.
                        options = RequestOptions().fitCenter().dontTransform().dontAnimate()
                    } else {

                        options = RequestOptions().centerCrop().dontAnimate()
                    }

                    if (entry.content != null && fragment.activity != null) {

                        YLGlideSupport.with(fragment.activity!!).load(
                            entry.content!!.src, buttonImage,
                            customListener, options, true
                        )
                    }

                    if (fragment.buttonClickListener != null) {

                        // The index passed is the item's flat index, not the row position.
                        buttonImage.setOnClickListener(ThumbnailClickListener(index, 1, fragment))
                    }
                }
            }
        }

        return row
    }
}
