/*
 * Bundles a button block's appearance, text, icon Uri, Action and EventAnalytics into one
 * immutable ViewBlueprint value.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance

/**
 * As a data class, two blueprints are equal only when all five fields are equal.
 */
data class ButtonBlockViewBlueprint(
    val appearance: ButtonBlockAppearance,
    val text: String,
    val icon: Uri,
    val action: Action,
    val eventTracking: EventAnalytics
) : BlockViewBlueprint
