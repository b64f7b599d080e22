/*
 * Builds the address form component entity from its JSON layout parameters. mapToEntity derives
 * one input-text appearance through InputTextParamsMapper and reuses it for every sub-field: zip
 * code, prefecture select, city and up to three address lines. Text fields go through
 * createInputTextInfo, while the prefecture select is built inline. The JSON type string decides
 * which address lines exist, and BottomSheetParamsMapper supplies the prefecture picker sheet.
 * BaseMapper supplies the dp-to-px parsing used for the outer margin.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import java.util.EnumSet

/**
 * Holds no mutable state; the application supplies dimension resources here and display density to
 * BaseMapper.
 */
class AddressParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) : BaseMapper(application) {
    /**
     * The component and every sub-field are marked not required. The given width goes to the
     * component and the prefecture select, while the text fields built by createInputTextInfo
     * always take the full ratio 1.0.
     */
    fun mapToEntity(
        width: Float,
        addressParams: FormLayoutInfoJSON.Entry.Group.Component.AddressParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance,
    ): InputAddressComponentInfo {
        // Computed once and shared: each sub-field starts from this appearance and only overrides
        // margin, corners or corner radius, so text, error and placeholder styles match across
        // fields.
        val inputTextAppearance = inputTextParamsMapper.mapToEntity(addressParams.appearance.input, errorAppearance)

        // type により表示する住所欄 (address1, address2, address3) が決まる
        val (hasAddress1: Boolean, hasAddress2: Boolean, hasAddress3: Boolean) = when (addressParams.type) {
            "zip_code_prefecture_city_address1" -> arrayOf(true, false, false)
            "zip_code_prefecture_city_address1_2" -> arrayOf(true, true, false)
            "zip_code_prefecture_city_address1_3" -> arrayOf(true, true, true)
            else -> arrayOf(false, false, false)
        }

        // A resource pixel size used only as the top margin of the address1 to address3 fields;
        // the zip code and city fields get a top margin of 0.
        val elementHorizontalMineVertical = application.resources.getDimensionPixelSize(R.dimen.form2_input_address_field_vertical_margin)
        // Corner sets differ per field: zip keeps only its left corners, city only its right ones,
        // and address lines keep all four. The prefecture select uses radius 0 on both its
        // background and its error background. Its selection list holds the current value only
        // when that value is non-empty, so a value of "" gives an empty list. All options go into
        // a single unnamed group with blank descriptions.
        return InputAddressComponentInfo(
            widthPercent = width,
            name = addressParams.title,
            required = false,
            zipCodeFieldInfo = createInputTextInfo(
                addressParams.zipCode,
                InputTextComponentInfo.Type.ZipCode,
                inputTextAppearance,
                EnumSet.of(BackgroundShapeAppearance.Corner.TopLeft, BackgroundShapeAppearance.Corner.BottomLeft),
                0,
            ),
            prefectureFieldInfo = InputSelectComponentInfo(
                widthPercent = width,
                key = addressParams.prefecture.key,
                name = addressParams.prefecture.title,
                required = false,
                multipleSelection = false,
                readonly = false,
                selectionIds = listOfNotNull(addressParams.prefecture.value.takeIf { it.isNotEmpty() }).toMutableList(),
                itemGroups = listOf(
                    SelectComponentInfo.ItemGroup(
                        items = addressParams.prefectureOptions.map { item ->
                            SelectComponentInfo.Item(
                                id = item.value,
                                name = item.title,
                                description = ""
                            )
                        }.toList(),
                        name = ""
                    )
                ),
                placeholder = addressParams.prefecture.placeholder,
                regulation = SelectComponentInfo.Regulation(maxCount = Integer.MAX_VALUE),
                groupStyle = SelectComponentInfo.GroupStyle.None,
                appearance = SelectComponentInfo.Appearance(
                    margin = MarginAppearance(
                        top = 0,
                        bottom = 0
                    ),
                    elementPadding = inputTextAppearance.padding,
                    text = inputTextAppearance.text,
                    background = inputTextAppearance.backgroundShape.copy(
                        cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(0)
                    ),
                    enableClearButton = false,
                    clearButtonColor = inputTextAppearance.text.color,
                    group = TextAppearance(
                        color = 0,
                        weight = TextAppearance.Weight.Normal,
                        align = TextAppearance.Align.Left,
                        size = 0f,
                    ),
                    placeholderTextColor = inputTextAppearance.placeholderTextColor,
                    placeHolderIconUrl = null,
                    placeHolderBackground = null,
                    bottomSheet = bottomSheetParamsMapper.mapToEntity(addressParams.appearance.bottomSheet),
                    error = inputTextAppearance.error.copy(
                        background = inputTextAppearance.error.background.copy(
                            cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(0)
                        )
                    )
                )
            ),
            cityFieldInfo = createInputTextInfo(
                addressParams.city,
                InputTextComponentInfo.Type.Normal(false),
                inputTextAppearance,
                EnumSet.of(BackgroundShapeAppearance.Corner.TopRight, BackgroundShapeAppearance.Corner.BottomRight),
                0,
            ),
            address1FieldInfo = if (hasAddress1) {
                // For "zip_code_prefecture_city_address1_2" the flags are true, true, false, so
                // address1 and address2 are built while address3 stays null.
                createInputTextInfo(
                    addressParams.address1,
                    InputTextComponentInfo.Type.Normal(false),
                    inputTextAppearance,
                    EnumSet.allOf(BackgroundShapeAppearance.Corner::class.java),
                    elementHorizontalMineVertical,
                )
            } else {
                // Any type outside the three listed strings sets all three flags false, so every
                // address line is null and only zip, prefecture and city remain.
                null
            },
            address2FieldInfo = if (hasAddress2) {
                createInputTextInfo(
                    addressParams.address2,
                    InputTextComponentInfo.Type.Normal(false),
                    inputTextAppearance,
                    EnumSet.allOf(BackgroundShapeAppearance.Corner::class.java),
                    elementHorizontalMineVertical,
                )
            } else {
                // Reached for the "_address1" type and for any unmatched type.
                null
            },
            address3FieldInfo = if (hasAddress3) {
                createInputTextInfo(
                    addressParams.address3,
                    InputTextComponentInfo.Type.Normal(false),
                    inputTextAppearance,
                    EnumSet.allOf(BackgroundShapeAppearance.Corner::class.java),
                    elementHorizontalMineVertical,
                )
            } else {
                // Only the "_address1_3" type takes the branch above; every other type leaves
                // address3 null.
                null
            },
            appearance = InputAddressComponentInfo.Appearance(
                margin = addressParams.appearance.input.margin.toMarginAppearance(),
            )
        )
    }

    /**
     * Returns a copy of the shared appearance with the given top margin, a bottom margin of 0, and
     * the given corner set applied to both the background shape and the tint shape, so both layers
     * round the same corners. Length bounds span the whole Int range and no regex patterns are
     * set.
     */
    private fun createInputTextInfo(
        element: FormLayoutInfoJSON.Entry.Group.Component.AddressParams.Element,
        type: InputTextComponentInfo.Type,
        appearance: InputTextComponentInfo.Appearance,
        corners: EnumSet<BackgroundShapeAppearance.Corner>,
        topMargin: Int,
    ) = InputTextComponentInfo(
        widthPercent = 1.0f, // 横幅の比率
        key = element.key,
        name = element.title,
        required = false,
        readonly = false,
        value = element.value,
        placeholder = element.placeholder,
        type = type,
        regulation = InputTextComponentInfo.Regulation(minLength = Integer.MIN_VALUE, maxLength = Integer.MAX_VALUE, regexps = emptyList()),
        appearance = appearance.copy(
            margin = MarginAppearance(top = topMargin, bottom = 0),
            backgroundShape = appearance.backgroundShape.copy(
                corners = corners
            ),
            backgroundTintShape = appearance.backgroundTintShape.copy(
                corners = corners
            )
        )
    )
}
