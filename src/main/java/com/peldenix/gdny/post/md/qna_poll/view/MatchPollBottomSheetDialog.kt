/*
 * Shows a bottom sheet for a two-item image poll bound to a PollImageViewModel, and reacts to
 * three taps: confirm, and one per item image. Tapping an item image clears that item's image when
 * one is set; otherwise it hands the caller's listener that item's camera and gallery request
 * codes. Every subscription sits in one CompositeDisposable, which dismiss clears after detaching
 * the binding, so dismiss is what releases them.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.ui.databinding.LayoutQnaMatchPollInPostBinding
import app.poll.edit.PollImageViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.filterRapidClicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class MatchPollBottomSheetDialog constructor(
    context: Context,
    private val viewModel: PollImageViewModel?,
    private val addContentPhotoListener: (Int, Int) -> Unit
) : BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme) {

    private val disposables = CompositeDisposable()
    private val binding: LayoutQnaMatchPollInPostBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.layout_qna_match_poll_in_post,
        null,
        false)

    init {
        val v = binding.root
        setContentView(v)

        binding.viewModel = viewModel
        // The binding gets a lifecycle owner only when the context is one; with null, LiveData
        // values in the layout are not observed.
        binding.lifecycleOwner = context as? LifecycleOwner

        // 확인
        disposables += v
            .findViewById<TextView>(R.id.tv_confirm)
            .clicks()
            .filterRapidClicks()
            .subscribe({
                viewModel?.onConfirm()
                // Closing here also runs the dismiss override, which clears these subscriptions.
                dismiss()
            }, {
            })

        // 항목 1이미지 삭제 또는 사진 선택
        disposables += v.findViewById<ImageView>(R.id.iv_poll_content_1)
            .clicks()
            .filterRapidClicks()
            .subscribe({
                // A non-null URI means an image is already chosen, so the tap removes it; with no
                // image, or no view model at all, the tap asks the host for a photo, camera code
                // first and gallery code second.
                if (viewModel?.content1Uri?.value != null) {
                    viewModel.removeContent1Uri()
                } else {
                    addContentPhotoListener(REQUEST_CODE_FOR_TAKING_PHOTO_OF_CONTENT1,
                        REQUEST_CODE_FOR_PICKING_PHOTO_OF_CONTENT1_FROM_GALLERY)
                }
            }, {
            })

        // 항목 2 이미지 삭제 또는 사진 선택
        disposables += v.findViewById<ImageView>(R.id.iv_poll_content_2)
            .clicks()
            .filterRapidClicks()
            .subscribe({
                if (viewModel?.content2Uri?.value != null) {
                    viewModel.removeContent2Uri()
                } else {
                    addContentPhotoListener(REQUEST_CODE_FOR_TAKING_PHOTO_OF_CONTENT2,
                        REQUEST_CODE_FOR_PICKING_PHOTO_OF_CONTENT2_FROM_GALLERY)
                }
            }, {
            })
    }

    /**
     * Binding references are dropped before the subscriptions are cleared and the sheet closes, so
     * the layout no longer holds the view model or lifecycle owner.
     */
    override fun dismiss() {
        binding.lifecycleOwner = null
        binding.viewModel = null

        disposables.clear()
        super.dismiss()
    }
}
