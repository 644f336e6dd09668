package app.feed.timeline2;

import com.app.main.photoqna.home.model.HomeSection;
import com.app.main.review.ReviewRequest;

// Ordinal-to-branch tables backing the switches over these enums.
public final class ReviewSwitchMappings {
    /**
     * Sized from values().length, so adding enum constants will not overflow the table. Unlisted
     * constants stay 0, which sends them to the switch's default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ReviewRequest.Type.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Branch numbers follow the case order: camera 1, 15-second review 2, text review 3.
        $EnumSwitchMapping$0[ReviewRequest.Type.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$0[ReviewRequest.Type.FOR_15S_REVIEW.ordinal()] = 2;
        $EnumSwitchMapping$0[ReviewRequest.Type.FOR_TEXT_REVIEW.ordinal()] = 3;
        // Separate HomeSection table for one switch: FILE 1, MISSIONS 2, KNOW_HOW 3, QUEST 4.
        $EnumSwitchMapping$1 = new int[HomeSection.Type.values().length];
        $EnumSwitchMapping$1[HomeSection.Type.FILE.ordinal()] = 1;
        $EnumSwitchMapping$1[HomeSection.Type.MISSIONS.ordinal()] = 2;
        $EnumSwitchMapping$1[HomeSection.Type.KNOW_HOW.ordinal()] = 3;
        $EnumSwitchMapping$1[HomeSection.Type.QUEST.ordinal()] = 4;
        // A second HomeSection switch with its own numbering, where QUEST maps to 2 instead of 4.
        $EnumSwitchMapping$2 = new int[HomeSection.Type.values().length];
        $EnumSwitchMapping$2[HomeSection.Type.MASTER.ordinal()] = 1;
        $EnumSwitchMapping$2[HomeSection.Type.QUEST.ordinal()] = 2;
    }
}
