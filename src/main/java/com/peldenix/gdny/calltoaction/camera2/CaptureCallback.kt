package com.peldenix.gdny.calltoaction.camera2

import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.Single

/**
 * 카메라 이미지 캡채나 관련 콜백 인터페이스
 */
interface CaptureCallback {
    /**
     * 사진이 성공적으로 찍힌 이후 uri 를 반환한다.
     * @param uri  찍힌 사진의 uri
     */
    fun onComplete(uri: Uri)

    /**
     * 에러를 받음
     * @param throwable 받은 에러
     */
    fun onError(throwable: Throwable)

    /**
     * 사진 캡쳐시작을 알림
     */
    fun onCaptureStart()

    /**
     * 이미지 편집이 필요한 경우 가공해야 하는 bitmap을 넘겨주기 위함
     * @param bitmap 편집을 위해 넘겨야 하는 비트맵
     * @return L<Bitmap> 편집 후 새로운 비트맵이 result로 넘어간다.
     */
    fun onEditSingle(bitmap: Bitmap): Single<Bitmap>
}
