/*
 * Maps ResizableCropView.TouchArea constants by ordinal to case numbers 1 to 5 for a switch;
 * LEFT_TOP gives 1 and CENTER gives 5. Any TouchArea constant not assigned here reads 0 and
 * matches no case.
 */
package com.peldenix.gdny.calltoaction.camera2;

public final class ResizableCropViewSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        $EnumSwitchMapping$0 = new int[ResizableCropView.TouchArea.values().length];
        $EnumSwitchMapping$0[ResizableCropView.TouchArea.LEFT_TOP.ordinal()] = 1;
        $EnumSwitchMapping$0[ResizableCropView.TouchArea.RIGHT_TOP.ordinal()] = 2;
        $EnumSwitchMapping$0[ResizableCropView.TouchArea.LEFT_BOTTOM.ordinal()] = 3;
        $EnumSwitchMapping$0[ResizableCropView.TouchArea.RIGHT_BOTTOM.ordinal()] = 4;
        $EnumSwitchMapping$0[ResizableCropView.TouchArea.CENTER.ordinal()] = 5;
    }
}
