/*
 * Holds three lookup tables that turn a Constants.StorageBoxFilter value into a small case number,
 * indexed by the constant's ordinal. Each table is sized to the enum's full constant count, so
 * entries not set in the static block keep Java's default of 0.
 */
package com.peldenix.gdny.storagebox.ui;

import com.peldenix.gdny.util.Constants;

public final class StorageBoxFilterMappings {
  public static final int[] $EnumSwitchMapping$0 = new int[Constants.StorageBoxFilter.values().length];
  /**
   * Tables 1 and 2 are allocated inside the static block, unlike table 0; static initializers run
   * in source order, so table 0 already exists when the block starts writing to it.
   */
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;

  static {
    $EnumSwitchMapping$0[Constants.StorageBoxFilter.QNA.ordinal()] = 1;
    $EnumSwitchMapping$0[Constants.StorageBoxFilter.SOLUTION.ordinal()] = 2;
    $EnumSwitchMapping$0[Constants.StorageBoxFilter.MEET.ordinal()] = 3;
    $EnumSwitchMapping$0[Constants.StorageBoxFilter.TUTOR.ordinal()] = 4;
    $EnumSwitchMapping$0[Constants.StorageBoxFilter.ONLINE_LECTURE.ordinal()] = 5;
    $EnumSwitchMapping$0[Constants.StorageBoxFilter.STUDY_GROUP.ordinal()] = 6;
    $EnumSwitchMapping$0[Constants.StorageBoxFilter.POST.ordinal()] = 7;
    $EnumSwitchMapping$0[Constants.StorageBoxFilter.LIVE_VOD.ordinal()] = 8;
    $EnumSwitchMapping$1 = new int[Constants.StorageBoxFilter.values().length];
    $EnumSwitchMapping$1[Constants.StorageBoxFilter.QNA.ordinal()] = 1;
    $EnumSwitchMapping$1[Constants.StorageBoxFilter.SOLUTION.ordinal()] = 2;
    $EnumSwitchMapping$1[Constants.StorageBoxFilter.MEET.ordinal()] = 3;
    $EnumSwitchMapping$1[Constants.StorageBoxFilter.TUTOR.ordinal()] = 4;
    $EnumSwitchMapping$1[Constants.StorageBoxFilter.ONLINE_LECTURE.ordinal()] = 5;
    $EnumSwitchMapping$1[Constants.StorageBoxFilter.STUDY_GROUP.ordinal()] = 6;
    $EnumSwitchMapping$1[Constants.StorageBoxFilter.POST.ordinal()] = 7;
    $EnumSwitchMapping$1[Constants.StorageBoxFilter.LIVE_VOD.ordinal()] = 8;
    // Only QNA, SOLUTION and MEET get numbers here (1, 2, 3); any other filter, for example TUTOR,
    // reads 0 from this table but 4 from tables 0 and 1.
    $EnumSwitchMapping$2 = new int[Constants.StorageBoxFilter.values().length];
    $EnumSwitchMapping$2[Constants.StorageBoxFilter.QNA.ordinal()] = 1;
    $EnumSwitchMapping$2[Constants.StorageBoxFilter.SOLUTION.ordinal()] = 2;
    $EnumSwitchMapping$2[Constants.StorageBoxFilter.MEET.ordinal()] = 3;
  }
}
