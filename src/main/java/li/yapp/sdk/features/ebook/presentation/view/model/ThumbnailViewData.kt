/*
 * Holds the start and end padding, scale and pages used to draw thumbnails. The constructor taking
 * widths and ratios computes both paddings from the orientation-scaled height. It then passes
 * landscape on to the constructor that turns orientation into a scale before reaching the primary
 * one.
 */
package li.yapp.sdk.features.ebook.presentation.view.model

import li.yapp.sdk.features.ebook.domain.entity.PdfPages

/**
 * サムネイル描画に必要なデータを保持するクラス
 */
data class ThumbnailViewData (
    val startThumbnailPaddingPx: Int,
    val endThumbnailPaddingPx: Int,
    val scale: Float,
    val pages: PdfPages?) {

    /**
     * 画面の向きからスケールを決めてデータを生成
     */
    constructor(startThumbnailPaddingPx: Int,
                endThumbnailPaddingPx: Int,
                landscape: Boolean,
                pdfPages: PdfPages?) : this(startThumbnailPaddingPx,
        endThumbnailPaddingPx,
        scale = thumbnailScale(landscape),
        pdfPages
    )

    /**
     * 先頭・最終ページの余白を計算してデータを生成
     * @param parentWidthPx 親ビューの幅
     * @param thumbnailNormalHeightPx サムネイルの通常時の高さ
     * @param firstContentRatio サムネイルの通常時の高さの, 先頭ページの幅に対する割合
     * @param lastContentRatio サムネイルの通常時の高さの, 最終ページの幅に対する割合
     * @param contentsPaddingPx コンテンツ間の左右padding
     * @param landscape 縦画面か横画面か
     */
    constructor(parentWidthPx: Int,
                thumbnailNormalHeightPx: Int,
                firstContentRatio: Float,
                lastContentRatio: Float,
                contentsPaddingPx: Int,
                landscape: Boolean,
                pdfPages: PdfPages?) : this(
        calculatePadding(parentWidthPx, (thumbnailNormalHeightPx * thumbnailScale(landscape)).toInt(), firstContentRatio, contentsPaddingPx),
        calculatePadding(parentWidthPx, (thumbnailNormalHeightPx * thumbnailScale(landscape)).toInt(), lastContentRatio, contentsPaddingPx),
        landscape,
        pdfPages
    )

    companion object {
        private fun calculatePadding(screenWidth: Int,
                                     thumbnailHeight: Int,
                                     contentWidthRatio: Float,
                                     contentWidthPadding: Int): Int {
            // Centers content of width ratio × height on the screen, then subtracts the side
            // padding. For example, width 1080, height 300, ratio 0.7 and padding 20 give (1080 −
            // 210) / 2 − 20 = 415. The result drops below zero once ratio × height exceeds
            // screenWidth − 2 × padding.
            return ((screenWidth - (contentWidthRatio * thumbnailHeight)) / 2).toInt() - contentWidthPadding
        }

        private fun thumbnailScale(isLandscape: Boolean): Float {
            // The same factor scales the height in calculatePadding and is stored as scale.
            return if (isLandscape) 1.2f else 1.5f
        }
    }
}
