/*
 * Draws a loading placeholder for a point card: a full-width box whose height comes from its
 * width, filled with a resource color and given 8dp rounded corners.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

@Composable
fun PointCardLoading(modifier : Modifier) {
    // aspectRatio(1.6f) derives the height from the width, so a 320dp width gives a 200dp height.
    // The caller's modifier is applied before these settings.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .aspectRatio(1.6f)
            .background(color = colorResource(R.color.atom_point_card_placeholder_color), shape = RoundedCornerShape(8.dp))
    )
}
