/*
 * Camera preview fragment that lays a resizable crop box and a type-dependent overlay over the
 * preview and crops each captured photo. Its type starts as MISSION unless newInstance sets
 * another. The overlay is inflated once the view exists, and the crop box is placed once the
 * camera size is known. The selector toggles a rolling clock for clock types and crop-box resizing
 * for the others. edit draws any visible clock onto the photo before cropping.
 */
package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.camera2.ResizableCropView
import app.calltoaction.enums.PhotoMissionPageAdapter
import cta.preview.PreviewType
import com.peldenix.gdny.repository.legacy.model.UserMission
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.overlay
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.toDateFormat
import com.peldenix.gdny.util.extensions.waitForLayoutWithFilter
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Strategy
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.util.Locale
import unnamed.setupMissionOverlayView

open class PreviewCropViewFragment : CallToActionBaseFragment() {
    init {
        type = PreviewType.MISSION
    }

    var missionSelectorPageAdapter: PhotoMissionPageAdapter? = null
    /**
     * While a MISSION preview has no selected mission, photos are refused and the selector only
     * shows a toast.
     */
    var selectedUserMission: UserMission? = null

    /**
     * Passes the crop view, this fragment and the camera size to waitForLayoutWithFilter, with
     * CropViewWidthCheck as the filter and CropViewLayoutAction as the action. Nothing happens
     * when the view or the type's cropBox is null.
     */
    private fun setupCropBox(size: Size) {
        view?.findViewById<ResizableCropView>(R.id.view_camera_crop)?.let { view ->
            type.cropBox?.let { cropBox ->
                view.waitForLayoutWithFilter(CropViewWidthCheck(view, this, size),
                        CropViewLayoutAction(cropBox, view, this, size)
                )
            }
        }
    }

    /**
     * Undoes both parts of setupOverlay; edit calls it after each capture.
     */
    fun clearOverlay() {
        view?.findViewById<FrameLayout>(R.id.layout_overlay)?.removeAllViews()
        view?.findViewById<ResizableCropView>(R.id.view_camera_crop)?.onTouchListener = null
    }

    /**
     * Only MISSION and QA_PHOTO have an overlay layout. For any other type resLayout is null, so
     * inflation and the action setup are both skipped.
     */
    private fun setupOverlay() {
        // 전달 인자 별로 간단한 시작 레이아웃.
        val resLayout = when (type) {
            PreviewType.MISSION -> R.layout.layout_cta_overlay_mission
            PreviewType.QA_PHOTO -> R.layout.layout_cta_overlay_photo_qa
            else -> null
        }

        resLayout?.let {
            view?.findViewById<FrameLayout>(R.id.layout_overlay)?.let { ly ->
                View.inflate(ly.context, it, null)?.let {
                    ly.addView(it)
                    ly.invalidate()
                }
            }

            // Fragment에 필요한 action 정의 .
            when (type) {
                PreviewType.MISSION -> setupMissionOverlayView()
                // QA_PHOTO touches on the crop view go to CropEventListener until clearOverlay
                // removes it.
                PreviewType.QA_PHOTO -> view?.findViewById<ResizableCropView>(R.id.view_camera_crop)?.onTouchListener = CropEventListener(this)
                else -> {
                }
            }
        }

    }

    // 제약 설정 .
    override fun canTakePhotoWithMessage() = when {
        // A MISSION preview with no selected mission blocks the shot with the no-missions message;
        // every other case uses the base rule.
        PreviewType.MISSION == type && selectedUserMission == null -> Pair(false, getString(R.string.cta_no_missions))
        else -> super.canTakePhotoWithMessage()
    }

    /**
     * The clock is baked in only while its date text is visible. Both clock texts are rewritten
     * with the current time and no animation, then the overlay frame is captured and drawn over
     * the photo. The overlay is always cleared afterwards, and the overlaid bitmap, or the
     * original when none was drawn, is cropped.
     */
    override fun edit(bitmap: Bitmap): Bitmap {
        var overlayedBitmap: Bitmap? = null
        if (view?.findViewById<RollingTextView>(R.id.text_clock_date)?.visibility == View.VISIBLE) {
            view?.findViewById<RollingTextView>(R.id.text_clock_date)?.let { setClockText(it, "M.dd.EEE", false) }
            view?.findViewById<RollingTextView>(R.id.text_clock_time)?.let { setClockText(it, "aa hh:mm:ss", false) }
            view?.findViewById<FrameLayout>(R.id.layout_overlay)?.let { ly ->
                captureLayout(ly)?.let {
                    overlayedBitmap = bitmap.overlay(it, false)
                }
            }
        }

        clearOverlay()
        return requireView().findViewById<ResizableCropView>(R.id.view_camera_crop).crop(overlayedBitmap ?: bitmap)
    }

    override fun editable(proceed: Boolean) {
        super.editable(proceed)
        view?.findViewById<ResizableCropView>(R.id.view_camera_crop)?.isResizable = proceed
    }

    /**
     * Clock types count as on while the clock date is shown. Other types follow crop-box
     * resizability, which reads as false when there is no view.
     */
    override fun isSelectorOn() = when {
        type.hasClock -> view?.findViewById<RollingTextView>(R.id.text_clock_date)?.visibility == View.VISIBLE
        else -> view?.findViewById<ResizableCropView>(R.id.view_camera_crop)?.isResizable ?: false
    }

    /**
     * The resizable branch flips the flag by negating isSelectorOn, which reads that same flag for
     * non-clock types.
     */
    override fun onClickSelector(view: View): Boolean {
        if (PreviewType.MISSION == type && selectedUserMission == null) {
            showToast(R.string.cta_no_missions)
            return false
        }

        when {
            type.hasClock -> toggleTimer(1000, ClockToggleHandler(this))
            else -> this.view?.findViewById<ResizableCropView>(R.id.view_camera_crop)?.isResizable = !isSelectorOn()
        }

        return super.onClickSelector(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // guideKey is built from the type's title string; for example, a title "Mission" gives
        // "pref_photo_type_Mission".
        guideKey = "pref_photo_type_" + getString(type.titleId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_preview_over_crop)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showGuideLayout()
        setupOverlay()
    }

    /**
     * The crop box needs the camera size, so its setup runs from this callback.
     */
    override fun setCameraSize(size: Size) {
        super.setCameraSize(size)
        setupCropBox(size)
    }

    /**
     * QA_PHOTO never moves to edit. Clock types move only while the clock is hidden, and give
     * false when there is no view. All other types always move.
     */
    override fun shouldMoveToEdit(): Boolean {
        return PreviewType.QA_PHOTO != type && when { // 사진 찍는 화면이 Edit 화면으로 변화하는 조건.

            type.hasClock -> view?.findViewById<RollingTextView>(R.id.text_clock_date)?.let { it.visibility != View.VISIBLE } ?: false // 타이머가 닫혀있을때만 에디트로 넘아간다.
            else -> true

        }
    }

    /**
     * Suspends, so it must be called from a coroutine. The 200 ms wait lets the clearing animation
     * play before the view is hidden.
     */
    suspend fun fadeOut(view: RollingTextView) {
        view.setText("", true)
        delay(200)
        view.visibility = View.GONE
    }

    /**
     * Shows the view and writes the current time in the given format with the US locale,
     * upper-cased. For example, if toDateFormat gives "pm 02:05:09", the view shows "PM 02:05:09".
     */
    fun setClockText(view: RollingTextView, format: String, animation: Boolean) {
        view.visibility = View.VISIBLE
        if (animation) {
            view.animationDuration = 200
            view.charStrategy = Strategy.NormalAnimation()
            view.addCharOrder("abcdefghijklmnopqrstuvwxyz");
            view.setAnimationInterpolator(AccelerateDecelerateInterpolator());
        }

        // take current time
        val currentTime = System.currentTimeMillis()
        val nowText = currentTime.toDateFormat(format, Locale.US).toUpperCase()

        view.setText(nowText, animation)
    }

    companion object {
        /**
         * Sets type and jsonData before the fragment is attached, so onCreate and setupOverlay see
         * the requested type.
         */
        fun newInstance(type: PreviewType, jsonData: JSONObject) = PreviewCropViewFragment().apply {
            this.type = type
            this.jsonData = jsonData
        }
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }
}
