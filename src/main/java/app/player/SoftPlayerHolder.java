/*
 * Keeps a player behind a soft reference together with a slot number, so the holder itself does
 * not keep the player in memory.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.SoftReference;

import androidx.media3.common.Player;

public final class SoftPlayerHolder {
    public final SoftReference<Player> playerRef;
    public final int slot;

    public SoftPlayerHolder(int slot, Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        this.slot = slot;
        this.playerRef = new SoftReference<>(player);
    }

    /**
     * May return null at any later call once the collector clears the reference under memory
     * pressure.
     */
    public final Player getPlayer() {
        return this.playerRef.get();
    }
}
