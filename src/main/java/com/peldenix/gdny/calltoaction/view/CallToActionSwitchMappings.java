package com.peldenix.gdny.calltoaction.view;

import shared.app.modules.calltoaction.model.ContentType;

/**
 * Two identical tables, one per switch; every ContentType except MISSION and QA_PHOTO maps to 0.
 */
public final class CallToActionSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0 = new int[ContentType.values().length];
        $EnumSwitchMapping$0[ContentType.MISSION.ordinal()] = 1;
        $EnumSwitchMapping$0[ContentType.QA_PHOTO.ordinal()] = 2;
        // Kept separate from table 0 even with equal contents, since each switch owns its table.
        $EnumSwitchMapping$1 = new int[ContentType.values().length];
        $EnumSwitchMapping$1[ContentType.MISSION.ordinal()] = 1;
        $EnumSwitchMapping$1[ContentType.QA_PHOTO.ordinal()] = 2;
    }
}
