// Stand-in for RollingText (com.github.YvesCheung:RollingText, JitPack only, not served here): a
// text view whose changed characters roll from the old to the new one, through the added char orders.
package com.yy.mobile.rollingtextview.strategy;

import java.util.List;

/** Decides which characters a column passes through when it changes. */
public interface CharOrderStrategy {
    /** The characters from "from" to "to", both included. */
    List<Character> rollList(char from, char to, List<CharSequence> charOrders);
}
