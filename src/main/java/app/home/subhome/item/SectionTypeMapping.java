package app.home.subhome.item;

// Branch numbers used by when-expressions over ViewType, indexed by ordinal.
public final class SectionTypeMapping {
    /**
     * Sized by the number of ViewType constants; any constant not assigned below stays 0, which
     * matches no branch and falls to the default.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ViewType.values().length];

    static {
        // Branch numbers start at 1 so that 0 can mean an unmapped constant; the order here must
        // match the branch order of the when-expression that reads this table.
        $EnumSwitchMapping$0[ViewType.BANNER.ordinal()] = 1;
        $EnumSwitchMapping$0[ViewType.PICK1.ordinal()] = 2;
        $EnumSwitchMapping$0[ViewType.PICK3.ordinal()] = 3;
        $EnumSwitchMapping$0[ViewType.PICK4.ordinal()] = 4;
        $EnumSwitchMapping$0[ViewType.PAGING_HEADER.ordinal()] = 5;
        $EnumSwitchMapping$0[ViewType.PAGING_ITEM.ordinal()] = 6;
    }
}
