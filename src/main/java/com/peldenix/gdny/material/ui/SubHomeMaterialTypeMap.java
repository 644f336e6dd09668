package com.peldenix.gdny.material.ui;

import app.feed.adapter3.BoardViewType;

/**
 * Lookup table that maps each BoardViewType ordinal to a switch case number; ordinals not
 * listed stay 0, which matches no case.
 */
public final class SubHomeMaterialTypeMap {
    public static final int[] $EnumSwitchMapping$0 = new int[BoardViewType.values().length];

    static {
        $EnumSwitchMapping$0[BoardViewType.A1.ordinal()] = 1;
        $EnumSwitchMapping$0[BoardViewType.B1.ordinal()] = 2;
        $EnumSwitchMapping$0[BoardViewType.A4.ordinal()] = 3;
        $EnumSwitchMapping$0[BoardViewType.A3.ordinal()] = 4;
        $EnumSwitchMapping$0[BoardViewType.BANNER.ordinal()] = 5;
    }
}
