package app.goal.interest.ui;

// Switch table for "when" over the item type enum, indexed by ordinal.
public final class InterestTypeMappings {
    /**
     * Sized by the enum's constant count so any ordinal indexes safely; unlisted constants map to
     * 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[GoalInterestAdapter.InterestItem.ItemType.values().length];

    static {
        // Values 1 and 2 are the case labels a switch on this table expects.
        $EnumSwitchMapping$0[GoalInterestAdapter.InterestItem.ItemType.CHILD_GOALS.ordinal()] = 1;
        $EnumSwitchMapping$0[GoalInterestAdapter.InterestItem.ItemType.PARENT_INTEREST.ordinal()] = 2;
    }
}
