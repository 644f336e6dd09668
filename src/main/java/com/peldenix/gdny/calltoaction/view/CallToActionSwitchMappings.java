/*
 * Two separate lookup tables indexed by PreviewType ordinal, each giving MISSION case 1 and
 * QA_PHOTO case 2. Every other PreviewType stays 0 and matches no numbered case.
 */
package com.peldenix.gdny.calltoaction.view;

import cta.preview.PreviewType;

public final class CallToActionSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0 = new int[PreviewType.values().length];
        $EnumSwitchMapping$0[PreviewType.MISSION.ordinal()] = 1;
        $EnumSwitchMapping$0[PreviewType.QA_PHOTO.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[PreviewType.values().length];
        $EnumSwitchMapping$1[PreviewType.MISSION.ordinal()] = 1;
        $EnumSwitchMapping$1[PreviewType.QA_PHOTO.ordinal()] = 2;
    }
}
