/*
 * Three lookup tables indexed by enum ordinal. ScreenOrientation maps to cases 1 to 4, PhotoSource
 * TAKE and GALLERY to 1 and 2, and CaptureMode PHOTO and VIDEO to 1 and 2. A constant left
 * unassigned reads 0 and matches no case.
 */
package com.peldenix.gdny.calltoaction.view;

import com.peldenix.gdny.calltoaction.camera2.CaptureMode;
import com.peldenix.gdny.calltoaction.camera2.PhotoSource;
import com.peldenix.gdny.util.OrientationManager;

public final class OrientationAndCameraSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Cases follow the order of assignment below, so REVERSED_LANDSCAPE yields 3 and
        // REVERSED_PORTRAIT yields 4.
        $EnumSwitchMapping$0 = new int[OrientationManager.ScreenOrientation.values().length];
        $EnumSwitchMapping$0[OrientationManager.ScreenOrientation.LANDSCAPE.ordinal()] = 1;
        $EnumSwitchMapping$0[OrientationManager.ScreenOrientation.PORTRAIT.ordinal()] = 2;
        $EnumSwitchMapping$0[OrientationManager.ScreenOrientation.REVERSED_LANDSCAPE.ordinal()] = 3;
        $EnumSwitchMapping$0[OrientationManager.ScreenOrientation.REVERSED_PORTRAIT.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[PhotoSource.values().length];
        $EnumSwitchMapping$1[PhotoSource.TAKE.ordinal()] = 1;
        $EnumSwitchMapping$1[PhotoSource.GALLERY.ordinal()] = 2;
        // Uses the same PHOTO 1 and VIDEO 2 layout as the CaptureMode table in
        // CameraSwitchMappings, but it is a separate array.
        $EnumSwitchMapping$2 = new int[CaptureMode.values().length];
        $EnumSwitchMapping$2[CaptureMode.PHOTO.ordinal()] = 1;
        $EnumSwitchMapping$2[CaptureMode.VIDEO.ordinal()] = 2;
    }
}
