/*
 * One-argument predicate over players, with two behaviours selected by kind. It compares
 * candidates against the player captured at construction.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.media3.common.Player;


public final class PlayerMatchPredicate extends Lambda implements Function1 {
    public final int kind;
    public final Player player;

    public PlayerMatchPredicate(int i, Player player) {
        super(1);
        this.kind = i;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SoftPlayerHolder it = (SoftPlayerHolder) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Reference identity: a holder matches only if it still points at this exact
                // player; a holder whose reference was cleared gives false.
                return Boolean.valueOf(it.getPlayer() == this.player);
            default:
                Player it2 = (Player) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // False only for the captured player (by equals) once it has ended. Example: the
                // same player in STATE_ENDED gives false; another player, or this one still
                // playing, gives true.
                return Boolean.valueOf((Intrinsics.areEqual(it2, this.player) && it2.getPlaybackState() == Player.STATE_ENDED) ? false : true);
        }
    }
}
