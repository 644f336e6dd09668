/*
 * Feeds the image viewer pages on demand: each position is decrypted off the main thread by
 * DecryptBitmapMapper, then drawn by BitmapLoadConsumer, with errors only logged.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import app.secretfile.pdf.preview.SecretPdfRenderer.ConvertedBitmapsInfo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * fragment and source are public because the mapper and consumer read them.
 */
class SecretImageLoader(val fragment: SecretFileDetailIntroFragment, val source : ConvertedBitmapsInfo)
    : ImageLoader<Int> {
    override fun loadImage(target: ImageView, position: Int) {

        Single.just(position)
                .map(DecryptBitmapMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BitmapLoadConsumer(this,target), ErrorLogConsumer)
    }
}
