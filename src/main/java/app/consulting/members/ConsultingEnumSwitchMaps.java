/*
 * Three lookup tables from AppActivity.Mode ordinal to branch number, one per switch, filled when
 * the class loads. A mode left unassigned in a table reads 0, which matches no numbered branch.
 */
package app.consulting.members;

// Maps AppActivity.Mode ordinals to branch indexes for `when` statements.
public final class ConsultingEnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0 = new int[AppActivity.Mode.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0[AppActivity.Mode.CONSULTING_CODE.ordinal()] = 1;
        $EnumSwitchMapping$0[AppActivity.Mode.ANSWER.ordinal()] = 2;
        // In this table DEFAULT, CONSULTING_CODE and ANSWER map to 1, 2 and 3. Tables $0 and $2
        // leave DEFAULT at 0, so DEFAULT matches no numbered branch there.
        $EnumSwitchMapping$1 = new int[AppActivity.Mode.values().length];
        $EnumSwitchMapping$1[AppActivity.Mode.DEFAULT.ordinal()] = 1;
        $EnumSwitchMapping$1[AppActivity.Mode.CONSULTING_CODE.ordinal()] = 2;
        $EnumSwitchMapping$1[AppActivity.Mode.ANSWER.ordinal()] = 3;
        $EnumSwitchMapping$2 = new int[AppActivity.Mode.values().length];
        $EnumSwitchMapping$2[AppActivity.Mode.CONSULTING_CODE.ordinal()] = 1;
        $EnumSwitchMapping$2[AppActivity.Mode.ANSWER.ordinal()] = 2;
    }
}
