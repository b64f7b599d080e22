/*
 * Renders the point card block's not-logged-in state as one container holding, from top to bottom,
 * an image, a message and two buttons. Each of the four is drawn only when its hidden flag is
 * false. PointCardNoLogin passes the blueprint's container styling to AtomContainer and hands each
 * element's own part of the blueprint to a private composable. Taps on the image or a button do
 * not navigate here: when the element's action reports hasAction, they send a LinkAction event,
 * with that action and its analytics, to the supplied AtomInterface. The preview builds a complete
 * blueprint and a do-nothing interface to show the layout.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The container is top-aligned, so its children stack from the top. The order of the calls in
 * content is the order on screen, so reordering them moves the elements. One atomInterface is
 * shared by the image and both buttons, so every tap event from this block reaches the same
 * receiver.
 */
@Composable
fun PointCardNoLogin(
    modifier: Modifier,
    blueprint: PointCardBlockViewBlueprint.Item.NoLogin,
    atomInterface: AtomInterface,
) = AtomContainer(
    modifier = modifier,
    background = blueprint.background,
    verticalAlignment = VerticalAlignment.Top,
    border = blueprint.border,
    margin = blueprint.margin,
    padding = blueprint.padding,
    cornerRadius = blueprint.cornerRadius,
    elevation = blueprint.elevation,
    content = {
        Image(blueprint.image, atomInterface)

        Text(blueprint.message)

        Button(blueprint.button1, atomInterface)

        Button(blueprint.button2, atomInterface)
    },
)

@Composable
private fun Image(
    image: PointCardBlockViewBlueprint.Item.NoLogin.Image,
    atomInterface: AtomInterface,
) {
    // When hidden is true nothing is emitted at all, so the image takes no space and makes no
    // network request.
    if (image.appearance.hidden.not()) {
        // The base modifier fills the width and lets the height follow the loaded content. The
        // appearance margin is applied through the padding extension, which puts the space outside
        // the image. The click handler is added on top of this base only in the branch below.
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(image.appearance.margin)
        // The request is built with the Context of the current composition and fades the image in
        // once it loads. ContentScale.Crop fills the bounds and crops any overflow instead of
        // letterboxing.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image.uri)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = if (image.action.hasAction) {
                // The tap sends actionEventTracking along with the action, so the receiver can
                // record analytics for the same event it opens.
                modifier.clickable {
                    atomInterface.event(AtomInterface.Event.LinkAction(image.action, image.actionEventTracking))
                }
            } else {
                // With no action the image gets no clickable at all, so it ignores taps and shows
                // no press ripple.
                modifier
            },
            contentScale = ContentScale.Crop,
            loading = {
                // Placeholder shown in the appearance color while the image loads
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(image.appearance.noImageBackgroundColor)),
                )
            },
        )
    }
}

@Composable
private fun Text(
    message: PointCardBlockViewBlueprint.Item.NoLogin.Message,
) {
    // A hidden message emits nothing, so neither the text nor its margin takes any space.
    if (message.hidden.not()) {
        // textMargin goes on a wrapping Box rather than on AtomText. That leaves AtomText's own
        // modifier free to fill the width inside the margin.
        Box(modifier = Modifier.padding(message.textMargin)) {
            AtomText(
                modifier = Modifier
                    .fillMaxWidth(),
                appearance = message.appearance,
                text = message.text,
            )
        }
    }
}

@Composable
private fun Button(
    button: PointCardBlockViewBlueprint.Item.NoLogin.Button,
    atomInterface: AtomInterface,
) {
    // A hidden button emits nothing, so its margin from the appearance is not reserved either.
    if (button.hidden.not()) {
        // An empty icon URI is passed to every button here, whatever iconHidden says in the
        // appearance.
        AtomButton(
            modifier = Modifier
                .fillMaxWidth(),
            appearance = button.appearance,
            label = button.text,
            iconImageUri = Uri.EMPTY,
            onClick = if (button.action.hasAction) {
                {
                    // The lambda captures this button's own action and actionAnalytics, so the
                    // first and second buttons each report their own link.
                    atomInterface.event(AtomInterface.Event.LinkAction(button.action, button.actionAnalytics))
                }
            } else {
                // When there is no action, null is passed instead of a lambda, so the button is
                // given no click handler.
                null
            },
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Both methods are left empty, so taps and measurement reports in the preview do nothing.
    val defaultAtomInterface = object : AtomInterface {
        override fun event(event: AtomInterface.Event) {

        }

        override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {

        }
    }

    // The two buttons differ in background color, border width (2dp on every side against
    // RectDp.EMPTY) and font size and typeface. This lets the preview show both styles at once
    // under a 20dp corner radius and 20dp elevation.
    val defaultBlueprint = PointCardBlockViewBlueprint.Item.NoLogin(
        background = Background(
            color = android.graphics.Color.BLUE,
            imageUri = Uri.parse("https://corp.example/assets/img/company/img-about.jpg")
        ),
        border = Border(
            color = android.graphics.Color.RED,
            width = RectDp(
                left = 10.dp,
                top = 10.dp,
                right = 10.dp,
                bottom = 10.dp
            )
        ),
        margin = RectDp(
            left = 10.dp,
            top = 10.dp,
            right = 10.dp,
            bottom = 10.dp
        ),
        padding = RectDp(
            left = 10.dp,
            top = 20.dp,
            right = 10.dp,
            bottom = 20.dp
        ),
        cornerRadius = 20.dp,
        elevation = 20.dp,
        image = PointCardBlockViewBlueprint.Item.NoLogin.Image(
            appearance = PointCardBlockAppearance.NoLogin.Image(
                margin = RectDp(left = 0.dp, top = 0.dp, right = 0.dp, bottom = 0.dp),
                cornerRadius = 0.dp,
                elevation = 0.dp,
                hidden = false,
                noImageBackgroundColor = android.graphics.Color.GRAY
            ),
            uri = Uri.parse("https://corp.example/assets/img/company/img-about.jpg"),
            aspectRatio = Ratio(16f, 9f),
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                rel = "alternate",
            ),
            actionEventTracking = EventAnalytics(
                category = "",
                label = ""
            ),
        ),
        message = PointCardBlockViewBlueprint.Item.NoLogin.Message(
            appearance = Text(
                font = Font(
                    color = android.graphics.Color.WHITE,
                    size = 20.sp,
                    typeface = 0
                ),
                lineCount = 0,
                align = li.yapp.sdk.features.atom.domain.entity.appearance.Text.Align.CENTER
            ),
            textMargin = RectDp(
                left = 0.dp,
                top = 20.dp,
                right = 0.dp,
                bottom = 20.dp
            ),
            text = "ポイントカードは\nログイン後に表示いただけます。",
            hidden = false
        ),
        button1 = PointCardBlockViewBlueprint.Item.NoLogin.Button(
            appearance = Button(
                background = Background(
                    color = android.graphics.Color.BLUE,
                    imageUri = Uri.parse("https://corp.example/assets/img/company/img-about.jpg")
                ),
                border = Border(
                    color = android.graphics.Color.RED,
                    width = RectDp(
                        left = 2.dp,
                        top = 2.dp,
                        right = 2.dp,
                        bottom = 2.dp
                    )
                ),
                padding = RectDp(
                    left = 10.dp,
                    top = 10.dp,
                    right = 10.dp,
                    bottom = 10.dp
                ),
                margin = RectDp(
                    left = 10.dp,
                    top = 10.dp,
                    right = 10.dp,
                    bottom = 10.dp
                ),
                cornerRadius = 8.dp,
                elevation = 8.dp,
                gap = 0.dp,
                text = Text(
                    font = Font(
                        color = android.graphics.Color.WHITE,
                        size = 12.sp,
                        typeface = 0
                    ),
                    lineCount = 0,
                    align = li.yapp.sdk.features.atom.domain.entity.appearance.Text.Align.CENTER
                ),
                textHidden = false,
                iconHidden = false,
                iconPosition = Button.IconPosition.START,
                align = HorizontalAlignment.Left
            ),
            text = "ボタン1",
            hidden = false,
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                rel = "alternate",
            ),
            actionAnalytics = EventAnalytics(
                category = "",
                label = ""
            ),
        ),
        button2 = PointCardBlockViewBlueprint.Item.NoLogin.Button(
            appearance = Button(
                background = Background(
                    color = android.graphics.Color.GREEN,
                    imageUri = Uri.parse("https://corp.example/assets/img/company/img-about.jpg")
                ),
                border = Border(
                    color = android.graphics.Color.RED,
                    width = RectDp.EMPTY
                ),
                padding = RectDp(
                    left = 10.dp,
                    top = 10.dp,
                    right = 10.dp,
                    bottom = 10.dp
                ),
                margin = RectDp(
                    left = 10.dp,
                    top = 10.dp,
                    right = 10.dp,
                    bottom = 10.dp
                ),
                cornerRadius = 8.dp,
                elevation = 8.dp,
                gap = 0.dp,
                text = Text(
                    font = Font(
                        color = android.graphics.Color.BLACK,
                        size = 16.sp,
                        typeface = 1
                    ),
                    lineCount = 0,
                    align = li.yapp.sdk.features.atom.domain.entity.appearance.Text.Align.CENTER
                ),
                textHidden = false,
                iconHidden = false,
                iconPosition = Button.IconPosition.START,
                align = HorizontalAlignment.Left
            ),
            text = "ボタン2",
            hidden = false,
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                rel = "alternate",
            ),
            actionAnalytics = EventAnalytics(
                category = "",
                label = ""
            ),
        )
    )

    // Passing the bare Modifier leaves all of the sizing to the blueprint's margin and padding.
    PointCardNoLogin(
        modifier = Modifier,
        blueprint = defaultBlueprint,
        atomInterface = defaultAtomInterface,
    )
}
