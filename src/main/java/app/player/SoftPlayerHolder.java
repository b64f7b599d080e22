package app.player;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.SoftReference;

import q2.b0_2;

/**
 * Holds a player softly so the slot entry does not keep it alive; the player may be collected
 * under memory pressure.
 */
public final class SoftPlayerHolder {
    public final SoftReference<b0_2> playerRef;
    public final int slot;

    public SoftPlayerHolder(int slot, b0_2 player) {
        Intrinsics.checkNotNullParameter(player, "player");
        this.slot = slot;
        this.playerRef = new SoftReference<>(player);
    }

    /**
     * Returns null once the referent has been cleared.
     */
    public final b0_2 getPlayer() {
        return this.playerRef.get();
    }
}
