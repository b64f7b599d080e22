/*
 * WebView client for a my-page web fragment. It intercepts links under /api/transition/ on hosts
 * containing "sdk.example" and turns a flipfromleft transition into an animation between two
 * sibling views instead of loading the URL. overrideUrlLoading first turns the link into a global
 * URL and classifies it as FLIP_FROM_LEFT, NOT_IMPLEMENTED or NONE. For a flip, it reads the two
 * view ids from transitionExtras, makes sure the parent two-view fragment's front page has started
 * loading, and starts FrontBackSwitchAnimator on the parent's view. Every other classification
 * falls through to the base client.
 */
package li.yapp.sdk.features.point1.presentation.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import kotlin.text.StringsKt;

import li.yapp.sdk.core.util.YLStringUtil;
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;

/**
 *
 * /api/transition/flipfromleft への遷移を
 * フリップアニメーションに置き換えるWebviewClient
 * transitionExtrasに格納されている currentId と anotherId のビューを切り替える
 *
 * @param fragment このWebviewClientを使うYLMyWebviewFragment
 * @param transitionExtras currentId および anotherId が格納された Bundle 型
 */
public final class FlipTransitionWebViewClient extends YLCustomDetailFragment.MyWebViewClient {
    /**
     * The web fragment this client serves. In the flip branch its parent fragment is cast to
     * YLMypageTwoViewFragment.
     */
    private final YLMypageFragment.YLMyWebviewFragment fragment;
    /**
     * Read with getInt under "currentId" and "anotherId"; a missing key reads as 0.
     */
    private final Bundle transitionExtras;
    
    public FlipTransitionWebViewClient(YLMypageFragment.YLMyWebviewFragment fragment,
            YLCustomDetailJSON.Feed feed, Bundle transitionExtras) {
        // MyWebViewClient is an inner class of YLCustomDetailFragment, so the fragment is the
        // enclosing instance here. The first constructor argument is passed as null.
        fragment.super(null, feed);
        this.fragment = fragment;
        this.transitionExtras = transitionExtras;
    }
    
    @Override
    public final boolean overrideUrlLoading(Context context, WebView webView, Uri uri) {
        String url = uri.toString();
        // Inner paths are turned into a global URL first, so the host and path checks below see an
        // absolute URI.
        Uri globalUri = Uri.parse(YLStringUtil.INSTANCE.fixInnterPathToGlobalPath(context, url));
        String host = globalUri.getHost();
        String path = globalUri.getPath();
        // A URI with no path gets an empty path. That splits into one segment, fails the length
        // check and ends up as NONE.
        if (path == null) {
            path = "";
        }
        // Splitting "/api/transition/flipfromleft" on "/" gives ["", "api", "transition",
        // "flipfromleft"]. Because of the leading slash, index 1 holds the first real segment.
        String[] pathSegments = StringsKt.split(path, new String[]{"/"}, false, 0).toArray(new String[0]);
        YLMypageFragment.YLMyWebviewFragment.Transition transition;
        // Every condition must hold. The host match is case-sensitive because ignoreCase is false.
        // An "asset" segment still needs the /api/transition/ prefix, so only api paths can reach
        // a transition.
        if (pathSegments.length > 1 && host != null && StringsKt.contains(host, "sdk.example", false)
                && ("api".equals(pathSegments[1]) || "asset".equals(pathSegments[1]))
                && StringsKt.startsWith(path, "/api/transition/", false)) {
            // 16 is the length of "/api/transition/"
            String transitionName = path.substring(16);
            // Only the exact remainder "flipfromleft" flips. For example,
            // "/api/transition/flipfromleft/" leaves "flipfromleft/" and becomes NOT_IMPLEMENTED.
            transition = "flipfromleft".equals(transitionName) ? YLMypageFragment.YLMyWebviewFragment.Transition.FLIP_FROM_LEFT
                    : YLMypageFragment.YLMyWebviewFragment.Transition.NOT_IMPLEMENTED;
        } else {
            transition = YLMypageFragment.YLMyWebviewFragment.Transition.NONE;
        }
        switch (transition) {
            case FLIP_FROM_LEFT:
                {
                    int currentId = transitionExtras.getInt("currentId");
                    int anotherId = transitionExtras.getInt("anotherId");
                    // With no parent fragment nothing is animated, yet the URL is still reported
                    // as handled.
                    Fragment parentFragment = fragment.getParentFragment();
                    if (parentFragment != null) {
                        // A parent of any other type makes this cast throw ClassCastException.
                        YLMypageFragment.YLMypageTwoViewFragment twoViewFragment = (YLMypageFragment.YLMypageTwoViewFragment) parentFragment;
                        Fragment frontFragment = twoViewFragment.getFrontFragment();
                        // reload the front web view once if it has not loaded its URL yet
                        reloadFront: {
                            if (frontFragment != null) {
                                // If the front is the first page and it is null or not yet allowed
                                // to load, loading is switched on and updateWebview runs. The
                                // break then skips the second-page check.
                                if (frontFragment == twoViewFragment.getFirstFragment()) {
                                    YLMypageFragment.YLMyWebviewFragment firstFragment = twoViewFragment.getFirstFragment();
                                    if (firstFragment == null || !firstFragment.getShouldLoadUrl()) {
                                        YLMypageFragment.YLMyWebviewFragment firstToLoad = twoViewFragment.getFirstFragment();
                                        if (firstToLoad != null) {
                                            firstToLoad.setShouldLoadUrl(true);
                                        }
                                        YLMypageFragment.YLMyWebviewFragment firstToUpdate = twoViewFragment.getFirstFragment();
                                        if (firstToUpdate != null) {
                                            firstToUpdate.updateWebview();
                                        }
                                        break reloadFront;
                                    }
                                }
                                // Reached also when the front is the first page but it already
                                // loads. This identity check then fails unless both getters return
                                // the same fragment.
                                if (frontFragment == twoViewFragment.getSecondFragment()) {
                                    YLMypageFragment.YLMyWebviewFragment secondFragment = twoViewFragment.getSecondFragment();
                                    if (secondFragment == null || !secondFragment.getShouldLoadUrl()) {
                                        YLMypageFragment.YLMyWebviewFragment secondToLoad = twoViewFragment.getSecondFragment();
                                        if (secondToLoad != null) {
                                            secondToLoad.setShouldLoadUrl(true);
                                        }
                                        YLMypageFragment.YLMyWebviewFragment secondToUpdate = twoViewFragment.getSecondFragment();
                                        if (secondToUpdate != null) {
                                            secondToUpdate.updateWebview();
                                        }
                                    }
                                }
                            }
                        }
                        // getView() is null while the parent has no view. In that case the reload
                        // above still happens, but nothing is animated.
                        View view = twoViewFragment.getView();
                        if (view != null) {
                            View currentView = view.findViewById(currentId);
                            View anotherView = view.findViewById(anotherId);
                            if (currentView != null && anotherView != null) {
                                // The current view is shown and the other hidden before animating.
                                // The pivot is the centre of the current view: a 400x600 view
                                // gives 200 and 300.
                                currentView.setVisibility(View.VISIBLE);
                                anotherView.setVisibility(View.GONE);
                                view.startAnimation(new YLMypageFragment.FrontBackSwitchAnimator(currentView, anotherView,
                                        currentView.getWidth() / 2, currentView.getHeight() / 2));
                            }
                        }
                    }
                    // Returning true marks the URL as handled, so the WebView never loads the flip
                    // URL itself.
                    return true;
                }
            default:
                // NONE and NOT_IMPLEMENTED both defer to the base client's URL handling.
                return super.overrideUrlLoading(context, webView, uri);
        }
    }
}
