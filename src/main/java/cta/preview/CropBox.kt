package cta.preview

import com.peldenix.talvaren.R

/**
 * Ratios rather than pixels, so the box scales with the parent; height = parent width × widthRatio
 * × heightRatio, e.g. 1000 × 0.7 × 1.0 = 700.
 */
data class CropBox(
    // 부모 뷰 너비에 대한 비율
    val widthRatioToParentWidth: Double,

    // CropBox 의 너비에 대한 높이 비율
    val heightRatioToWidth: Double,

    // 크기 조절 가능 여부
    var isOnResizable: Boolean = false,

    // CropBox의 배경색 설정
    val color: Int = R.color.transparent
)
