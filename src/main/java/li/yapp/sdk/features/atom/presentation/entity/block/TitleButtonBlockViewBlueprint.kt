/*
 * Describes a block that pairs a title with a button, spaced by gap, inside shared frame styling;
 * each text has its own appearance, and the button also carries an icon Uri.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * The two Action and EventAnalytics pairs are separate fields, so buttonAction and its tracking
 * can differ from action and eventTrackingForAction.
 */
data class TitleButtonBlockViewBlueprint(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,

    val gap: Dp,

    val titleAppearance: Text,
    val buttonAppearance: Button,

    val titleText: String,
    val buttonText: String,
    val buttonIcon: Uri,

    val action: Action,
    val eventTrackingForAction: EventAnalytics,

    val buttonAction: Action,
    val eventTrackingForButtonAction: EventAnalytics,
) : BlockViewBlueprint
