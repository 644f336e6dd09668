package app.home.subhome.item;

// Branch numbers used by when-expressions over SectionType, indexed by ordinal.
public final class SectionTypeMapping {
    /**
     * Sized by the number of SectionType constants; any constant not assigned below stays 0, which
     * matches no branch and falls to the default.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[SectionType.values().length];

    static {
        // Branch numbers start at 1 so that 0 can mean an unmapped constant; the order here must
        // match the branch order of the when-expression that reads this table.
        $EnumSwitchMapping$0[SectionType.BANNER.ordinal()] = 1;
        $EnumSwitchMapping$0[SectionType.PICK1.ordinal()] = 2;
        $EnumSwitchMapping$0[SectionType.PICK3.ordinal()] = 3;
        $EnumSwitchMapping$0[SectionType.PICK4.ordinal()] = 4;
        $EnumSwitchMapping$0[SectionType.PAGING_HEADER.ordinal()] = 5;
        $EnumSwitchMapping$0[SectionType.PAGING_ITEM.ordinal()] = 6;
    }
}
