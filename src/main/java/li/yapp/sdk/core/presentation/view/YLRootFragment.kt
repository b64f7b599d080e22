/*
 * Builds a tabbed container from the JSON string stored under "entry" in the arguments and shows
 * the selected tab's fragment in R.id.content_fragment of the child fragment manager. Each link
 * with a non-empty href is resolved through YLRouter into a fragment class and arguments and
 * becomes one YLRouteitem in tabItems. setupTabs turns tabItems into one button per tab, and
 * selectTab replaces the child fragment. loadTabItems must run before setupTabs, which must run
 * before selectTab, because the buttons and the selected fragment are both indexed into tabItems.
 * The child fragment's action bar settings and the scroll menu swipe flag are relayed to observers
 * through state flows.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCreator
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.view.interfaces.observeActionBarCustomize
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ContentTabIndicatorBinding
import li.yapp.sdk.databinding.FragmentRootBinding
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * スクロールメニューやタブバーをサポートするRootFragment
 *
 */
open class YLRootFragment :
  YLFragment(),
  FragmentContainerFragment,
  ActionBarCustomize,
  ScrollMenuCustomize,
  FragmentManager.OnBackStackChangedListener {

  //
  // companion object
  //================================================================================
  companion object {
    /**
     * Argument key read in onResume; when true, the current tab is selected again on every resume
     * even if a content fragment already exists.
     */
    private const val BUNDLE_IS_IN_SCROLL_MENU = "BUNDLE_IS_IN_SCROLL_MENU"
  }

  //
  // properties
  //================================================================================

  /**
   * タブが2つ以上ある場合に表示されるバーのレイアウト
   */
  private var tabBarLayout: LinearLayout? = null

  /**
   * 現在選択されているタブのindex。0が先頭のタブ
   */
  private var currentTabIndex = 0

  /**
   * 現在表示中のフラグメント
   */
  var currentFragment: Fragment? = null
    private set

  /**
   * changeCurrentFragment()でタブを作り直したかどうか
   */
  var isRedirected = false
    private set

  /**
   * Job that copies the shown fragment's action bar settings into the two flows below; it is
   * cancelled before another fragment is observed, so at most one fragment feeds them.
   */
  private var currentFragmentObserverJob: Job? = null

  /**
   * Observes the ScrollMenuCustomize of the fragment shown in R.id.content_fragment; replaced
   * whenever another fragment is shown there.
   */
  @JvmField
  var scrollMenuCustomizeJob: Job? = null

  /**
   * タブのリスト
   */
  internal val tabItems: ArrayList<YLRouteitem> = arrayListOf()

  /**
   * Starts with ActionBarCustomize.defaultActionBarCreator and is replaced with whatever the
   * observed child fragment emits.
   */
  private val customActionBarCreatorFlow = MutableStateFlow(ActionBarCustomize.defaultActionBarCreator)
  override val customActionBarCreator: Flow<ActionBarCreator>
    get() = customActionBarCreatorFlow

  private val needsActionBarOverlapFlow = MutableStateFlow(false)
  override val needsActionBarOverlap: Flow<Boolean>
    get() = needsActionBarOverlapFlow

  /**
   * True while the child back stack is empty, so swiping the scroll menu is blocked while a pushed
   * screen is shown.
   */
  internal val _swipeEnabled = MutableStateFlow(true)
  override val scrollMenuSwipeEnabled: Flow<Boolean>
    get() = _swipeEnabled

  //
  // YLFragment
  //================================================================================
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // 子フラグメントのViewが作成されたら、アクションバーとスクロールメニューの設定を監視する
    childFragmentManager.registerFragmentLifecycleCallbacks(ContentViewListener(1, this), false)
    childFragmentManager.addOnBackStackChangedListener(BackStackListener(1, this))
    // バックスタックがないときだけスクロールメニューのスワイプを有効にする
    childFragmentManager.addOnBackStackChangedListener {
      // Example: one pushed screen gives a count of 1, so swipe becomes false; popping it back to
      // 0 gives true again.
      _swipeEnabled.value = childFragmentManager.backStackEntryCount == 0
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // レイアウトの作成
    val binding = FragmentRootBinding.inflate(inflater, container, false)
    YLCustomView.customFragmentView(this, binding.root)
    // タブまわりの作成
    val tabBarLayout = binding.contentTabBar.contentTabbar
    // The bar starts hidden and is shown only by setupTabs when there are two or more tabs.
    tabBarLayout.visibility = View.GONE
    this.tabBarLayout = tabBarLayout
    // tabItems survives view recreation, so the arguments are parsed only the first time unless
    // changeCurrentFragment reloads them.
    if (tabItems.isEmpty()) {
      loadTabItems()
    }
    // Buttons are rebuilt on every view creation because the previous layout was discarded with
    // the old view.
    setupTabs()
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    childFragmentManager.removeOnBackStackChangedListener(this)
  }

  override fun onResume() {
    super.onResume()
    val currentFragmentContainer = childFragmentManager.findFragmentById(R.id.content_fragment)
    if (currentFragmentContainer != null) {
      if (arguments == null) {
        return
      }
      // No content fragment yet means the first tab shown must be created, so this check is
      // skipped and selectTab always runs in that case.
      val isInScrollMenu = arguments?.getBoolean(BUNDLE_IS_IN_SCROLL_MENU, false) ?: return
      if (!isInScrollMenu) {
        return
      }
    }
    // force is true so the same index still replaces the fragment.
    selectTab(currentTabIndex, true)
  }

  //
  // public methods
  //================================================================================

  /**
   * タブのリストを作り直して、現在のタブを選択し直します。
   */
  fun changeCurrentFragment() {
    // Stays true once set; nothing in this class resets it.
    isRedirected = true
    loadTabItems()
    setupTabs()
    selectTab(currentTabIndex, true)
  }

  //
  // private methods
  //================================================================================

  /**
   * argumentに設定されたEntryからタブのリストを作成します。
   */
  private fun loadTabItems() {
    // argument からルートのentryを取得
    val entry: YLEntry? = if (arguments == null) null else {
      val key = "entry"
      // A missing key or a null string leaves entry null, which ends with an empty tab list and
      // the launch error dialog in setupTabs.
      if (arguments!!.containsKey(key) && arguments!!.getString(key) != null) {
        YLGsonUtil.gson().fromJson(arguments!!.getString(key), YLEntry::class.java)
      } else
        null
    }

    // 設定内容に基いてタブのリストを作成
    tabItems.clear()
    // Links whose href is empty or that YLRouter cannot resolve are dropped, so tab indices can
    // differ from link indices.
    entry?.link?.let { links ->
      links
        .filter { it.href.isNotEmpty() }
        .forEach { link ->
          YLRouter.getFragmentClassWithArgument(
            requireActivity(),
            link.href
          )?.let { result ->
            tabItems.add(
              YLRouteitem().apply {
                title = link.title
                clss = result.first
                arguments = result.second
                this.entry = entry
                this.link = link
              }
            )
          }
        }
    }
  }

  /**
   * Nested containers are asked first; otherwise one entry is popped from the manager that holds
   * the content fragment. Returns true only when something was popped, so the caller can decide
   * whether to handle back itself.
   */
  override fun popFirstBackStack(): Boolean {
    var result = false
    (childFragmentManager.findFragmentById(R.id.content_fragment))?.let {
      if (it is FragmentContainerFragment && it.popFirstBackStack()) {
        result = true
      } else {
        it.fragmentManager?.let { fm ->
          if (fm.backStackEntryCount > 0) {
            fm.popBackStackImmediate()
            result = true
          }
        }
      }
    }
    return result
  }

  override fun onBackStackChanged() {
    // バックスタックの数が1以上ある場合にタブバーを非表示とします
    tabBarLayout?.let { tabBarLayout ->
      val backStackCount = childFragmentManager.backStackEntryCount
      // Example: with three tabs and one pushed screen, the count is 1 and the bar is hidden;
      // popping back to 0 shows it again.
      if (backStackCount >= 1) {
        tabBarLayout.visibility = View.GONE
      } else {
        tabBarLayout.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Called when another fragment is shown in R.id.content_fragment.
   */
  fun updateContentFragment(fragment: Fragment) {
    observeCurrentFragment(fragment)
  }

  private fun observeCurrentFragment(currentFragment: Fragment) {
    currentFragmentObserverJob?.cancel()
    // customActionBarCreatorFlow::emit is passed as a suspending function reference, while the
    // overlap flag is set directly.
    currentFragmentObserverJob = currentFragment.observeActionBarCustomize(
      customActionBarCreatorFlow::emit,
      { needsActionBarOverlapFlow.value = it }
    )
  }

  private fun selectTab(index: Int, force: Boolean) {
    // Returns when the list is empty whatever force is; otherwise re-tapping the current tab
    // (index equals currentTabIndex, force false) does nothing.
    if (!force && index == currentTabIndex || tabItems.size < 1) {
      return
    }
    currentTabIndex = index

    // 表示アイコン変更
    tabBarLayout?.apply {
      val count: Int = childCount
      for (pos in 0 until count) {
        val view: View = getChildAt(pos)
        // Every child is a content_tab_button layout, so only the button at index is marked
        // selected.
        val tab = view.findViewById<View>(R.id.content_tab_button) as Button
        tab.isSelected = (pos == index)
      }
    }

    // フラグメントの作成（＝クラスがイニシャライズされるタイミング）は選択されたタブの時だけ
    val selectedItem = tabItems[index]
    // The fragment is created only for the chosen tab; when getFragment gives null,
    // currentFragment becomes null and the old child fragment stays.
    currentFragment =
      selectedItem.getFragment(arguments ?: Bundle())?.also { nextFragment ->
        childFragmentManager.apply {
          beginTransaction().apply {
            replace(R.id.content_fragment, nextFragment)
            setTransition(FragmentTransaction.TRANSIT_NONE)
            setReorderingAllowed(true)
            commitAllowingStateLoss()
            runOnCommit {
              requireActivity().invalidateOptionsMenu()
            }
          }
        }
      }
  }

  private fun setupTabs() {
    tabBarLayout?.removeAllViews()
    val count = tabItems.count()
    if (count > 0) {
      val activity = requireActivity()
      for (position in 0 until count) {
        val item = tabItems[position]
        // ボタンを付加
        val binding = ContentTabIndicatorBinding.inflate(activity.layoutInflater, tabBarLayout, true)
        YLCustomView.customContentTab(activity, binding.contentTabButton)
        binding.contentTabButton.apply {
          // The index is stored as a string and parsed back in the click listener to select that
          // tab.
          tag = String.format("%d", position)
          // タグに設定したindexのタブを選択
          setOnClickListener { selectTab((it.tag as String).toInt(), false) }
          text = item.title
          YLCustomView.customListViewCellAccessoryText(activity, this)
        }
      }
      // Removing first keeps this listener registered at most once across repeated setupTabs
      // calls; with a single tab the bar stays hidden and the listener is not added.
      childFragmentManager.removeOnBackStackChangedListener(this)
      if (count > 1) {
        tabBarLayout?.visibility = View.VISIBLE
        // this listener sets the visibility of the tab container
        // when the back stack changes.
        childFragmentManager.addOnBackStackChangedListener(this)
      }
    } else {
      // No tabs at all is treated as a launch failure: dismissing the dialog finishes the
      // activity.
      context?.showConfirmMessageDialog(
        message = R.string.app_launch_error_message,
        dismissListener = { activity?.finish() }
      )
    }
  }
}
