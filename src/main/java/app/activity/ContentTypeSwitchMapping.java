/*
 * Holds two lookup tables that turn a PreviewType into a small case number by ordinal: VIDEO gives
 * 1 and TEXT gives 2.
 */
package app.activity;

import cta.preview.PreviewType;

public final class ContentTypeSwitchMapping {
  public static final int[] $EnumSwitchMapping$0 = new int[PreviewType.values().length];

  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[PreviewType.VIDEO.ordinal()] = 1;
    $EnumSwitchMapping$0[PreviewType.TEXT.ordinal()] = 2;
    // Both tables are sized by values().length, and any constant not set here reads as 0, the
    // array default.
    $EnumSwitchMapping$1 = new int[PreviewType.values().length];
    $EnumSwitchMapping$1[PreviewType.VIDEO.ordinal()] = 1;
    $EnumSwitchMapping$1[PreviewType.TEXT.ordinal()] = 2;
  }
}
