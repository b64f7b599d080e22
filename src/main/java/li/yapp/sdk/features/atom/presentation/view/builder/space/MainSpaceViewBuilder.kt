package li.yapp.sdk.features.atom.presentation.view.builder.space

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpace
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException
import javax.inject.Provider

/**
 * Main spaceデータを表示する[Composable]View構築機能を持つclass
 */
internal class MainSpaceViewBuilder(
    private val builders: @JvmSuppressWildcards Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>
) : ComposableBuilder {

    /**
     * Renders the main space: its groups, blocks and items, each drawn by its builder.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Any blueprint other than MainSpaceViewBlueprint throws.
        val mainSpaceBlueprint = blueprint as? MainSpaceViewBlueprint
            ?: throw InvalidParameterException("MainSpaceViewBuilder only supports MainSpaceViewBlueprint.")
        val density = LocalDensity.current
        val unknownMessage = stringResource(R.string.atom_message_unknown_block_and_item)
        // Blocks and items are drawn by the builder registered for their exact class, or as the
        // unknown placeholder when none is. Vertical groups and grid blocks draw their own frame
        // inside the space, so their factories draw nothing; any other group is unknown.
        MainSpace(
            modifier = modifier,
            blueprint = mainSpaceBlueprint,
            groupFactory = { groupModifier, groupBlueprint ->
                if (groupBlueprint !is VerticalGroupViewBlueprint) {
                    EmptyItem(groupModifier, unknownMessage)
                }
            },
            blockFactory = { blockModifier, blockBlueprint ->
                if (blockBlueprint !is GridBlockViewBlueprint) {
                    val builder = builders[blockBlueprint.javaClass]?.get()
                    if (builder != null) {
                        builder.Content(blockBlueprint, blockModifier, atomInterface)
                    } else {
                        EmptyItem(blockModifier, unknownMessage)
                    }
                }
            },
            itemFactory = { itemModifier, itemBlueprint ->
                val builder = builders[itemBlueprint.javaClass]?.get()
                if (builder != null) {
                    builder.Content(itemBlueprint, itemModifier, atomInterface)
                } else {
                    EmptyItem(itemModifier, unknownMessage)
                }
            },
            // The measured contents height goes to the view model with the space's margin and
            // padding.
            onContentsHeightMeasurementComplete = { contentsHeight ->
                atomInterface.reportSpaceMeasurementResult(
                    with(density) { contentsHeight.toDp() },
                    mainSpaceBlueprint.margin,
                    mainSpaceBlueprint.padding,
                )
            },
        )
    }
}
