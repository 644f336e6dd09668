package app.goal.interest.ui;

// Switch table for "when" over the item type enum, indexed by ordinal.
public final class InterestTypeMappings {
    /**
     * Sized by the enum's constant count so any ordinal indexes safely; unlisted constants map to
     * 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[InterestModel.Item.Type.values().length];

    static {
        // Values 1 and 2 are the case labels a switch on this table expects.
        $EnumSwitchMapping$0[InterestModel.Item.Type.CHILD_GOALS.ordinal()] = 1;
        $EnumSwitchMapping$0[InterestModel.Item.Type.PARENT_INTEREST.ordinal()] = 2;
    }
}
