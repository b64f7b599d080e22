/*
 * Bundles many zero-argument callbacks into one class: each instance holds a kind number, a
 * receiver and an argument, and invoke picks the body to run by kind. Kinds 0, 1, 2 and 4 go to
 * collectList, which builds a list from the receiver and argument. The other kinds each run a
 * single action, such as a reload, a location request, a listener removal or wiring a
 * MediatorLiveData, and return either Unit or the object they build. Receiver and argument are
 * cast separately for each kind, so a mismatched pair fails with ClassCastException when invoked.
 */
package app.lambdas

import Ya.L_2
import Ya.m_2
import android.app.Application
import android.widget.FrameLayout
import androidx.lifecycle.MediatorLiveData
import app.auth.FunctionObserverAdapter
import cb.r0_2
import app.form2.NextButtonLabelProvider
import g2.P_2
import g2.T_2
import kotlin.jvm.internal.Lambda
import l0.g0_2
import l0.k1_2
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.LocationRepositoryCallback
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTypography
import li.yapp.sdk.core.presentation.view.composable.theme.yappliThemeLambda2
import li.yapp.sdk.databinding.CellValviLiaListGridBinding
import li.yapp.sdk.features.atom.presentation.view.composable.space.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.form2.presentation.viewmodel.FormDataResultMapper
import li.yapp.sdk.features.form2.presentation.viewmodel.FormLayoutResultMapper
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.model.YLRouteitem

// One class for several lambdas; [kind] selects the body that runs.
public class SwitchingLambda(
    val kind: Int,
    val receiver: Any,
    val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * invoke calls this only for kinds 0, 1, 2 and 4, so the else branch serves kind 4.
     */
    fun collectList(): List<Any?> = when (kind) {
        0 -> {
            val systemBean = (receiver as L_2).a
            (systemBean.a as m_2).e.e(argument as Ga.Q_2, systemBean.b as Ia.f_2)
        }
        1 -> {
            val collection = receiver as ab.h_2
            val repository = collection.q0.a as m_2
            // The repository result is copied into a List to match the declared return type; a
            // result that is not Iterable fails the cast.
            val result = repository.e.d(collection.B0, argument as Ga.t_2)
            (result as Iterable<*>).toList()
        }
        2 -> {
            val user = receiver as cb.g_2
            val allItems = (argument as cb.k_2).n() as Iterable<*>
            val fill = db.i_2.a
            // The receiver of the mapping is always null here, so this branch always fails.
            throw NullPointerException()
        }
        else -> {
            val state = receiver as db.k_2
            @Suppress("UNCHECKED_CAST")
            val items = (state.e.value as List<r0_2>?) ?: emptyList()
            val refiner = argument as db.h_2
            items.map { it.N0(refiner) }
        }
    }

    /**
     * An unknown kind falls through to the final branch, so any number outside 0 to 13 is handled
     * as a shop detail request.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> collectList()
        3 -> run {
            val adData = receiver as db.h_2
            val fill = argument as cb.C_2
            val result = fill.Z.invoke()
            adData.a(result as fb.f_2)
        }
        1 -> collectList()
        2 -> collectList()
        4 -> collectList()
        5 -> run {
            val bean = receiver as LocationRepository
            val callback = argument as LocationRepositoryCallback
            val locationClient = bean.fusedLocationClient
            locationClient.c(T5.a_2.k(callback, m6.e_2::class.java.simpleName), 2418)
                .i(m6.n_2.X, m6.m_2.Y)
            Unit
        }
        6 -> run {
            val notifier = receiver as T_2
            val watcher = argument as P_2
            // The safe call means that when m is null nothing is removed, and the branch still
            // returns Unit.
            notifier.m?.remove(watcher)
            Unit
        }
        7 -> run {
            @Suppress("UNCHECKED_CAST")
            val routeClick = receiver as (YLRouteitem) -> Unit
            routeClick(argument as YLRouteitem)
            Unit
        }
        8 -> YappliTypography(yappliThemeLambda2(argument as k1_2), receiver as Y0.A_2)
        9 -> AtomScrollableContainerState(receiver as MainSpaceState, argument as g0_2)
        10 -> run {
            val ebookFragment = receiver as YLBookDetailFragment
            // The error view is hidden in the given container first, and only then is the data
            // reloaded.
            ebookFragment.hideErrorView(container = argument as FrameLayout)
            ebookFragment.reloadData()
            Unit
        }
        11 -> run {
            val cellBinding = receiver as CellValviLiaListGridBinding
            val cell = argument as YLValviLiaCell
            // The switch is set from the cell's current favorite flag each time this runs, so a
            // recycled grid cell shows the state of its new model.
            cellBinding.favorite.changeSwitchStatus(cell.isFavorite)
            Unit
        }
        12 -> {
            // Under LiveData rules, the mediator observes its sources only while it has an active
            // observer of its own.
            val result = MediatorLiveData<Any>()
            val uiModelBean = receiver as Form2ViewModel
            val application = argument as Application
            // One label provider is shared by both mappers, so data and layout updates use the
            // same instance.
            val nextLabel = NextButtonLabelProvider(application)
            // Data is registered before screen; both adapters use kind 11, and each mapper gets
            // the same mediator, label provider and view model.
            result.addSource(
                uiModelBean.data,
                FunctionObserverAdapter(11, FormDataResultMapper(result, nextLabel, uiModelBean)),
            )
            result.addSource(
                uiModelBean.screen,
                FunctionObserverAdapter(11, FormLayoutResultMapper(result, nextLabel, uiModelBean)),
            )
            // The caller gets the mediator itself rather than a value, and nothing is emitted
            // until it is observed.
            result
        }
        13 -> run {
            @Suppress("UNCHECKED_CAST")
            val callback = receiver as (Period) -> Unit
            callback(argument as Period)
            Unit
        }
        else -> {
            val shopFragment = receiver as YLShopFragment
            // The argument must be a String, and any other type fails the cast.
            shopFragment.requestDetail(argument as String)
            Unit
        }
    }
}
