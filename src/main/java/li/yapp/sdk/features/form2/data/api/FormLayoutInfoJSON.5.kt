package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FormLayoutInfoJSON {
    // データモデル
    @Keep
    class Entry {
        /**
         * This class has a no-argument constructor, so a key absent from the JSON keeps this
         * default value.
         */
        private val title: String = ""

        @Keep
        class Group {
            @Keep
            class Component {
                private val type: String = ""
                private val width: Float = 0f

                /**
                 * This has no no-argument constructor, so Gson builds it without running the
                 * constructor, and a key absent from the JSON leaves that field null despite its
                 * non-null type.
                 */
                @Keep
                data class DateParams(
                    val appearance: Common.InputAppearance,
                    val required: Boolean,
                    val min: String,
                    val max: String,
                    val year: Element,
                    val month: Element,
                    val day: Element,
                    val title: String,
                    val fields: List<Field>,
                    val type: String,
                    val readonly: Boolean,
                ) {
                    @Keep
                    data class Element(
                        val placeholder: String,
                    )
                    @Keep
                    data class Field(
                        val title: String,
                        val key: String,
                        val value: String,
                    )
                }

                @Keep
                data class ImageParams(
                    val appearance: Appearance,
                    @SerializedName("image_url") val imageUrl: String,
                ) {
                    @Keep
                    data class Appearance(
                        val margin: String,
                        val width: Float,
                        val align: String,
                    )
                }

                @Keep
                data class InputTextParams(
                    val appearance: Common.InputAppearance,
                    val key: String,
                    val required: Boolean,
                    val type: String,
                    val title: String,
                    val placeholder: String,
                    val regexps: List<Common.RegexpValidation>,
                    @SerializedName("min_length") val minLength: Int,
                    @SerializedName("max_length") val maxLength: Int,
                    @SerializedName("password_button") val passwordButton: Boolean,
                    @SerializedName("camera_button") val cameraButton: Boolean,
                    val value: String,
                )
            }
        }
    }
}
