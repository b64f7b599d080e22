/*
 * Holds direct references to the video player layout: a ConstraintLayout root, a play button, a
 * Lottie loading animation, an overlay view and a media3 PlayerView. bind looks up the four
 * children by id and builds the holder only if all four exist. Otherwise it throws, naming the
 * first id it could not find. Each inflate overload inflates the layout and then calls bind.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;

public final class ViewPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LottieAnimationView playerLoading;

  @NonNull
  public final View playerOverlay;

  @NonNull
  public final PlayerView playerView;

  public ViewPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView playButton,
      @NonNull LottieAnimationView playerLoading, @NonNull View playerOverlay,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.playerLoading = playerLoading;
    this.playerOverlay = playerOverlay;
    this.playerView = playerView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are searched in the order play button, loading animation, overlay, player view,
      // and a later view is only checked once every earlier one was found.
      id = R.id.play_button;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.player_loading;
      LottieAnimationView playerLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (playerLoading == null) {
        break missingId;
      }

      id = R.id.player_overlay;
      // No cast is applied, so the overlay may be any kind of View.
      View playerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlay == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException here.
      return new ViewPlayerBinding((ConstraintLayout) rootView, playButton, playerLoading,
          playerOverlay, playerView);
    }
    // Converts the recorded id to its resource name. If only the overlay is absent, for example,
    // the message names player_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
