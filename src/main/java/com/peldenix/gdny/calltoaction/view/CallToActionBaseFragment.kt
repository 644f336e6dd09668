/*
 * Base fragment for the call-to-action preview pages. It holds the page's PreviewType, its JSON
 * data and a completion callback, and gives subclasses hook methods with default behaviour. A
 * guide overlay is inflated into the layout_guide container and removed after five seconds or on
 * tap; removal stores false under guideKey so the overlay is not shown again. The onboarding flag
 * under canShowOnBoardingKey is read and written through localRepository. A Timer-based ticker can
 * be toggled: it delivers true on the UI thread each period and false once it is stopped.
 */
package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.base.BaseFragment2
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.toDateFormat
import cta.preview.PreviewType
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject

abstract class CallToActionBaseFragment : BaseFragment2() {
    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var localRepository: LocalRepository

    lateinit var type: PreviewType
        protected set
    internal var guideKey: String? = null
    protected var canShowOnBoardingKey: String? = null

    /**
     * lateinit, so reading it before complete() has been called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var completeBlock: (Any?) -> Unit
        private set

    fun complete(block: (Any?) -> Unit) {
        this.completeBlock = block
    }

    var jsonData: JSONObject = JSONObject()
        protected set

    // Setting the timer to null cancels the running one.
    private var timer: Timer? = null
        set(value) {
                // Only a null assignment cancels the previous Timer, and toggleTimer only assigns
                // a new Timer while the field is null.
                if (value == null) {
                    field?.cancel()
                }
                field = value
            }

    private val disposables = CompositeDisposable()

    // Shows the guide overlay for the current type; it is removed again after five seconds or on tap.
    protected fun showGuideLayout() : View? {
        // Clearing disposes any five-second removal still pending from an earlier call, and its
        // doOnDispose hook empties the container, so a stale overlay is gone before a new one may
        // be added.
        disposables.clear()
        if (!userVisibleHint) {
            return null
        }

        // With no guideKey, or no stored value under it, the guide counts as showable because the
        // default is true.
        val isShowable = guideKey?.let { localRepository.getBoolean(it, true) } ?: true
        if (!isShowable) {
            return null
        }

        return view?.findViewById<FrameLayout>(R.id.layout_guide)?.let { container ->
            val layoutId = type.guideLayoutId ?: return null
            val scrim = View.inflate(context, layoutId, null)
            if (scrim != null) {
                container.addView(scrim)
                container.invalidate()
                Completable.complete()
                    .delay(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose {
                        container.removeAllViews()
                        container.invalidate()
                    }
                    .subscribe(
                        {
                            container.removeView(scrim)
                            container.invalidate()
                            // Storing false makes later calls stop at the isShowable check and
                            // return null.
                            guideKey?.let { localRepository.save(it, false) }
                        },
                        { }
                    )
                    .let { disposables.add(it) }

                // A tap empties the container but leaves the delayed removal pending, and when
                // that fires it stores the same false flag again.
                container.setOnClickListener {
                    container.removeAllViews()
                    container.invalidate()
                    guideKey?.let { localRepository.save(it, false) }
                }
            }

            scrim
        }
    }

    /**
     * Without a canShowOnBoardingKey this reads false. Setting it to false also calls
     * showGuideLayout.
     */
    var canShowOnBoarding: Boolean
        get() = canShowOnBoardingKey?.let { localRepository.getBoolean(it, true) } ?: false
        set(value) {
            canShowOnBoardingKey?.let { localRepository.save(it, value) }
            if (!value) {
                this.showGuideLayout()
            }
        }

    open fun setCameraSize(size: Size) {
    }

    open fun updateView(view: View) {
    }

    /**
     * The default passes null to the callback at once; VideoCallToActionFragment passes its
     * progress animator instead.
     */
    open fun touchCapture(updateBlock: (Any?) -> Unit) {
        updateBlock(null)
    }

    open fun pageSelected(updateBlock: (Any?) -> Unit) {
        updateBlock(null)
    }

    open fun showToggleView(isVisible: Boolean) {
    }

    open fun shouldMoveToEdit() = true

    open fun editable(isVisible: Boolean) {
    }

    /**
     * The first value says whether a photo may be taken and the second is an optional message; the
     * default allows it with no message.
     */
    open fun canTakePhotoWithMessage(): Pair<Boolean, String?> = true to null

    open fun isSelectorOn() = false
    open fun onClickSelector(view: View): Boolean = true

    open fun edit(bitmap: Bitmap) = bitmap

    internal fun showTimestamp(textView: TextView) {
        val formatted = System.currentTimeMillis().toDateFormat(
            "M.dd.EEE\naa hh:mm:ss",
            Locale.US
        )
        // toUpperCase() without an argument uses the default locale, while the formatting itself
        // is fixed to Locale.US.
        textView.text = formatted.toUpperCase()
    }

    /**
     * Bitmap.createBitmap throws IllegalArgumentException for zero width or height, so the layout
     * must already be measured and laid out.
     */
    protected fun captureLayout(layout: FrameLayout) = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)?.let { bitmap ->
        val canvas = Canvas(bitmap)
        layout.draw(canvas)
        canvas.save()
        bitmap
    }

    // Starts a periodic timer, or stops the running one and reports false.
    protected fun toggleTimer(period: Long, block: (Boolean) -> Unit) {
        // A running timer means this call stops it: the setter cancels it, and false is delivered
        // right away on the caller's thread.
        if (timer != null) {
            timer = null
            block(false)
        } else {
            timer = Timer().apply {
                // The first tick runs immediately because the delay is 0, and later ticks come
                // every period milliseconds.
                this.schedule(CallbackTimerTask(this@CallToActionBaseFragment, block, period), 0L, period)
            }
        }
    }

    private class CallbackTimerTask(base: CallToActionBaseFragment, cb: (Boolean) -> Unit, period: Long) : TimerTask() {
        /**
         * A weak reference keeps the Timer thread from holding the fragment; once the fragment has
         * been collected, run does nothing.
         */
        private val ref = WeakReference(base)
        private val callback = cb

        override fun run() {
            ref.get()?.let {
                // When the fragment has no activity the tick is dropped rather than delivered.
                it.activity?.runOnUiThread { this.callback(true) }
                // The task cancels itself once the fragment's timer has been cleared, in addition
                // to the Timer.cancel done in the setter.
                if (it.timer == null) {
                    this.cancel()
                }
            }
        }
    }
}
