/*
 * Data binding adapters that load images into an ImageView from URLs, Uris, Accessory data, Base64
 * strings or drawable resources, or that set a tint. Every URL-based adapter clears the image on a
 * null or empty value and otherwise hands loading to YLGlideSupport. The four src adapters are
 * picked by the bound value's type.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.telretor.data.Accessory
import li.yapp.sdk.support.YLGlideSupport

@BindingAdapter("fitXY")
public fun ImageView.urlFitXY(url: String?) {
    val context = context

    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }

    YLGlideSupport
        .with(context)
        .fitXY(url, this)
}

@BindingAdapter("src")
public fun ImageView.loadImage(url: String?) {
    // 1. コンテキストの取得
    val context = context

    // 2. url ブランクの時点で処理を抜け未設定状態へ
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }

    // 3. url から画像サイズを取得
    // 3-1. 画像サイズの取得
    val size = with(context) {
        // The size parsed from the URL is passed along with it and may be null when none is
        // parsed.
        YLImageUtil.parseImageUrlToSize(this, url)
    }

    //  3-2. Glide 経由で、画像をロード
   YLGlideSupport.with(context).load(url, this,size)
}

@BindingAdapter("src")
public fun ImageView.loadImage(url: Uri?) {
    loadImage(url?.toString())
}

@BindingAdapter("src")
public fun ImageView.loadAccessoryImage(
    accessory: Accessory?
) {
    // A null accessory also lands here, since its URL is then null, so the code past this branch
    // treats accessory as non-null.
    if (accessory?.imageUrl.isNullOrEmpty()) {
        setImageDrawable(null)
        clearColorFilter()
        layoutParams?.height = accessory?.imageHeight ?: 0
        scaleType = ImageView.ScaleType.FIT_CENTER
        adjustViewBounds = false
        return
    }
    val context = context ?: return

    val itImageSize = YLImageUtil.parseImageUrlToSize(context, accessory!!.imageUrl)?.let{
        // The parsed size is scaled by imageRatio: 200x100 with ratio 1.5 gives 300x150.
        val width = (it.width*accessory.imageRatio).toInt()
        val height = (it.height*accessory.imageRatio).toInt()
        YLImageUtil.Size(width,height)
    }

    YLGlideSupport.with(context).load(accessory.imageUrl,this,itImageSize)
    // SRC_ATOP paints the filter color over the image's visible pixels only.
    this.setColorFilter(accessory.imageFilterColor,PorterDuff.Mode.SRC_ATOP)

    // A positive imageHeight fixes the height and stretches the image with FIT_XY. Otherwise the
    // scaled height is used (150 in the example above), falling back to imageHeight when no size
    // was parsed.
    if(accessory.imageHeight>0){
        layoutParams?.height = accessory.imageHeight
        scaleType = ImageView.ScaleType.FIT_XY
        adjustViewBounds = true
    }else{
        layoutParams?.height = itImageSize?.height ?: accessory.imageHeight
        scaleType = ImageView.ScaleType.FIT_CENTER
        adjustViewBounds = false
    }
}


@BindingAdapter("srcWithDisplaySizeBlur")
public fun ImageView.loadImageWithDisplaySizeBlur(url: String?) {
    // 1. コンテキストの取得
    val context = context


    // 2. url ブランクの時点で処理を抜け未設定状態へ
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        setImageBitmap(null)
        return
    }

    //  Glide 経由で、画像をロード
    YLGlideSupport.with(context).loadWithDisplaySizeBlur(url, this)
}

@BindingAdapter("srcBase64")
public fun ImageView.srcBase64(src: String?) {
    if (src.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }

    // Flag 0 is Base64.DEFAULT. Invalid Base64 throws, and bytes that are not an image make
    // decodeByteArray return null, which leaves the view empty.
    val imageByteArray = Base64.decode(src, 0)
    val decodedByte = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
    setImageBitmap(decodedByte)
}

@BindingAdapter("tint")
public fun ImageView.setTint(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("cropCircle")
public fun ImageView.loadWithCropCircle(url: String?) {
    val context = context

    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        setImageBitmap(null)
        return
    }

    YLGlideSupport.with(context).loadWithCropCircle(url, this)
}

@BindingAdapter("src")
public fun ImageView.setImageResourceId(@DrawableRes resId: Int) {
    setImageResource(resId)
}
