/*
 * Maps InfiniteOverView.HitArea constants by ordinal to case numbers 1 to 5 for a switch; LEFT_TOP
 * becomes 1 and CENTER becomes 5. Any HitArea constant not listed stays 0 and matches no case.
 */
package com.peldenix.gdny.calltoaction.camera2;

public final class InfiniteOverViewSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        $EnumSwitchMapping$0 = new int[InfiniteOverView.HitArea.values().length];
        $EnumSwitchMapping$0[InfiniteOverView.HitArea.LEFT_TOP.ordinal()] = 1;
        $EnumSwitchMapping$0[InfiniteOverView.HitArea.RIGHT_TOP.ordinal()] = 2;
        $EnumSwitchMapping$0[InfiniteOverView.HitArea.LEFT_BOTTOM.ordinal()] = 3;
        $EnumSwitchMapping$0[InfiniteOverView.HitArea.RIGHT_BOTTOM.ordinal()] = 4;
        $EnumSwitchMapping$0[InfiniteOverView.HitArea.CENTER.ordinal()] = 5;
    }
}
