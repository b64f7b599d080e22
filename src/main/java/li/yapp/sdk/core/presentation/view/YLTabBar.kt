/*
 * Keeps the app's bottom navigation: draw turns NavigationItem entries into YLRouteitem tabs,
 * renders them with the Compose StateFullTabBar inside R.id.tabbar, and selectTab puts the chosen
 * tab's fragment into the activity's R.id.content. currentTabIndex is a Compose MutableState
 * passed to the bar, so writing it in selectTab also updates the highlighted tab. draw must fill
 * tabRouteItems before selectTab can switch anything; until then every index counts as out of
 * range. AR tabs are sent to YLRouter.redirectToActivity instead of being hosted here.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.view.composable.StateFullTabBar
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment
import li.yapp.sdk.model.YLRouteitem

/**
 * タブのアイコンやタブがタップされたときの処理などを管理するクラス
 *
 */
class YLTabBar(
  private val activity: FragmentActivity
) {

  //
  // properties
  //================================================================================

  /**
   * レイアウト作成に使用するタブのリスト
   */
  private val routeItems = arrayListOf<NavigationItem>()

  /**
   * 現在表示中のタブのmodel
   */
  private val tabRouteItems = arrayListOf<YLRouteitem>()

  /**
   * -1 means no tab is highlighted.
   */
  private val currentTabIndex: MutableState<Int> = mutableStateOf(-1)

  /**
   * 指定したindexのタブへ切り替えます。
   * @param index 切り替え先のindex
   * @param force 強制的にタブの切り替えをするかどうか。trueなら強制的に切り替えられる。falseなら現在表示中のタブにいく
   * ときは切り替えをしない
   */
  fun selectTab(index: Int, force: Boolean) {
    // Example: with no tabs drawn yet, selectTab(0, true) only sets -1 and returns.
    if (index >= tabRouteItems.size) {
      // index=-1を選択状態にする
      currentTabIndex.value = -1
      return
    }

    if (!force && index == currentTabIndex.value) {
      return
    }
    // An AR tab starts the AR screen as an AR link does: the AR fragment finishes the activity
    // that hosts it, which would close the main screen.
    val entry = tabRouteItems[index].entry
    // Resolves the entry's first link; when its fragment class is the AR fragment, the entry is
    // opened as its own activity and the selection is left unchanged.
    if (entry != null && entry.link.firstOrNull()?.let { YLRouter.getFragmentClassWithArgument(activity, it.href)?.first } == YLARCoreAugmentedImageFragment::class.java) {
      YLRouter.redirectToActivity(activity, entry)
      return
    }

    // Set before the fragment is created, so the bar highlights the tab even if getFragment
    // returns null below.
    currentTabIndex.value = index
    val item = tabRouteItems[index]
    // A null fragment ends the switch with nothing replaced.
    val fragment = item.getFragment(Bundle()) as YLFragment? ?: return
    // タイトルを設定
    fragment.navigationTitle = item.title
    // タブの切り替え処理
    val manager = activity.supportFragmentManager
    val currentFragment =
      manager.findFragmentById(R.id.content_fragment)
    // The fragment in R.id.content_fragment is removed first, then the whole back stack is
    // cleared, so the new tab starts with no pushed screens.
    if (currentFragment != null) {
      val transaction = activity.supportFragmentManager.beginTransaction()
      transaction.remove(currentFragment)
      transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
      transaction.commit()
    }

    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry.
    manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    // タブを表示
    activity.supportFragmentManager.beginTransaction().apply {
      replace(R.id.content, fragment)
      setTransition(FragmentTransaction.TRANSIT_NONE) // アニメーションなし
      commit()
    }
  }

  /**
   * 渡されたタブのリストからタブバーを作成して表示します。また、タブバーの色や、選択されていないときのアイコンの色
   * なども設定します。またタブバークリック時の処理を設定します。
   * @param navigationItems タブバーの生成に必要な、タブ一つずつに関する情報のリスト
   * @param designSetting タブバーの色など、タブバーの見た目に関する設定
   */
  fun draw(
    navigationItems: List<NavigationItem>,
    designSetting: ApplicationDesignSettings.TabBar
  ) {
    val view = activity.findViewById<View>(R.id.tabbar) as ComposeView

    val animationType = designSetting.animationType

    // Example: the first draw sees an empty list, so it rebuilds with wasReloaded false; a later
    // draw with a different list rebuilds with wasReloaded true; an equal list keeps the existing
    // tabs.
    val wasReloaded = if (routeItems == navigationItems) {
      false
    } else {
      val wasReloaded = routeItems.isNotEmpty()
      routeItems.clear()
      routeItems.addAll(navigationItems)
      tabRouteItems.clear()
      navigationItems.forEach { item ->
        val title = item.title ?: ""
        val iconUrl = item.iconUrl ?: ""
        val filter = item.filterType
        // Normal tabs get a YLRootFragment that builds its own sub-tabs from the entry; the More
        // type gets YLMoreFragment.
        val clss = when (item.type) {
          NavigationItem.Type.Normal -> YLRootFragment::class.java
          NavigationItem.Type.More -> YLMoreFragment::class.java
        }
        val entry = item.entry
        tabRouteItems.add(
          YLRouteitem().apply {
            this.title = title
            this.iconUrl = iconUrl
            // No bundled icon resource; the icon comes from iconUrl.
            this.icon = 0
            this.filterType = filter
            this.clss = clss
            this.entry = entry
          }
        )
      }
      wasReloaded
    }

    val itemList = tabRouteItems.mapIndexed { index, item ->
      TabItemBluePrint(
        index = index,
        title = item.title ?: "",
        selectedColor = Color(designSetting.selectedIconColor),
        unselectedColor = Color(designSetting.iconColor),
        isTextHidden = designSetting.textHidden,
        isTextBold = designSetting.textBold,
        icon = TabIconBluePrint(
          index = index,
          url = item.iconUrl ?: "",
          icon =
            @Suppress("ResourceType") item.icon,
          filterType = item.filterType
        )
      )
    }

    // When any tab is More, taps pass force true, so tapping the current tab switches again and
    // rebuilds its fragment.
    val shouldMoveMoreTabToEnd = navigationItems.any { it.type == NavigationItem.Type.More }

    with(activity.supportFragmentManager) {
      // Runs pending commits so the findFragmentById check below sees fragments that were already
      // committed.
      executePendingTransactions()
    }

    // The first tab is shown when nothing is in R.id.content or the tab list changed, so the
    // current selection is kept across redraws of the same list.
    if (activity.supportFragmentManager.findFragmentById(R.id.content) == null ||
      wasReloaded
    ) {
      selectTab(0, true)
    }

    view.setContent {
      StateFullTabBar(
        tabs = itemList,
        color = Color(designSetting.backgroundColor),
        animationType = animationType,
        selectedIndex = currentTabIndex,
        // A tap on the tab already shown switches again only when the bar has a More tab.
        onSelectTab = { index -> selectTab(index, shouldMoveMoreTabToEnd) }
      )
    }
    (activity as? YLMainActivity)?.setTabBarVisibility(
      if (tabRouteItems.size > 1) View.VISIBLE else View.GONE
    )
  }

  /**
   * Zero when the bar has one or no tabs, matching the GONE visibility set in draw.
   */
  fun getTabBarHeight(): Int =
    if (tabRouteItems.size > 1) {
      val resources = activity.resources
      resources.getDimensionPixelSize(R.dimen.tabbar_height)
    } else 0
}
