/*
 * Seven PreviewType lookup tables, each indexed by ordinal and each serving one switch. A listed
 * type gets a case number starting at 1, and any other type stays 0. Six of the tables pick out
 * one or two types; the last lists eight.
 */
package com.peldenix.gdny.calltoaction.view;

import cta.preview.PreviewType;

public final class ContentTypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;
    public static final int[] $EnumSwitchMapping$6;

    static {
        // QA_PHOTO gives 1 and VIDEO gives 2; TEXT, for example, reads 0 here.
        $EnumSwitchMapping$0 = new int[PreviewType.values().length];
        $EnumSwitchMapping$0[PreviewType.QA_PHOTO.ordinal()] = 1;
        $EnumSwitchMapping$0[PreviewType.VIDEO.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[PreviewType.values().length];
        $EnumSwitchMapping$1[PreviewType.QA_PHOTO.ordinal()] = 1;
        $EnumSwitchMapping$2 = new int[PreviewType.values().length];
        $EnumSwitchMapping$2[PreviewType.QA_PHOTO.ordinal()] = 1;
        $EnumSwitchMapping$3 = new int[PreviewType.values().length];
        // The only table that marks TEXT; in every other table TEXT reads 0.
        $EnumSwitchMapping$3[PreviewType.TEXT.ordinal()] = 1;
        $EnumSwitchMapping$4 = new int[PreviewType.values().length];
        $EnumSwitchMapping$4[PreviewType.VIDEO.ordinal()] = 1;
        $EnumSwitchMapping$5 = new int[PreviewType.values().length];
        $EnumSwitchMapping$5[PreviewType.QA_PHOTO.ordinal()] = 1;
        // In this table MY_NOTE through QA_PHOTO get cases 1 to 8 in the order assigned below.
        // QA_PHOTO is therefore 8 here, though it is 1 in the earlier tables that list it first.
        $EnumSwitchMapping$6 = new int[PreviewType.values().length];
        $EnumSwitchMapping$6[PreviewType.MY_NOTE.ordinal()] = 1;
        $EnumSwitchMapping$6[PreviewType.MISSION.ordinal()] = 2;
        $EnumSwitchMapping$6[PreviewType.QA.ordinal()] = 3;
        $EnumSwitchMapping$6[PreviewType.STUDY_PHOTO.ordinal()] = 4;
        $EnumSwitchMapping$6[PreviewType.INFINITE.ordinal()] = 5;
        $EnumSwitchMapping$6[PreviewType.BLACK_BOARD.ordinal()] = 6;
        $EnumSwitchMapping$6[PreviewType.NORMAL.ordinal()] = 7;
        $EnumSwitchMapping$6[PreviewType.QA_PHOTO.ordinal()] = 8;
    }
}
