package app.compose;

import K9.p_2;

import W9.k_2;

import X9.m_2;

import Q0.b0_2;

public final class UnitOrLongConverter extends m_2 implements k_2 {

    public static final UnitOrLongConverter
            INSTANCE = new UnitOrLongConverter(1);
    public final int type;

    public UnitOrLongConverter(int type) {
        super(1);
        this.type=type;
    }
    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0: {
                return ((Number) o).longValue();
            }
            default:
                b0_2 scope = (b0_2) o;
                return p_2.a;
        }

    }

}
