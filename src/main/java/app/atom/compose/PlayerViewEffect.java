/*
 * Wraps one PlayerView in a one-argument function whose role is picked by variant. Variant 0
 * expects a DisposableEffectScope and returns AtomVideoKt's onDispose object built around that
 * view. Any other variant expects a Context and returns the very PlayerView it was built with, so
 * repeated calls give back one instance rather than making new ones. Passing the wrong argument
 * type for the chosen variant fails at the cast.
 */
package app.atom.compose;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import l0.DisposableEffectScope;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerViewEffect extends Lambda implements Function1 {
    // 0: dispose effect for the player view, otherwise: factory returning the player view
    public final int variant;
    public final PlayerView $playerView;

    public PlayerViewEffect(PlayerView playerView, int variant) {
        super(1);
        this.variant = variant;
        this.$playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerView playerView = this.$playerView;
        int variant = this.variant;
        // Variant 1 and every other non-zero value do the same thing: a null check on the Context
        // followed by returning the stored view. The inner switches differ only in which branch
        // runs, not in effect.
        switch (variant) {
            case 0:
                // The cast and null check run before the dispose object is created, so a null
                // scope never reaches its constructor.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1(playerView);
            case 1:
                {
                    Context context = (Context) obj;
                    switch (variant) {
                        case 1:
                            Intrinsics.checkNotNullParameter(context, "it");
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(context, "it");
                            break;
                    }
                    // The same stored view is returned on every call; nothing here creates or
                    // resets it.
                    return playerView;
                }
            default:
                {
                    Context context = (Context) obj;
                    switch (variant) {
                        case 1:
                            Intrinsics.checkNotNullParameter(context, "it");
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(context, "it");
                            break;
                    }
                    return playerView;
                }
        }
    }
}
