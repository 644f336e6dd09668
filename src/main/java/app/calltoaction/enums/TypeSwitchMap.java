/*
 * Lookup table from PreviewType ordinal to branch number, filled once when the class loads; a
 * switch reads table[type.ordinal()] and branches on the result.
 */
package app.calltoaction.enums;

import cta.preview.PreviewType;

// Maps CallToActionType ordinals to branch indexes for `when` statements.
public final class TypeSwitchMap {
    /**
     * One slot per PreviewType constant, so any ordinal is a valid index; a constant not assigned
     * below keeps 0, which matches no numbered branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PreviewType.values().length];

    static {
        $EnumSwitchMapping$0[PreviewType.INFINITE.ordinal()] = 1;
        $EnumSwitchMapping$0[PreviewType.MISSION.ordinal()] = 2;
        $EnumSwitchMapping$0[PreviewType.STUDY_PHOTO.ordinal()] = 3;
        $EnumSwitchMapping$0[PreviewType.QA.ordinal()] = 4;
        $EnumSwitchMapping$0[PreviewType.QA_PHOTO.ordinal()] = 5;
        $EnumSwitchMapping$0[PreviewType.BLACK_BOARD.ordinal()] = 6;
        $EnumSwitchMapping$0[PreviewType.MY_NOTE.ordinal()] = 7;
        $EnumSwitchMapping$0[PreviewType.NORMAL.ordinal()] = 8;
        $EnumSwitchMapping$0[PreviewType.VIDEO.ordinal()] = 9;
        $EnumSwitchMapping$0[PreviewType.TEXT.ordinal()] = 10;
    }
}
