/*
 * Shows the loading spinner; its Consumer<Disposable> shape fits RxJava's doOnSubscribe, and the
 * Disposable itself is ignored. Nothing happens without a view.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoadingConsumer(val fragment: SecretFileDetailIntroFragment): Consumer<Disposable> {
    override fun accept(ignore: Disposable?) {
        fragment.view?.findViewById<ProgressBar>(R.id.view_loading)?.isVisible = true
    }
}
