package com.peldenix.gdny.secretfile.secretfile_detail.ui

import com.stfalcon.imageviewer.listeners.OnDismissListener
import app.secretfile.pdf.preview.SecretFileStorage

class ClearTempBitmapOnDismiss(private val fragment: SecretFileDetailIntroFragment) :OnDismissListener{
    override fun onDismiss() {
        //이미지 뷰어 종료시 임시 폴더에 복호화된 고화질 캐시 이미지 파일들 모두 삭제
        fragment.activity?.run{
            // Deletes the decrypted high-quality cache files once the viewer closes, so plaintext
            // images do not stay in filesDir.
            SecretFileStorage.clearTempBitmap(filesDir)
        }
    }
}
