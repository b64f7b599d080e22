/*
 * Two shared predicates, selected by kind, for player lists and soft player holders.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.media3.common.Player;

public final class PlayerNullCheck extends Lambda implements Function1 {
    /**
     * Returns true for any non-null player and throws on null.
     */
    public static final PlayerNullCheck ACCEPT_ALL = new PlayerNullCheck(0);
    /**
     * True for a holder whose soft reference no longer yields a player, which here can only happen
     * after the collector cleared it, since the constructor rejects null.
     */
    public static final PlayerNullCheck IS_NULL = new PlayerNullCheck(1);
    public final int kind;

    public PlayerNullCheck(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Player) obj, "it");
                return Boolean.TRUE;
            default:
                SoftPlayerHolder it = (SoftPlayerHolder) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(it.getPlayer() == null);
        }
    }
}
