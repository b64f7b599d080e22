package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import serialization.JsonKey

@Keep
class FormLayoutInfoJSON {
    @Keep
    data class Entry(
        private val title: String
    ) {
        @Keep
        class Group {
            @Keep
            data class Component(
                private val type: String
            ) {
                /**
                 * Name input is fixed at four parts, each a required Element, so all four keys are
                 * expected in the JSON.
                 */
                @Keep
                data class NameParams(
                    val appearance: Common.InputAppearance,
                    val type: String,
                    val title: String,
                    @field:JsonKey("first_name") val firstName: Element,
                    @field:JsonKey("last_name") val lastName: Element,
                    @field:JsonKey("first_name_kana") val firstNameKana: Element,
                    @field:JsonKey("last_name_kana") val lastNameKana: Element
                ) {
                    // Corresponds to first_name, last_name, first_name_kana and last_name_kana
                    @Keep
                    data class Element(
                        val key: String,
                        val title: String,
                        val placeholder: String,
                        val value: String,
                        val regexps: List<Common.RegexpValidation>
                    )
                }

                @Keep
                data class TextParams(
                    val appearance: Appearance,
                    val content: String
                ) {
                    // Corresponds to appearance
                    @Keep
                    data class Appearance(
                        val font: Font,
                        val align: String,
                        @field:JsonKey("background_color") val backgroundColor: String,
                        val border: Border,
                        @field:JsonKey("corner_radius") val cornerRadius: Float,
                        val padding: String,
                        val margin: String
                    )
                }
            }
        }
    }

    @Keep
    data class Error(
        val appearance: Appearance
    ) {
        // Corresponds to appearance
        @Keep
        data class Appearance(
            val font: Font,
            @field:JsonKey("background_color") val backgroundColor: String,
            val icon: Icon,
            @field:JsonKey("border_color") val borderColor: String
        ) {

            // Corresponds to icon
            @Keep
            data class Icon(
                val color: String,
                @field:JsonKey("background_color") val backgroundColor: String
            )
        }
    }
}
