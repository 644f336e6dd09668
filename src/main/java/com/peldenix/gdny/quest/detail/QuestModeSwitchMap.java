package com.peldenix.gdny.quest.detail;

import core.home.model.type.FeedType;

/**
 * Only QUEST maps to 1 and MASTER to 2; every other FeedType stays 0, which the switch treats as
 * the default branch.
 */
public final class QuestModeSwitchMap {
  // Maps each FeedType ordinal to its branch number in a when expression.
  public static final int[] $EnumSwitchMapping$0 = new int[FeedType.values().length];

  static {
    $EnumSwitchMapping$0[FeedType.QUEST.ordinal()] = 1;
    $EnumSwitchMapping$0[FeedType.MASTER.ordinal()] = 2;
  }
}
