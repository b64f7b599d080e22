/*
 * Contract between the atom feature's views and its view model: views send Event values and report
 * measured space layout sizes.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics

/**
 * AtomフィーチャーとViewModelのインターフェース
 */
interface AtomInterface : UnidirectionalEvent<AtomInterface.Event> {
    fun event(event: Event)

    fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp)

    /**
     * Event is sealed, so a when over it is exhaustive, and adding a case forces every such when
     * to handle it.
     */
    sealed interface Event {
        data object Back : Event
        data object ReloadContent : Event
        data class LinkAction(val action: Action, val eventTracking: EventAnalytics) : Event
    }
}
