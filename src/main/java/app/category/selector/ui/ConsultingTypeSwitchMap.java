package app.category.selector.ui;

import app.consulting.members.AppActivity;

// Maps AppActivity.Mode ordinals to branch indexes for `when` statements.
public final class ConsultingTypeSwitchMap {
    /**
     * Ordinal-indexed; any Mode other than DEFAULT or CONSULTING_CODE reads 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AppActivity.Mode.values().length];

    static {
        $EnumSwitchMapping$0[AppActivity.Mode.DEFAULT.ordinal()] = 1;
        $EnumSwitchMapping$0[AppActivity.Mode.CONSULTING_CODE.ordinal()] = 2;
    }
}
