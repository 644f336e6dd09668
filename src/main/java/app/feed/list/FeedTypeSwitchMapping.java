/*
 * Maps each FeedType to a case number by ordinal, TYPE_QUEST to 1 through TYPE_LIVE to 7. Any
 * constant not listed stays 0.
 */
package app.feed.list;

import app.viewmore.mapper.FeedType;

public final class FeedTypeSwitchMapping {
  /**
   * The array is sized by values().length, so every ordinal has a slot.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[FeedType.values().length];

  static {
    $EnumSwitchMapping$0[FeedType.TYPE_QUEST.ordinal()] = 1;
    $EnumSwitchMapping$0[FeedType.TYPE_KONWHOW.ordinal()] = 2;
    $EnumSwitchMapping$0[FeedType.TYPE_FILE.ordinal()] = 3;
    $EnumSwitchMapping$0[FeedType.TYPE_FEED.ordinal()] = 4;
    $EnumSwitchMapping$0[FeedType.TYPE_QNA.ordinal()] = 5;
    $EnumSwitchMapping$0[FeedType.TYPE_CLASS.ordinal()] = 6;
    $EnumSwitchMapping$0[FeedType.TYPE_LIVE.ordinal()] = 7;
  }
}
