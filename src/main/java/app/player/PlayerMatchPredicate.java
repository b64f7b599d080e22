package app.player;

import L4.A_2;

import W9.k_2;

import X9.m_2;

import q2.b0_2;

import y2.G_2;

/**
 * Kind 0 matches a holder whose player is this exact instance, by reference.
 */
public final class PlayerMatchPredicate extends m_2 implements k_2 {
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
                A_2.e(it, "it");
                return Boolean.valueOf(it.getPlayer() == this.player);
            // Kind 1 rejects only the held player when its state reads 4; every other player
            // passes.
            default:
                b0_2 it2 = (b0_2) obj;
                A_2.e(it2, "it");
                return Boolean.valueOf((A_2.a(it2, this.player) && ((G_2) it2).A() == 4) ? false : true);
        }
    }
}
