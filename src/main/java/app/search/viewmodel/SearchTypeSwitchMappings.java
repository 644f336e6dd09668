package app.search.viewmodel;

import app.model.SearchType;

/**
 * Maps SearchType ordinals to case labels 1 to 4. Any other type stays 0 and falls to the default
 * branch.
 */
public final class SearchTypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[SearchType.values().length];

    static {
        $EnumSwitchMapping$0[SearchType.ALLTYPE.ordinal()] = 1;
        $EnumSwitchMapping$0[SearchType.QUEST.ordinal()] = 2;
        $EnumSwitchMapping$0[SearchType.MASTER.ordinal()] = 3;
        $EnumSwitchMapping$0[SearchType.SECRET.ordinal()] = 4;
    }
}
