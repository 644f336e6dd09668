/*
 * Holds two lookup tables indexed by GdprType ordinal. In both, OPT_IN maps to 1, OPT_OUT maps to
 * 2, and any other constant keeps 0.
 */
package com.peldenix.gdny.login.signin.ui;

public final class ConsentOptionWhenMappings {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0 = new int[GdprType.values().length];
    public static final /* synthetic */ int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[GdprType.OPT_IN.ordinal()] = 1;
        $EnumSwitchMapping$0[GdprType.OPT_OUT.ordinal()] = 2;
        // The second table is sized here rather than at its declaration, but it ends up with the
        // same entries as the first.
        $EnumSwitchMapping$1 = new int[GdprType.values().length];
        $EnumSwitchMapping$1[GdprType.OPT_IN.ordinal()] = 1;
        $EnumSwitchMapping$1[GdprType.OPT_OUT.ordinal()] = 2;
    }
}
