/*
 * distinctUntilChanged drops repeats of the previous value, and collectLatest cancels an
 * unfinished refresh when a new value arrives; when there is no adapter, the refresh is skipped.
 */
package app.telretor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import li.yapp.sdk.features.telretor.YLBioFragment

/**
 * 渡されたFlowをcollectしてfragmentへ反映するクラス。Flowがnullなら何もしない
 */
internal class HeaderFlowCollector(
    val source: Flow<Any?>?,
    val fragment: YLBioFragment,
) {

    suspend fun collect() {
        source?.distinctUntilChanged()?.collectLatest { fragment.adapter?.notifyDataSetChanged() }
    }
}
