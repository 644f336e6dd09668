/*
 * Holds lookup tables that turn CameraState and CaptureMode constants into small case numbers for
 * switch statements. Each array is indexed by the enum's ordinal and stores a case number starting
 * at 1. Any constant not assigned keeps the array default of 0, which matches no numbered case.
 */
package com.peldenix.gdny.calltoaction.camera2;

public final class CameraSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0 = new int[CameraState.values().length];
        $EnumSwitchMapping$0[CameraState.PREVIEW.ordinal()] = 1;
        $EnumSwitchMapping$0[CameraState.PICTURE_TAKEN.ordinal()] = 2;
        $EnumSwitchMapping$0[CameraState.WAITING_LOCK.ordinal()] = 3;
        $EnumSwitchMapping$0[CameraState.VIDEO_RECORDING.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[CaptureMode.values().length];
        $EnumSwitchMapping$1[CaptureMode.PHOTO.ordinal()] = 1;
        $EnumSwitchMapping$1[CaptureMode.VIDEO.ordinal()] = 2;
        // Covers the same four CameraState values as the first table, but in a different case
        // order. WAITING_LOCK is 3 in the first table and 2 here, so the two tables cannot stand
        // in for each other.
        $EnumSwitchMapping$2 = new int[CameraState.values().length];
        $EnumSwitchMapping$2[CameraState.PREVIEW.ordinal()] = 1;
        $EnumSwitchMapping$2[CameraState.WAITING_LOCK.ordinal()] = 2;
        $EnumSwitchMapping$2[CameraState.PICTURE_TAKEN.ordinal()] = 3;
        $EnumSwitchMapping$2[CameraState.VIDEO_RECORDING.ordinal()] = 4;
    }
}
