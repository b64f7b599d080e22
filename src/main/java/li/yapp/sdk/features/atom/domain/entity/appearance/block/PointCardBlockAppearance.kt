/*
 * Holds the styling of a point card block as two independent sets, login and noLogin, and each set
 * has its own background, border, margin, padding, corner radius and elevation. The login set adds
 * background image placement, a link toggle and content alignment. The noLogin set adds an image,
 * a text and two buttons, and each of these can be hidden.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

data class PointCardBlockAppearance(
    val login: Login,
    val noLogin: NoLogin,
) : Appearance {
    data class Login(
        val background: Background,
        val backgroundImagePosition: BackgroundImagePosition,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val enableLink: Boolean,
        val contentsVerticalAlignment: VerticalAlignment,
    ) {
        /**
         * Places the background image with a vertical alignment and a flag for excluding the code
         * area.
         */
        data class BackgroundImagePosition(
            val excludeCodeArea: Boolean,
            val alignment: VerticalAlignment,
        )
    }

    /**
     * The text and both buttons keep their styling when their hidden flag is set, so hiding one
     * does not lose its appearance.
     */
    data class NoLogin(
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val image: Image,
        val text: Text,
        val textMargin: RectDp,
        val textHidden: Boolean,
        val button1: Button,
        val button1Hidden: Boolean,
        val button2: Button,
        val button2Hidden: Boolean,
    ) {
        data class Image(
            val margin: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val hidden: Boolean,
            val noImageBackgroundColor: Int,
        )
    }
}
