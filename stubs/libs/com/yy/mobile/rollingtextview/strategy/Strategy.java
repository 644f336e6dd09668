// Stand-in for RollingText (com.github.YvesCheung:RollingText, JitPack only, not served here): a
// text view whose changed characters roll from the old to the new one, through the added char orders.
package com.yy.mobile.rollingtextview.strategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Strategy {
    private Strategy() {
    }

    /**
     * Rolls forward through the first char order holding both characters, e.g. '3' to '6' in
     * "0123456789" passes 3, 4, 5, 6; characters in no common order swap at once.
     */
    public static CharOrderStrategy NormalAnimation() {
        return (from, to, charOrders) -> {
            for (CharSequence order : charOrders) {
                int start = indexOf(order, from);
                int end = indexOf(order, to);
                if (start < 0 || end < 0) continue;
                List<Character> list = new ArrayList<>();
                for (int i = start; ; i = (i + 1) % order.length()) {
                    list.add(order.charAt(i));
                    if (i == end) return list;
                }
            }
            return new ArrayList<>(Arrays.asList(from, to));
        };
    }

    private static int indexOf(CharSequence order, char c) {
        for (int i = 0; i < order.length(); i++) {
            if (order.charAt(i) == c) return i;
        }
        return -1;
    }
}
