package app.board.feed.adapter;

// Maps Plan ordinals to the branch numbers of a switch over Plan.
public final class PlanSwitchMap {
    /**
     * Sized from Qna15sViewType.values() so every ordinal has a slot; unlisted constants stay 0, which
     * matches no case branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Qna15sViewType.values().length];

    static {
        // Branch numbers start at 1 because 0 marks a constant the switch does not handle.
        $EnumSwitchMapping$0[Qna15sViewType.Ask15s.ordinal()] = 1;
        $EnumSwitchMapping$0[Qna15sViewType.Plus15s.ordinal()] = 2;
        $EnumSwitchMapping$0[Qna15sViewType.Text15s.ordinal()] = 3;
    }
}
