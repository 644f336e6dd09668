/*
 * Consumes rendered PDF page info from an RxJava stream and drives a single image viewer, whose
 * instance is kept in a shared Ref box between emissions.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import app.secretfile.pdf.preview.SecretPdfRenderer
import com.stfalcon.imageviewer.StfalconImageViewer
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * 미리보기 결과면 뷰어를 띄워 elementRef 에 담고, 아니면 이미 띄운 뷰어의 페이지 목록을 갱신한다.
 */
internal class PdfPageImagesConsumer(private val elementRef: Ref.ObjectRef<Any>, private val activity: SecretFileDetailIntroFragment): Consumer<SecretPdfRenderer.ConvertedBitmapsInfo> {

    override fun accept(info: SecretPdfRenderer.ConvertedBitmapsInfo) {
        when (info.isPreview) {
            true ->  elementRef.element = activity.showImageViewer(info)
            // The cast is unchecked; while the element is still null the update is skipped. Pages
            // become indices 0 until totalPage, so totalPage 3 gives [0, 1, 2].
            false -> (elementRef.element as StfalconImageViewer<Int>?)?.updateImages((0 until info.totalPage).toList())
        }
    }
}
