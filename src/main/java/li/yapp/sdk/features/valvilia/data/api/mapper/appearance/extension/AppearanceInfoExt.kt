package li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo

/**
 * レイアウトのノードが参照するリソースを取得する。見つからなければnull
 */
fun AppearanceInfo.Node.findResource(resourceMap: Map<Int, AppearanceInfo.Resource>): AppearanceInfo.Resource? =
    resourceMap[resourceId]

/**
 * nodes の中から componentName のリソースを持つ最初のノードを取得する
 */
fun findComponentNode(
    nodes: List<AppearanceInfo.Node>,
    componentName: String,
    resourceMap: Map<Int, AppearanceInfo.Resource>
): AppearanceInfo.Node? = nodes.firstOrNull { it.findResource(resourceMap)?.componentName == componentName }

/**
 * nodes の中から componentName のリソースを取得する
 */
fun findComponentResource(
    nodes: List<AppearanceInfo.Node>,
    componentName: String,
    resourceMap: Map<Int, AppearanceInfo.Resource>
): AppearanceInfo.Resource? = findComponentNode(nodes, componentName, resourceMap)?.findResource(resourceMap)

/**
 * name のプロパティの値。リソースやプロパティがなければ defaultValue
 */
fun AppearanceInfo.Resource?.findProperty(name: String, defaultValue: String): String =
    this?.properties?.lastOrNull { it.name == name }?.value ?: defaultValue

/**
 * name のプロパティを色として読む。読めなければ defaultValue
 */
fun AppearanceInfo.Resource?.findColorProperty(name: String, defaultValue: Int): Int =
    this?.properties?.lastOrNull { it.name == name }?.value?.let {
        try {
            Color.parseColor(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    } ?: defaultValue

/**
 * name のプロパティを真偽値として読む。"true" (大文字小文字は問わない) だけが true
 */
fun AppearanceInfo.Resource?.findBooleanProperty(name: String, defaultValue: Boolean): Boolean =
    this?.properties?.lastOrNull { it.name == name }?.value?.toBoolean() ?: defaultValue

/**
 * name のプロパティを文字の太さとして読む。"bold" は BOLD、それ以外は NORMAL
 */
fun AppearanceInfo.Resource?.findTextStyleProperty(name: String, defaultValue: Int): Int =
    this?.properties?.lastOrNull { it.name == name }?.value?.let {
        if (it == "bold") Typeface.BOLD else Typeface.NORMAL
    } ?: defaultValue
