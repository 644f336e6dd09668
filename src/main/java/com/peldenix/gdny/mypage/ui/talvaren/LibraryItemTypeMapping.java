/*
 * Holds a lookup table indexed by LibraryItemType ordinal, filled once when the class initializes.
 */
package com.peldenix.gdny.mypage.ui.talvaren;

import core.shared.app.library.data.model.LibraryItemType;

// Maps LibraryItemType ordinals to the case indices of a switch over that type.
public final class LibraryItemTypeMapping {
    /**
     * Sized by values().length, so every ordinal is a valid index. Any constant not assigned below
     * keeps the default 0, unlike the assigned entries, which run from 1 to 6.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LibraryItemType.values().length];

    static {
        $EnumSwitchMapping$0[LibraryItemType.FILES.ordinal()] = 1;
        $EnumSwitchMapping$0[LibraryItemType.ONLINE_LECTURES.ordinal()] = 2;
        // For example, MEDIA always maps to 3, wherever it sits in the enum.
        $EnumSwitchMapping$0[LibraryItemType.MEDIA.ordinal()] = 3;
        $EnumSwitchMapping$0[LibraryItemType.STUDY_CLASSES.ordinal()] = 4;
        $EnumSwitchMapping$0[LibraryItemType.STUDY_GROUP.ordinal()] = 5;
        $EnumSwitchMapping$0[LibraryItemType.MEETS.ordinal()] = 6;
    }
}
