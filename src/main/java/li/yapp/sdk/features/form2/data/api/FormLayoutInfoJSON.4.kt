package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import serialization.JsonName

/**
 * レイアウト情報モデル群
 */
@Keep
class FormLayoutInfoJSON {
    /**
     * One form entry. Every nested class is marked Keep so that shrinking keeps their names and
     * fields, which the JSON mapping reads.
     */
    @Keep
    class Entry(
        val title: String
    ) {

        @Keep
        class Group {

            @Keep
            class Component(
                val width: Float
            ) {

                @Keep
                class Common {
                    /**
                     * Input is checked against regexp; errorMessage is what to show when it does
                     * not match.
                     */
                    @Keep
                    data class RegexpValidation (
                        val regexp: String,
                        @JsonName("error_message") val errorMessage: String
                    )


                    /**
                     * Style of an input field in its resting state; each field is non-null, so the
                     * JSON must carry every key.
                     */
                    @Keep
                    data class InputAppearance (
                        val font: Font,
                        @JsonName("placeholder_color") val placeholderColor: String,
                        @JsonName("background_color") val backgroundColor: String,
                        val underline: Underline,
                        @JsonName("corner_radius") val cornerRadius: Float,
                        val padding: String,
                        val border: Border,
                        val active: Active,
                        @JsonName("fixed_text_font_color") val fixedTextFontColor: String,
                        val title: Title,
                        @JsonName("icon_color") val iconColor: String,
                        val margin: String
                    ) {

                        /**
                         * Overrides applied while the field is active. It carries only border,
                         * background, font colour and underline, so other properties keep their
                         * resting values.
                         */
                        @Keep
                        data class Active (
                            val border: Border,
                            @JsonName("background_color") val backgroundColor: String,
                            @JsonName("font_color") val fontColor: String,
                            val underline: Underline
                        )

                        @Keep
                        data class Title (
                            val font: Font
                        )

                        @Keep
                        data class Underline (
                            val color: String,
                            val width: Int
                        )
                    }
                }
            }
        }
    }
}
