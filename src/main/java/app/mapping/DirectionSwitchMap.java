/*
 * Holds a table from SwipeDirection ordinals to case numbers, filled once when the class loads: UP
 * 1, DOWN 2, LEFT 3, RIGHT 4.
 */
package app.mapping;

import com.imageviewer.viewer.gesture.swipe.direction.SwipeDirection;

// Maps swipe directions to switch case indices.
public final class DirectionSwitchMap {
    /**
     * Sized from values().length so every constant has a slot; any slot left unset stays 0 and
     * matches none of the numbered cases.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[SwipeDirection.values().length];

    static {
        $EnumSwitchMapping$0[SwipeDirection.UP.ordinal()] = 1;
        $EnumSwitchMapping$0[SwipeDirection.DOWN.ordinal()] = 2;
        $EnumSwitchMapping$0[SwipeDirection.LEFT.ordinal()] = 3;
        $EnumSwitchMapping$0[SwipeDirection.RIGHT.ordinal()] = 4;
    }
}
