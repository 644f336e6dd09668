/*
 * Phases that take() stores in camera.state while previewing, focusing, shooting or recording.
 */
package com.peldenix.gdny.calltoaction.camera2

enum class CameraState {
    PREVIEW,
    WAITING_LOCK,
    PICTURE_TAKEN,
    VIDEO_RECORDING
}
