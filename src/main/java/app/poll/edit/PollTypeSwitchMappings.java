package app.poll.edit;

/**
 * Maps PollType ordinals to dense case labels starting at 1. Types that are not listed stay 0 and
 * fall to the default branch.
 */
public final class PollTypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[PollType.values().length];
    public static final int[] $EnumSwitchMapping$1 = new int[PollType.values().length];
    public static final int[] $EnumSwitchMapping$2 = new int[PollType.values().length];
    public static final int[] $EnumSwitchMapping$3 = new int[PollType.values().length];

    static {
        // Tables 0 and 2 cover only MATCH and SURVEY, so PHOTO reaches the default case in those
        // switches.
        $EnumSwitchMapping$0[PollType.MATCH.ordinal()] = 1;
        $EnumSwitchMapping$0[PollType.SURVEY.ordinal()] = 2;
        $EnumSwitchMapping$1[PollType.MATCH.ordinal()] = 1;
        $EnumSwitchMapping$1[PollType.SURVEY.ordinal()] = 2;
        $EnumSwitchMapping$1[PollType.PHOTO.ordinal()] = 3;
        $EnumSwitchMapping$2[PollType.MATCH.ordinal()] = 1;
        $EnumSwitchMapping$2[PollType.SURVEY.ordinal()] = 2;
        $EnumSwitchMapping$3[PollType.MATCH.ordinal()] = 1;
        $EnumSwitchMapping$3[PollType.SURVEY.ordinal()] = 2;
        $EnumSwitchMapping$3[PollType.PHOTO.ordinal()] = 3;
    }
}
