package com.peldenix.gdny.material.ui;

import app.material.type.MaterialItemType;

/**
 * Lookup table that maps each MaterialItemType ordinal to a switch case number; ordinals not
 * listed stay 0, which matches no case.
 */
public final class SubHomeMaterialTypeMap {
    public static final int[] $EnumSwitchMapping$0 = new int[MaterialItemType.values().length];

    static {
        $EnumSwitchMapping$0[MaterialItemType.A1.ordinal()] = 1;
        $EnumSwitchMapping$0[MaterialItemType.B1.ordinal()] = 2;
        $EnumSwitchMapping$0[MaterialItemType.A4.ordinal()] = 3;
        $EnumSwitchMapping$0[MaterialItemType.A3.ordinal()] = 4;
        $EnumSwitchMapping$0[MaterialItemType.BANNER.ordinal()] = 5;
    }
}
