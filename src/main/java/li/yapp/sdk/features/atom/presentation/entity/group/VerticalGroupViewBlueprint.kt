package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint

/**
 * 縦並べグループ
 * @property blocks グループに含まれるブロック
 * @property padding グループのコンテンツに対する余白
 * @property background グループの背景
 * @property border グループの枠線
 * @property cornerRadius 枠の角丸半径
 * @property elevation ビューを持ち上げるための影の大きさ
 */
data class VerticalGroupViewBlueprint(
    val blocks: List<BlockViewBlueprint>,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp
) : GroupViewBlueprint
