package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import kotlinx.coroutines.flow.Flow

/**
 * スクロールメニューの動作をカスタマイズするフラグメントが実装すべきインターフェース
 */
interface ScrollMenuCustomize {

    /**
     * ScrollMenuView が常時スワイプ操作を検知するかどうかのフラグ
     */
    val scrollMenuSwipeEnabled: Flow<Boolean>

}
