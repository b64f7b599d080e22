/*
 * Handles each HomeViewModel state for YLHomeFragment. Loading shows the progress view, and Error
 * hides it and shows the error view. Loaded picks a child fragment for the home feed from the
 * feed's categories: a category whose scheme URI fragment is the animation marker selects a layout
 * by its term, and one with the style marker sets bit flags that can swap a horizontal or vertical
 * layout for thumbnails. The feed is stored as JSON in the child's arguments, the child replaces
 * the base layout's content, and screen tracking is sent.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.databinding.FragmentHomeBaseBinding;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;
import li.yapp.sdk.model.gson.YLCategory;

import kotlinx.coroutines.flow.FlowCollector;

public final class HomeStateCollector implements FlowCollector {
    public final YLHomeFragment fragment;

    public HomeStateCollector(YLHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        HomeViewModel.State state = (HomeViewModel.State) value;
        // Initial changes nothing; emit returns Unit for every state.
        if (!(state instanceof HomeViewModel.State.Initial)) {
            View view = null;
            int styleFlags = 0;
            if (state instanceof HomeViewModel.State.Loading) {
                // binding can be null when the fragment has no view, so each branch checks it
                // before touching progress.
                FragmentHomeBaseBinding binding = this.fragment.binding;
                if (binding != null) {
                    view = binding.progress;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else if (state instanceof HomeViewModel.State.Loaded) {
                FragmentHomeBaseBinding binding = this.fragment.binding;
                View progress = null;
                if (binding != null) {
                    progress = binding.progress;
                }
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                YLHomeJSON homeJSON = ((HomeViewModel.State.Loaded) state).getHomeJSON();
                // The entries are kept on the fragment; the child gets the whole feed through its
                // arguments.
                this.fragment.entries = (java.util.List) homeJSON.getFeed().entry;
                // Vertical is the layout used when no category carries the animation marker.
                Fragment childFragment = new YLHomeVerticalFragment();
                Iterator<YLCategory> it = homeJSON.getFeed().category.iterator();
                while (it.hasNext()) {
                    YLCategory next = it.next();
                    String term = next.getTerm();
                    String fragment = Uri.parse(next.getScheme()).getFragment();
                    // Categories are scanned in order, so if several carry the marker the last one
                    // wins; an unknown term falls back to vertical.
                    if (Intrinsics.areEqual(fragment, "!/home?animation")) {
                        switch (term) {
                            case "circlefadein":
                                // Both circle cases use the same fragment type; the flag is true
                                // only for circlefadein, so circlefadeout passes false.
                                childFragment = YLHomeCircleFadeFragment.Companion.newInstance(Intrinsics.areEqual(term, "circlefadein"));
                                break;
                            case "mosaic":
                                childFragment = new YLHomeMosaicFragment();
                                break;
                            case "horizontalstripe":
                                childFragment = new YLHomeHorizontalFragment();
                                break;
                            case "fade":
                                childFragment = new YLHomeVerticalFragment();
                                break;
                            case "flip":
                                childFragment = new YLHomeFlipFragment();
                                break;
                            case "circlefadeout":
                                childFragment = YLHomeCircleFadeFragment.Companion.newInstance(Intrinsics.areEqual(term, "circlefadein"));
                                break;
                            default:
                                childFragment = new YLHomeVerticalFragment();
                                break;
                        }
                    }
                    if (Intrinsics.areEqual(fragment, "!/home?style")) {
                        // Parsed as a decimal integer, so a non-numeric term throws
                        // NumberFormatException; if several categories carry the style marker, the
                        // last one wins.
                        styleFlags = Integer.parseInt(term);
                    }
                }
                // Style bit 1 shows thumbnails instead of the horizontal or vertical layout.
                if ((1 & styleFlags) > 0 && ((childFragment instanceof YLHomeHorizontalFragment) || (childFragment instanceof YLHomeVerticalFragment))) {
                    // With term "3", 3 & 1 = 1, so a horizontal or vertical choice becomes
                    // thumbnails; with term "2", 2 & 1 = 0 and the choice stays.
                    childFragment = new YLHomeThumbnailFragment();
                }
                childFragment.getClass();
                // Keeps any arguments already on the child, such as ones set by a newInstance
                // factory, so adding the feed does not drop them.
                Bundle arguments = childFragment.getArguments() == null ? new Bundle() : childFragment.getArguments();
                if (arguments != null) {
                    Gson gson = YLGsonUtil.gson();
                    YLHomeJSON.Feed feed = homeJSON.getFeed();
                    // The feed goes in as a JSON string under the key "feed", serialised through
                    // the instrumentation helper when the shared instance is a Gson.
                    arguments.putString("feed", !(gson instanceof Gson) ? gson.toJson(feed) : GsonInstrumentation.toJson(gson, feed));
                }
                childFragment.setArguments(arguments);
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                childFragmentManager.getClass();
                // replace removes whatever child the base layout held, so each Loaded state swaps
                // the layout instead of stacking another one.
                childFragmentManager.beginTransaction()
                        .replace(li.yapp.sdk.R.id.fragment_home_base_layout, childFragment)
                        .commit();
                FragmentHomeBaseBinding progressBinding = this.fragment.binding;
                if (progressBinding != null) {
                    view = progressBinding.progress;
                }
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
                // Screen tracking uses the feed's title and id once the child transaction has been
                // committed.
                this.fragment.sendScreenTrackingForHome(homeJSON.getFeed().title, homeJSON.getFeed().id);
            } else if (state instanceof HomeViewModel.State.Error) {
                FragmentHomeBaseBinding binding = this.fragment.binding;
                if (binding != null) {
                    view = binding.progress;
                }
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // Passes the state's error type to the fragment, which decides what error view to
                // show.
                this.fragment.showErrorView(((HomeViewModel.State.Error) state).getErrorType());
            }
        }
        return Unit.INSTANCE;
    }
}
