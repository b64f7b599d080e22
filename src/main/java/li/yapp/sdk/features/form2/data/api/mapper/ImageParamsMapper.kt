package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.net.Uri
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo

class ImageParamsMapper(application: Application) : BaseMapper(application) {

    /**
     * The image's own width is a ratio of the component width, and its alignment reuses the text
     * alignment values.
     */
    fun mapToEntity(width: Float, imageParams: FormLayoutInfoJSON.Entry.Group.Component.ImageParams): ImageComponentInfo {
        return ImageComponentInfo(
            widthPercent = width,
            imageUrl = Uri.parse(imageParams.imageUrl),
            appearance = ImageComponentInfo.Appearance(
                margin = imageParams.appearance.margin.toMarginAppearance(),
                widthPercent = imageParams.appearance.width,
                align = imageParams.appearance.align.toTextAlign()
            )
        )
    }
}
