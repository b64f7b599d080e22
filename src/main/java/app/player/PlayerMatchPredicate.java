package app.player;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import q2.b0_2;

import y2.G_2;

/**
 * Kind 0 matches a holder whose player is this exact instance, by reference.
 */
public final class PlayerMatchPredicate extends Lambda implements Function1 {
    public final int kind;
    public final b0_2 player;

    public PlayerMatchPredicate(int i, b0_2 player) {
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
                return Boolean.valueOf(it.getPlayer() == this.player);
            // Kind 1 rejects only the held player when its state reads 4; every other player
            // passes.
            default:
                b0_2 it2 = (b0_2) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return Boolean.valueOf((Intrinsics.areEqual(it2, this.player) && ((G_2) it2).A() == 4) ? false : true);
        }
    }
}
