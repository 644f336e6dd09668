package app.landemex.adapter

import android.view.View

/**
 * 카메라 모듈 클릭 리스너. 아무 동작도 하지 않는다.
 */
internal object CameraClickListener : View.OnClickListener {
    /**
     * Set on the camera card so it consumes taps without doing anything.
     */
    override fun onClick(v: View?) {
    }
}
