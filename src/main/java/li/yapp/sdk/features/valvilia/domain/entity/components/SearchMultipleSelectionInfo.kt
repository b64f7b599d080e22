/*
 * Carries one drill-down section's title, its chosen parameter values and its appearance, as a
 * Parcelable that can be passed through a Bundle.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * Parcelize generates the Parcelable code. Because param is mutable, edits are seen by every
 * holder of this same instance.
 */
@Parcelize
data class SearchMultipleSelectionInfo(
    val section: SearchDrillDownParameterType,
    val title: String,
    val param: MutableList<String>,
    val appearance: SearchSelectionAppearance
) : Parcelable
