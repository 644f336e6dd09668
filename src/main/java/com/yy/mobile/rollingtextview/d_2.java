/*
 * Holds an eleven-entry int array named RollingTextView and constants giving each named entry's
 * index within it. The indices run from 0 to 10 with each used once. For example,
 * RollingTextView_duration = 10 picks the last entry and RollingTextView_android_textAppearance =
 * 0 picks the first.
 */
package com.yy.mobile.rollingtextview;

public final class d_2 {
    public static final int[] RollingTextView = {16842804, 16842901, 16842903, 16842904, 16842927, 16843087, 16843105, 16843106, 16843107, 16843108, 2130968889};
    public static final int RollingTextView_android_gravity = 4;
    public static final int RollingTextView_android_shadowColor = 6;
    public static final int RollingTextView_android_shadowDx = 7;
    public static final int RollingTextView_android_shadowDy = 8;
    public static final int RollingTextView_android_shadowRadius = 9;
    public static final int RollingTextView_android_text = 5;
    public static final int RollingTextView_android_textAppearance = 0;
    public static final int RollingTextView_android_textColor = 3;
    public static final int RollingTextView_android_textSize = 1;
    public static final int RollingTextView_android_textStyle = 2;
    public static final int RollingTextView_duration = 10;
}
