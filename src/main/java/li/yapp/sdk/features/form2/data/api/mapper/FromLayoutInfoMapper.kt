package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.EventTrackingSettings
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.IndicatorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/**
 * フォームのレイアウト情報(JSON)を画面で使うエンティティに変換する。
 * コンポーネントは *_params のどれがあるかで種類を決め、各コンポーネントのマッパーに任せる
 */
class FromLayoutInfoMapper(
    application: Application,
    private val textParamsMapper: TextParamsMapper,
    private val imageParamsMapper: ImageParamsMapper,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
    private val bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    private val dateParamsMapper: DateParamsMapper,
    private val addressParamsMapper: AddressParamsMapper,
    private val nameParamsMapper: NameParamsMapper,
) : BaseMapper(application) {

    fun mapToEntity(json: FormLayoutInfoJSON): FormLayoutInfo {
        val errorAppearance = json.error.appearance
        val listPage = json.listPage
        val pageAppearance = json.page.appearance
        return FormLayoutInfo(
            pages = json.entries.map { mapToPage(it, errorAppearance) },
            completePage = mapToPage(json.completePage, errorAppearance),
            appearance = FormLayoutInfo.Appearance(
                backgroundColor = Color.parseColor(pageAppearance.background.color),
                backgroundImageUrl = pageAppearance.background.imageUrl.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) },
                progressBarColor = Color.parseColor(json.loading.appearance.indicatorColor),
                input = InputScreenAppearance(
                    showIndicator = json.indicator.enabled,
                    showCloseButtonForStepMode = json.page.closeButton,
                    title = pageAppearance.title.font.toTextAppearance(TextAppearance.Align.Center),
                    indicator = IndicatorAppearance(
                        colorAnswered = Color.parseColor(json.indicator.appearance.completedColor),
                        colorUnAnswered = Color.parseColor(json.indicator.appearance.incompletedColor)
                    ),
                    backButtonString = json.backButton.appearance.text,
                    backButton = json.backButton.toButtonAppearance(),
                    nextButtonString = json.nextButton.appearance.text,
                    nextButton = json.nextButton.toButtonAppearance(),
                    closeButtonTextColor = Color.parseColor(pageAppearance.closeButtonFontColor)
                ),
                // The list page, when enabled, is where the answers are confirmed; "start" opens the
                // form on it.
                showList = listPage.enabled && listPage.start,
                showConfirm = listPage.enabled,
                list = mapToListScreenAppearance(json),
                complete = CompleteScreenAppearance(
                    title = pageAppearance.title.font.toTextAppearance(TextAppearance.Align.Center)
                )
            ),
            trackingScreenName = json.analytics.screenName,
            listPageEventTrackingSettings = EventTrackingSettings(
                category = listPage.analytics.category,
                label = listPage.analytics.label
            )
        )
    }

    private fun mapToPage(
        entry: FormLayoutInfoJSON.Entry,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance
    ): FormLayoutInfo.Page {
        return FormLayoutInfo.Page(
            title = entry.title,
            rows = entry.groups.map { group ->
                FormLayoutInfo.Row(group.components.mapNotNull { mapToComponent(it, errorAppearance) })
            },
            eventTrackingSettings = EventTrackingSettings(
                category = entry.analytics.category,
                label = entry.analytics.label
            )
        )
    }

    /**
     * A component with none of the known params blocks is left out of its row.
     */
    private fun mapToComponent(
        component: FormLayoutInfoJSON.Entry.Group.Component,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance
    ): ComponentInfo? {
        val width = component.width
        return component.textParams?.let { textParamsMapper.mapToEntity(width, it) }
            ?: component.imageParams?.let { imageParamsMapper.mapToEntity(width, it) }
            ?: component.inputTextParams?.let { inputTextParamsMapper.mapToEntity(width, it, errorAppearance) }
            ?: component.bottomSheetParams?.let { bottomSheetParamsMapper.mapToEntity(width, it, errorAppearance) }
            ?: component.bottomSheetShopParams?.let { bottomSheetShopParamsMapper.mapToEntity(width, it, errorAppearance) }
            ?: component.dateParams?.let { dateParamsMapper.mapToEntry(width, it, errorAppearance) }
            ?: component.addressParams?.let { addressParamsMapper.mapToEntity(width, it, errorAppearance) }
            ?: component.nameParams?.let { nameParamsMapper.mapToEntity(width, it, errorAppearance) }
    }

    private fun mapToListScreenAppearance(json: FormLayoutInfoJSON): ListScreenAppearance {
        val listPage = json.listPage
        val item = listPage.appearance.item
        val submitButton = listPage.appearance.submitButton
        val closeLink = listPage.appearance.closeLink
        val errorAppearance = json.error.appearance
        val itemRadius = BackgroundShapeAppearance.CornerRadius.Pixel(item.cornerRadius.dpToPx())
        val noLine = LineAppearance(0, 0)
        return ListScreenAppearance(
            titleString = listPage.title,
            title = json.page.appearance.title.font.toTextAppearance(TextAppearance.Align.Center),
            margin = item.margin.toMarginAppearance(),
            padding = item.padding.toPaddingAppearance(),
            itemName = TextAppearance(Color.parseColor(item.title.fontColor), 12f, TextAppearance.Weight.Normal, TextAppearance.Align.Left),
            itemValue = TextAppearance(Color.parseColor(item.completed.fontColor), 16f, TextAppearance.Weight.Normal, TextAppearance.Align.Left),
            itemCompleteBackground = BackgroundShapeAppearance(
                color = Color.parseColor(item.completed.backgroundColor),
                cornerRadius = itemRadius,
                border = item.completed.border.toLineAppearance(),
                underline = noLine
            ),
            itemIncompleteBackground = BackgroundShapeAppearance(
                color = Color.parseColor(item.incomplete.backgroundColor),
                cornerRadius = itemRadius,
                border = item.incomplete.border.toLineAppearance(),
                underline = noLine
            ),
            requiredLabelText = TextAppearance(Color.parseColor(item.label.required.fontColor), 10f, TextAppearance.Weight.Bold, TextAppearance.Align.Center),
            requiredLabelBackground = BackgroundShapeAppearance(
                color = Color.parseColor(item.label.required.backgroundColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(item.label.required.cornerRadius.dpToPx()),
                border = item.label.required.border.toLineAppearance(),
                underline = noLine
            ),
            multipleSelectionLabelText = TextAppearance(Color.parseColor(item.label.multiple.fontColor), 10f, TextAppearance.Weight.Bold, TextAppearance.Align.Center),
            multipleSelectionLabelBackground = BackgroundShapeAppearance(
                color = Color.parseColor(item.label.multiple.backgroundColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(item.label.multiple.cornerRadius.dpToPx()),
                border = item.label.multiple.border.toLineAppearance(),
                underline = noLine
            ),
            editButtonString = item.link.text,
            editButtonText = TextAppearance(Color.parseColor(item.link.fontColor), 14f, TextAppearance.Weight.Normal, TextAppearance.Align.Right),
            error = ErrorAppearance(
                text = errorAppearance.font.toTextAppearance(TextAppearance.Align.Left),
                background = BackgroundShapeAppearance(
                    color = Color.parseColor(errorAppearance.backgroundColor),
                    cornerRadius = itemRadius,
                    border = LineAppearance(Color.parseColor(errorAppearance.borderColor), 1.dpToPx()),
                    underline = noLine
                ),
                iconBackgroundColor = Color.parseColor(errorAppearance.icon.backgroundColor),
                iconColor = Color.parseColor(errorAppearance.icon.color)
            ),
            closeButtonEnabled = json.page.closeButton,
            backButtonString = json.backButton.appearance.text,
            backButton = json.backButton.toButtonAppearance(),
            registerButtonTextString = submitButton.text,
            registerButtonText = submitButton.font.toTextAppearance(TextAppearance.Align.Center),
            registerButtonBackground = BackgroundShapeAppearance(
                color = Color.parseColor(submitButton.backgroundColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(submitButton.cornerRadius.dpToPx()),
                border = submitButton.border.toLineAppearance(),
                underline = noLine
            ),
            skipButtonEnabled = closeLink.enabled,
            skipButtonTextString = closeLink.text,
            skipButtonText = TextAppearance(Color.parseColor(closeLink.fontColor), 14f, TextAppearance.Weight.Normal, TextAppearance.Align.Center)
        )
    }

    private fun FormLayoutInfoJSON.Font.toTextAppearance(align: TextAppearance.Align) = TextAppearance(
        color = Color.parseColor(color),
        size = size,
        weight = weight.toTextWeight(),
        align = align
    )

    private fun FormLayoutInfoJSON.Border.toLineAppearance() = LineAppearance(
        color = Color.parseColor(color),
        width = width.dpToPx()
    )

    private fun FormLayoutInfoJSON.NavigationButton.toButtonAppearance() = ButtonAppearance(
        text = appearance.font.toTextAppearance(TextAppearance.Align.Center),
        background = BackgroundShapeAppearance(
            color = Color.parseColor(appearance.backgroundColor),
            cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(appearance.cornerRadius.dpToPx()),
            border = appearance.border.toLineAppearance(),
            underline = LineAppearance(0, 0)
        ),
        iconUrl = appearance.iconImageUrl.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
    )
}
