/*
 * Downloads a web page with jsoup on the io scheduler and reads a title, description and image
 * from its meta and link tags. The result arrives as a LinkPreviewData, or the error arrives
 * instead, on the listener on the main thread. Each fetch is added to one CompositeDisposable, so
 * clear() stops delivery for all pending requests. mapToPreviewData drives three getters, and each
 * getter tries selectors in a fixed order and takes the first non-empty hit.
 */
package com.peldenix.gdny.util.link_preview_loader

import com.peldenix.gdny.util.extensions.resolveUrl
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.net.URI
import java.net.URISyntaxException
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import timber.log.Timber

class LinkPreviewDataLoader {

    /**
     * Shared by every getPreviewData call on this instance; clearing disposes the current
     * subscriptions but still accepts new ones.
     */
    private val compositeDisposable = CompositeDisposable()

    fun clear() = compositeDisposable.clear()

    protected fun finalize() {
        Timber.d("Finalize LinkPreviewDataLoader")
        compositeDisposable.clear()
    }

    private fun getDescription(document: Document): String {
        // jsoup's attr returns an empty string, never null, when nothing matches, so empty
        // candidates fall through to the next selector.
        document.select("meta[property=og:description]")?.attr("content")?.let {
            if (it.isNotEmpty()) return it
        }
        document.select("meta[name=twitter:description]")?.attr("content")?.let {
            if (it.isNotEmpty()) return it
        }
        document.select("meta[property=twitter:description]")?.attr("content")?.let {
            if (it.isNotEmpty()) return it
        }
        // The last candidate is returned even when empty, which gives the same empty result as the
        // final fallback.
        document.select("meta[name=description]")?.attr("content")?.let {
            return it
        }
        return ""
    }

    private fun getImageUrl(document: Document, baseUri: String):String {
        document.select("meta[property=og:image]")?.attr("content")?.let {
            // As with title and description, empty candidates fall through, and hits are resolved
            // against the page URL.
            if (it.isNotEmpty()) return it.resolveUrl(baseUri)
        }
        document.select("meta[name=twitter:image]")?.attr("content")?.let {
            if (it.isNotEmpty()) return it.resolveUrl(baseUri)
        }
        // Site icons serve as a fallback when the page declares no preview image.
        document.select("link[rel=icon]")?.attr("href")?.let {
            if (it.isNotEmpty()) return it.resolveUrl(baseUri)
        }
        document.select("link[rel=apple-touch-icon]")?.attr("href")?.let {
            if (it.isNotEmpty()) return it.resolveUrl(baseUri)
        }
        document.select("meta[itemprop=image]")?.attr("content")?.let {
            if (it.isNotEmpty()) return it.resolveUrl(baseUri)
        }
        return ""
    }

    private fun getTitle(document: Document): String {
        document.select("meta[property=og:title]")?.attr("content")?.let {
            if (it.isNotEmpty()) return it
        }
        document.select("meta[name=twitter:title]")?.attr("content")?.let {
            if (it.isNotEmpty()) return it
        }
        document.select("meta[property=twitter:title]")?.attr("content")?.let {
            if (it.isNotEmpty()) return it
        }
        document.select("meta[name=title]")?.attr("content")?.let {
            return it
        }
        return ""
    }

    private fun mapToPreviewData(url: String, document: Document) = LinkPreviewData().apply {
        title = getTitle(document)
        description = getDescription(document)
        imageUrl = getImageUrl(document, url)
        if (this.url.isEmpty()) {
            val uri = try {
                URI(url)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                null
            }
            // If parsing fails, the full original string is kept as the url.
            this.url = if (uri == null) url else uri.host
        }
        Timber.d("LinkPreview:Data = $this")
    }

    fun getPreviewData(linkUrl: String,
                       previewDataListener: LinkPreviewDataLoaderListener) = compositeDisposable.plusAssign(
        Single.fromCallable { Jsoup.connect(linkUrl).timeout(10000).get() }
            .map { mapToPreviewData(linkUrl, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ previewDataListener.onLoaded(it) }, { previewDataListener.onFailed(it) })
    )
}
