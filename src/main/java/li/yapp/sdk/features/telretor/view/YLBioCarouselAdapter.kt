/*
 * Shows cells in a horizontal-style carousel in which each item's width is a fraction of the
 * RecyclerView's width, and looping repeats the cells. Nothing is shown until the RecyclerView has
 * a size: the item count stays zero until then. On attach, a layout listener waits for a non-zero
 * size and then calls notifyDataSetChanged so the count is read again. With looping on, the
 * adapter reports Int.MAX_VALUE positions, and getItem maps each one back to a real cell with
 * modulo.
 */
package li.yapp.sdk.features.telretor.view

import android.content.Context
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.telretor.data.YLBioCell

/**
 * alignment is passed to setData on each bind, so changing it affects only items bound afterwards.
 */
class YLBioCarouselAdapter(
    context: Context,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    val isLoop: Boolean,
    var alignment: Int
) : YLBioAdapter(context, exoPlayerInstancePool) {
    companion object {}

    /**
     * Positions past the real count wrap with modulo, so with 5 items position 12 shows item 2.
     * An empty list reports no items, so this is not called for it.
     */
    override fun getItem(position: Int): YLBioCell = super.getItem(position % super.getItemCount()) as YLBioCell

    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {

        // The cell is fetched before the listener is built, so the listener uses this position's
        // widthFraction.
        val item = getItem(position)
        weakRecyclerView.get()?.let {
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (it.width > 0 && it.height > 0) {
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        holder.itemView.layoutParams?.let { layoutParams ->
                            holder.itemView.layoutParams = layoutParams.apply {
                                // For example, a RecyclerView 1000 px wide and a widthFraction of
                                // 0.4 give a width of 400; toInt truncates any fraction of a
                                // pixel.
                                width = (it.width * item.widthFraction).toInt()
                                height = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                        } ?: run {
                            // A holder without layout params gets new RecyclerView.LayoutParams
                            // with the same size rules.
                            holder.itemView.layoutParams = RecyclerView.LayoutParams((it.width * item.widthFraction).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }
                }
            }

            // An already sized RecyclerView is handled at once; otherwise the listener waits for
            // the first layout with a non-zero size and then unregisters itself.
            if (it.width > 0 && it.height > 0) {
                listener.onGlobalLayout()
            } else {
                it.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }

        holder.setData(item, alignment)
    }

    /**
     * Reports zero until the RecyclerView has a non-zero size, then Int.MAX_VALUE when looping over
     * at least one item so scrolling seems endless.
     */
    override fun getItemCount(): Int {
        return weakRecyclerView.get()
                ?.let { recyclerView ->
                    // RecyclerViewのサイズが決まってからアイテム数を返す
                    // 0, 0 のときはまだサイズが決まっていないので0で返す
                    if (recyclerView.width == 0 || recyclerView.height == 0) {
                        // A zero count keeps binding from starting before the size is known.
                        0
                    } else {
                        // ループのときは Int.MAX_VALUE
                        if (isLoop && super.getItemCount() > 0) Int.MAX_VALUE else super.getItemCount()
                    }
                } ?: 0
    }

    /**
     * Bypasses both the size gate and the looping count, so callers can map a looped position back
     * to a real index.
     */
    fun getRealItemCount() = super.getItemCount()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // サイズが決まっていないときは OnGlobalLayoutListener でサイズが決まるのを待つ
        if (0 == recyclerView.width || 0 == recyclerView.height) {
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (recyclerView.width > 0 && recyclerView.height > 0) {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Makes the RecyclerView call getItemCount again, which now passes the
                        // size check.
                        notifyDataSetChanged()
                    }
                }
            }
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }
}
