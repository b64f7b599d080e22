/*
 * Hands out one RecycledViewPool per Context so RecyclerViews from that Context share recycled
 * cells. Both the key and the pool are held weakly, so a pool with no remaining users is rebuilt
 * with the same caps.
 */
package li.yapp.sdk.features.telretor.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import java.lang.ref.WeakReference
import java.util.WeakHashMap

internal object RecycledViewSingleton {
    private val sharedPools = WeakHashMap<Context, WeakReference<RecyclerView.RecycledViewPool>>()

    fun getSharedRecyclerViewPool(
        context: Context
    ): RecyclerView.RecycledViewPool = synchronized(sharedPools) {
        // Layout resource ids serve as the view type keys for these caps.
        sharedPools[context]?.get() ?: RecyclerView.RecycledViewPool().apply {
            // よくFlexibleLayoutに使用されるViewTypeのMaxRecycleViewsを設定する
            setMaxRecycledViews(R.layout.cell_bio_normal, 40)
            setMaxRecycledViews(R.layout.cell_bio_divided, 40)
            setMaxRecycledViews(R.layout.cell_bio_search_bar, 40)
            setMaxRecycledViews(R.layout.cell_bio_carousel, 40)
            setMaxRecycledViews(R.layout.cell_bio_pr_divided, 40)
            sharedPools[context] = WeakReference(this)
        }
    }
}
