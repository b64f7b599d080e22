package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import json.JsonName

@Keep
data class FormLayoutInfoJSON(
    val indicator: Indicator,
    val error: Error,
    @field:JsonName("next_button") val nextButton: NavigationButton,
    @field:JsonName("back_button") val backButton: NavigationButton,
    val loading: Loading,
    @field:JsonName("list_page") val listPage: ListPage,
    val page: Page,
    val entries: List<Entry>,
    val completePage: Entry,
    val analytics: Analytics,
) {
    /** list page info. */
    @Keep
    data class ListPage(
        val appearance: Appearance,
        val title: String,
        val text: Text,
        val enabled: Boolean,
        val start: Boolean,
        val analytics: Analytics,
    ) {
        /** appearance of list page. */
        @Keep
        data class Appearance(
            val item: Item,
            @field:JsonName("submit_button") val submitButton: SubmitButton,
            val closeLink: CloseLink,
        ) {
            /** title. */
            @Keep
            data class Title(
                val font: Font,
            )

            /** submit button. */
            @Keep
            data class SubmitButton(
                val font: Font,
                @field:JsonName("background_color") val backgroundColor: String,
                val border: Border,
                @field:JsonName("corner_radius") val cornerRadius: Float,
                val text: String,
            )
        }

        /** text info. */
        @Keep
        data class Text(
            val enabled: Boolean,
            @field:JsonName("text_params") val textParams: Entry.Group.Component.TextParams,
        )
    }

    /** loading param. */
    @Keep
    data class Loading(
        val appearance: Appearance,
    ) {
        /** appearance of loading. */
        @Keep
        data class Appearance(
            @field:JsonName("indicator_color") val indicatorColor: String,
        )
    }

    /** navigation button. */
    @Keep
    data class NavigationButton(
        val appearance: Appearance,
    ) {
        /** appearance of navigation button. */
        @Keep
        data class Appearance(
            val font: Font,
            @field:JsonName("background_color") val backgroundColor: String,
            @field:JsonName("icon_image_url") val iconImageUrl: String,
            val border: Border,
            @field:JsonName("corner_radius") val cornerRadius: Float,
            val text: String,
        )
    }

    /** page param. */
    @Keep
    data class Page(
        val appearance: Appearance,
        @field:JsonName("close_button") val closeButton: Boolean,
    ) {
        /** appearance of page. */
        @Keep
        data class Appearance(
            val background: Background,
            val title: Title,
            @field:JsonName("close_button_font_color") val closeButtonFontColor: String,
        ) {
            /** title of appearance. */
            @Keep
            data class Title(
                val font: Font,
            )

            /** background of page. */
            @Keep
            data class Background(
                val color: String,
                @field:JsonName("image_url") val imageUrl: String,
            )
        }
    }
}
