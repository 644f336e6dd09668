/*
 * On an upload tap, calls hideKeyboard on the register fragment first and then starts its view
 * model's upload.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import com.peldenix.gdny.util.extensions.hideKeyboard
import io.reactivex.functions.Consumer

internal class UploadClickConsumer(private val fragment: AlteRioRegisterFragment) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        fragment.hideKeyboard()
        fragment.viewModel.upload()
    }
}
