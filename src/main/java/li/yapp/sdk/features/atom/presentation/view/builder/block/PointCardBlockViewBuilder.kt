/*
 * Renders a point card block whose content changes over time: the blueprint's item stream is
 * collected as Compose state, and each state (barcode, QR code, not logged in, error, loading) is
 * drawn by its own composable. The barcode, QR code and not-logged-in views receive the
 * AtomInterface; the error view gets only the modifier and its item, and the loading view only the
 * modifier.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcode
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardError
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardLoading
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLogin
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCode
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class PointCardBlockViewBuilder(
) : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        val bp = blueprint as? PointCardBlockViewBlueprint
            ?: throw InvalidParameterException("PointCardBlockViewBuilder only supports PointCardBlockViewBlueprint.")
        // Until the stream emits, item is Loading, so the loading view is shown first; each later
        // emission replaces the value and recomposes this block.
        val item by bp.item.collectAsState(initial = PointCardBlockViewBlueprint.Item.Loading)

        // Copying item into the local i lets each branch smart-cast it, which Kotlin does not
        // allow on the delegated property itself.
        when (val i = item) {
            is PointCardBlockViewBlueprint.Item.Barcode -> {
                PointCardBarcode(
                    modifier = modifier,
                    blueprint = i,
                    atomInterface = atomInterface
                )
            }

            is PointCardBlockViewBlueprint.Item.Error -> {
                PointCardError(
                    modifier = modifier,
                    blueprint = i
                )
            }

            // Loading is compared as a single value rather than type-checked, and nothing from it
            // is passed to the view beyond the modifier.
            PointCardBlockViewBlueprint.Item.Loading -> {
                PointCardLoading(
                    modifier = modifier
                )
            }

            is PointCardBlockViewBlueprint.Item.NoLogin -> {
                PointCardNoLogin(
                    modifier = modifier,
                    blueprint = i,
                    atomInterface = atomInterface
                )
            }

            is PointCardBlockViewBlueprint.Item.QRCode -> {
                PointCardQRCode(
                    modifier = modifier,
                    blueprint = i,
                    atomInterface = atomInterface
                )
            }

        }
    }
}
