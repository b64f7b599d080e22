package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * フォーム全体のレイアウト情報を表すクラス
 */
@Keep
class FormLayoutInfoJSON constructor(
    private val indicator: Indicator,
    private val analytics: Analytics
) {

    @Keep
    data class Indicator(
        val appearance: Appearance,
        val enabled: Boolean
    ){

        @Keep
        data class Appearance(
            @JsonKey("completed_color")
            val completedColor: String,
            @JsonKey("incompleted_color")
            val incompletedColor: String
        )

    }

    /**
     * ListPage takes no part in the FormLayoutInfoJSON constructor and is only reached as a type.
     */
    @Keep
    data class ListPage(
        val appearance: Appearance,
        val title: String,
        val text: Text,
        val enabled: Boolean,
        val start: Boolean,
        val analytics: Analytics
    ) {

        @Keep
        data class Appearance(
            val item: Item,
            @JsonKey("submit_button")
            val submitButton: SubmitButton,
            @JsonKey("close_link")
            val closeLink: CloseLink
        ) {

            @Keep
            data class CloseLink(
                val enabled: Boolean,
                val text: String,
                @JsonKey("font_color")
                val fontColor: String
            )

        }

        @Keep
        data class Analytics(
            val category: String,
            val label: String
        )

    }

    /**
     * フォント情報を表すクラス
     */
    @Keep
    data class Font(
        val color: String,
        val size: Float,
        val weight: String?
    )

}
