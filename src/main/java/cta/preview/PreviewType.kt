/*
 * Describes each capture screen mode as one enum constant that carries all of that mode's
 * settings: title string, optional crop box, capture mode, clock, camera-switch and gallery flags,
 * and resource ids for the take button, an optional selector button and optional guide and
 * onboarding layouts. No constructor parameter has a default, so a new constant must supply every
 * value, and it must also override the abstract gpuImageFilter(). A null value means the mode has
 * no such element. The companion's getUsableTypes() picks out a fixed subset of the constants.
 */
package cta.preview

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.camera2.CaptureMode
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * Enum constants are singletons, so each CropBox below is one instance for the life of the
 * process, and writing its var isOnResizable affects every reader of that constant.
 */
enum class PreviewType(
    val titleId: Int,                                           // 헤더타이틀
    val cropBox: CropBox?,                                      // 크롭 박스 여부
    val cameraMode: CaptureMode?,                               // 사진을 찍는다면 어떻게 찍을 것인가?
    val hasClock: Boolean,                                      // 시계를 사용할 것 인가
    val canSwitchCamera: Boolean,                               // 사용가능한 카메라 스위치 버튼
    val canUseGallery: Boolean,                                 // 갤러리 사용 가능 여부
    @DrawableRes val takeButton: Int,                           // 버튼 모양
    @DrawableRes val selectorButton: Int?,                      // 타입을 선택할 수 있는 버튼 : 인피니트
    @LayoutRes val guideLayoutId: Int?,                         // 가이드 레이아웃
    @LayoutRes val onBoardingLayoutId: Int?                     // 온보딩 가이드 레이아웃
) {
    /**
     * Same settings as STUDY_PHOTO apart from the title: a square crop box at 0.7 of the parent
     * width, the clock, and the clock selector button.
     */
    MISSION(
        titleId = R.string.cta_preview_type_mission, // 미션
        canSwitchCamera = true,
        cameraMode = CaptureMode.PHOTO,
        takeButton = R.drawable.button_take_picture,
        selectorButton = R.drawable.cta_clock_selector,
        cropBox = CropBox(
            widthRatioToParentWidth = 0.7,
            heightRatioToWidth = 1.0
        ),
        canUseGallery = true,
        hasClock = true,
        guideLayoutId = null,
        onBoardingLayoutId = null
    ) {
        override fun gpuImageFilter(): GPUImageFilter? = null
    },

    /**
     * Differs from MISSION only in titleId, so a change meant for both must be made in both.
     */
    STUDY_PHOTO(
        titleId = R.string.cta_preview_type_study_photo, // 스터디
        canSwitchCamera = true,
        cameraMode = CaptureMode.PHOTO,
        takeButton = R.drawable.button_take_picture,
        selectorButton = R.drawable.cta_clock_selector,
        cropBox = CropBox(
            widthRatioToParentWidth = 0.7,
            heightRatioToWidth = 1.0
        ),
        canUseGallery = true,
        hasClock = true,
        guideLayoutId = null,
        onBoardingLayoutId = null
    ) {
        override fun gpuImageFilter(): GPUImageFilter? = null
    },

    /**
     * Like STUDY_PHOTO but with no crop box and no clock, and with the infinite selector button;
     * it is not part of getUsableTypes().
     */
    INFINITE(
        titleId = R.string.cta_preview_type_infinite, // 스터디 무한
        canSwitchCamera = true,
        cameraMode = CaptureMode.PHOTO,
        takeButton = R.drawable.button_take_picture,
        selectorButton = R.drawable.cta_infinite_selector,
        cropBox = null,
        canUseGallery = true,
        hasClock = false,
        guideLayoutId = null,
        onBoardingLayoutId = null
    ) {
        override fun gpuImageFilter(): GPUImageFilter? = null
    },

    /**
     * The only crop box taller than it is wide: with a parent 1000 wide, 0.6 gives a width of 600
     * and 1.5 × 600 gives a height of 900.
     */
    BLACK_BOARD(
        titleId = R.string.cta_preview_type_black_board, // 판서
        canSwitchCamera = true,
        cameraMode = CaptureMode.PHOTO,
        takeButton = R.drawable.button_take_picture,
        cropBox = CropBox(
            widthRatioToParentWidth = 0.6,
            heightRatioToWidth = 1.5
        ),
        selectorButton = null,
        canUseGallery = true,
        hasClock = false,
        guideLayoutId = R.layout.layout_take_blackboard,
        onBoardingLayoutId = null
    ) {
        override fun gpuImageFilter(): GPUImageFilter? = null
    },

    /**
     * No crop box and no selector; its only extra is the note guide layout.
     */
    MY_NOTE(
        titleId = R.string.cta_preview_type_my_note, // 노트, 키워드
        canSwitchCamera = true,
        cameraMode = CaptureMode.PHOTO,
        takeButton = R.drawable.button_take_picture,
        cropBox = null,
        selectorButton = null,
        canUseGallery = true,
        hasClock = false,
        guideLayoutId = R.layout.layout_take_my_note,
        onBoardingLayoutId = null

    ) {
        override fun gpuImageFilter(): GPUImageFilter? = null
    },


    /**
     * Has the same square 0.7 crop box as MISSION, adds the crop selector button and the Q&A guide
     * layout, and has no clock.
     */
    QA(
        titleId = R.string.cta_preview_type_qa, // 프리미엄 Q&A
        canSwitchCamera = true,
        cameraMode = CaptureMode.PHOTO,
        takeButton = R.drawable.button_take_picture,
        cropBox = CropBox(
            widthRatioToParentWidth = 0.7,
            heightRatioToWidth = 1.0
        ),
        selectorButton = R.drawable.cta_crop_selector,
        canUseGallery = true,
        hasClock = false,
        guideLayoutId = R.layout.layout_take_qa,
        onBoardingLayoutId = null
    ) {
        override fun gpuImageFilter(): GPUImageFilter? = null
    },

    /**
     * The only constant whose crop box sets isOnResizable to true, and one of only two constants,
     * with TEXT, where canSwitchCamera is false.
     */
    QA_PHOTO(
        titleId = R.string.cta_preview_type_qa_photo, // 답변
        canSwitchCamera = false,
        cameraMode = CaptureMode.PHOTO,
        takeButton = R.drawable.button_take_picture,
        cropBox = CropBox(
            widthRatioToParentWidth = 0.7,
            heightRatioToWidth = 1.0,
            isOnResizable = true
        ),
        selectorButton = null,
        canUseGallery = true,
        hasClock = false,
        guideLayoutId = null,
        onBoardingLayoutId = null
    ) {
        override fun gpuImageFilter(): GPUImageFilter? = null
    },

    /**
     * Has the filter selector button, yet its gpuImageFilter() returns null like every other
     * constant.
     */
    NORMAL(
        titleId = R.string.cta_preview_type_normal, // 일반
        canSwitchCamera = true,
        cameraMode = CaptureMode.PHOTO,
        takeButton = R.drawable.button_take_picture,
        cropBox = null,
        selectorButton = R.drawable.cta_filter_selector,
        canUseGallery = true,
        hasClock = false,
        guideLayoutId = null,
        onBoardingLayoutId = null
    ) {
        override fun gpuImageFilter(): GPUImageFilter? = null
    },

    /**
     * The only constant using CaptureMode.VIDEO and the only one with an onboarding layout, but it
     * still uses the photo take button drawable.
     */
    VIDEO(
        titleId = R.string.cta_preview_type_video, // 동영상
        canSwitchCamera = true,
        cameraMode = CaptureMode.VIDEO,
        takeButton = R.drawable.button_take_picture,
        cropBox = null,
        selectorButton = null,
        canUseGallery = true,
        hasClock = false,
        guideLayoutId = R.layout.layout_guide_over_video,
        onBoardingLayoutId = R.layout.fragment_onboarding_cta_video
    ) {
        override fun gpuImageFilter(): GPUImageFilter? = null
    },

    /**
     * The only constant with cameraMode null and canUseGallery false, and the only one using the
     * text take button.
     */
    TEXT(
            titleId = R.string.cta_preview_type_text, //질문과 답변 텍스트 입력
            canSwitchCamera = false,
            cameraMode = null,
            takeButton = R.drawable.button_take_text,
            cropBox = null,
            selectorButton = null,
            canUseGallery = false,
            hasClock = false,
            guideLayoutId = null,
            onBoardingLayoutId = null
    ) {
        override fun gpuImageFilter(): GPUImageFilter? = null
    };

    /**
     * Each constant overrides this, and every override shown returns null.
     */
    abstract fun gpuImageFilter(): GPUImageFilter?

    companion object {
        // Builds a new list on each call, in the order MISSION, STUDY_PHOTO, QA, NORMAL; the other
        // six constants are left out.
        fun getUsableTypes() = with(PreviewType){
            listOf(
                MISSION,
                STUDY_PHOTO,
                QA,
                NORMAL
            )
        }
    }
}
