/*
 * Two lookup tables indexed by ConsultingRequestAdapter.Item.Type ordinal let a switch branch on
 * small integers. In both tables QUESTION maps to 1, DIRECT_MESSAGE to 2, and any other constant
 * keeps the default 0.
 */
package app.main.modules.expert.request.adapter;

// Maps Item.Type ordinals to switch case indices
public final class ConsultingRequestAdapterWhenMappings {
    /**
     * Length follows values().length, so no ordinal can index past the end. Constants not listed
     * below read as 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ConsultingRequestAdapter.Item.Type.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[ConsultingRequestAdapter.Item.Type.QUESTION.ordinal()] = 1;
        $EnumSwitchMapping$0[ConsultingRequestAdapter.Item.Type.DIRECT_MESSAGE.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[ConsultingRequestAdapter.Item.Type.values().length];
        $EnumSwitchMapping$1[ConsultingRequestAdapter.Item.Type.QUESTION.ordinal()] = 1;
        $EnumSwitchMapping$1[ConsultingRequestAdapter.Item.Type.DIRECT_MESSAGE.ordinal()] = 2;
    }
}
