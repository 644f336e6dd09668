/*
 * Holds four lookup tables that turn a PollItemType constant's ordinal into a small case number
 * for switch statements. Each table is sized from values(), so every constant has a slot. Slots
 * that are never assigned keep Java's default of 0, which matches no numbered case.
 */
package app.poll.edit;

public final class PollTypeSwitchMappings {
    /**
     * Tables 0 and 2 give MATCH 1 and SURVEY 2. PHOTO and any other constant read 0 here.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PollItemType.values().length];
    public static final int[] $EnumSwitchMapping$1 = new int[PollItemType.values().length];
    public static final int[] $EnumSwitchMapping$2 = new int[PollItemType.values().length];
    public static final int[] $EnumSwitchMapping$3 = new int[PollItemType.values().length];

    static {
        $EnumSwitchMapping$0[PollItemType.MATCH.ordinal()] = 1;
        $EnumSwitchMapping$0[PollItemType.SURVEY.ordinal()] = 2;
        $EnumSwitchMapping$1[PollItemType.MATCH.ordinal()] = 1;
        $EnumSwitchMapping$1[PollItemType.SURVEY.ordinal()] = 2;
        // Tables 1 and 3 also number PHOTO as 3, so a lookup on PHOTO reaches a third case only
        // through these two tables.
        $EnumSwitchMapping$1[PollItemType.PHOTO.ordinal()] = 3;
        $EnumSwitchMapping$2[PollItemType.MATCH.ordinal()] = 1;
        $EnumSwitchMapping$2[PollItemType.SURVEY.ordinal()] = 2;
        $EnumSwitchMapping$3[PollItemType.MATCH.ordinal()] = 1;
        $EnumSwitchMapping$3[PollItemType.SURVEY.ordinal()] = 2;
        $EnumSwitchMapping$3[PollItemType.PHOTO.ordinal()] = 3;
    }
}
