package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable

/**
 * フォームの1コンポーネント。widthPercent は行の横幅に対する割合(0.0〜1.0)
 */
interface ComponentInfo : Parcelable {
    val widthPercent: Float
}
