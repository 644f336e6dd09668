/*
 * Shows a download overlay whose button saves the file at url into an app-named folder under the
 * public pictures directory. Each constructor calls initViews, which inflates the layout and wires
 * the download and close buttons. startDownload picks the target file in mFile and gives a
 * FileDownloader task a DownloadStatusListener, whose callbacks call back into setProgress and
 * finally showFinished. showFinished turns the download button into a dismiss button and asks the
 * media scanner to index mFile. Both dismiss paths run the lambda stored by onDismisslistener, so
 * it must be set before either dismiss click.
 */
package com.peldenix.gdny.ui.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setTextColor
import com.peldenix.gdny.util.extensions.setVisible
import timber.log.Timber
import java.io.File

/**
 * Overlay widget which lets the user download a file into the pictures directory.
 */


class DownloadOverlayView : RelativeLayout {
    var url: String? = null
    var filename: String? = null
    var mFile: File? = null

    /**
     * DismissClickListener2 runs this. It is lateinit, so a dismiss click before onDismisslistener
     * is called throws UninitializedPropertyAccessException.
     */
    internal lateinit var mDismisslistener: () -> Unit
    constructor(context: Context):super(context){
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet):super(context,attrs){
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int):super(context, attrs, defStyle){
        initViews()
    }

    /**
     * Hide progress indicators and show the done button
     */
    fun showFinished() {
        findViewById<TextView>(R.id.text_description).setVisibility(INVISIBLE)
        findViewById<ProgressBar>(R.id.progress_bar).setVisibility(INVISIBLE)
        findViewById<TextView>(R.id.button_download).setText(context.getString(R.string.button_done))
        // From here on, the same button closes the overlay instead of starting another download.
        findViewById<TextView>(R.id.button_download).setOnClickListener(DismissClickListener2(this))
        val file = mFile
        // mFile stays null when startDownload returned before choosing a target, so no scan is
        // requested then.
        if(file!=null)
            context?.applicationContext?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }
    /**
     * Creates a listener that reports the download status to this overlay.
     */
    private fun createDownloadListener(): FileDownloadListener {
        return DownloadStatusListener(this)
    }

    fun startDownload() {

        // Without a filename there is no target path, so the button shows a fixed message and no
        // task starts.
        if (filename == null) {
            findViewById<TextView>(R.id.button_download).setText("다운로드 불가")
            return
        }

        val bestDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val bestDirectroy = File(bestDirectory, context.getString(R.string.app_name_directory))
        if (!bestDirectroy.exists())
            bestDirectroy.mkdirs()

        // The target sits in the app folder just created: for filename photo.jpg it is
        // <pictures>/<app folder>/photo.jpg.
        mFile = File(bestDirectory, context.getString(R.string.app_name_directory) + File.separator + filename)
        // Avoid overwriting an existing file by prefixing the current time
        if (mFile!!.exists())
            // For example, photo.jpg becomes <millis>_photo.jpg, with millis taken from
            // System.currentTimeMillis().
            mFile = File(bestDirectory, context.getString(R.string.app_name_directory) + File.separator + System.currentTimeMillis() + "_" + filename)

        val target = mFile?.path
        Timber.d("download $url to $target")
        findViewById<ProgressBar>(R.id.progress_bar).setVisible(true)
        findViewById<TextView>(R.id.text_description).setVisible(true)
        // Reset the bar so a repeated download starts from zero rather than from the last value
        // shown.
        findViewById<ProgressBar>(R.id.progress_bar).progress = 0

        // The false argument to setPath makes target the file path itself rather than a directory,
        // and the tag holds the same path. Progress then arrives through DownloadStatusListener.
        FileDownloader.getImpl().create(url)
                .setPath(target, false)
                .setListener(createDownloadListener())
                .setTag(target)
                .start()
    }

    private fun initViews() {
        inflate(context, R.layout.view_image_overlay, this)

        findViewById<ProgressBar>(R.id.progress_bar).setVisible(false)
        findViewById<TextView>(R.id.text_description).setVisible(false)
        findViewById<TextView>(R.id.text_indicator).setVisibility(GONE)

        findViewById<TextView>(R.id.button_download).setOnClickListener(DownloadClickListener(this))
        findViewById<TextView>(R.id.button_close).setOnClickListener(DismissClickListener2(this))
    }

    /**
     * true enables the button, colors it white and gives it EnabledDownloadClickListener, which
     * also calls startDownload. false greys and disables it but leaves its current listener in
     * place.
     */
    fun initDownloadButton(isDownloadOnly: Boolean) {
        if (isDownloadOnly) {
            findViewById<TextView>(R.id.button_download).setTextColor(ContextCompat.getColor(context,R.color.white))
            findViewById<TextView>(R.id.button_download).setEnabled(true)
            findViewById<TextView>(R.id.button_download).setOnClickListener(EnabledDownloadClickListener(this))
        } else {
            findViewById<TextView>(R.id.button_download).setTextColor(ContextCompat.getColor(context,R.color.color_444444))
            findViewById<TextView>(R.id.button_download).setEnabled(false)
        }
    }


    fun setDescription(description: String) {
        // The description is not shown.
    }

    fun onDismisslistener(litener: () -> Unit) {
        this.mDismisslistener = litener
    }

    /**
     * Same enabled and color states as initDownloadButton, but the click listener is never changed
     * here.
     */
    fun setDownloadable(state: Boolean) {
        if (state) {
            findViewById<TextView>(R.id.button_download).setTextColor(ContextCompat.getColor(context,R.color.white))
            findViewById<TextView>(R.id.button_download).setEnabled(true)
        } else {
            findViewById<TextView>(R.id.button_download).setTextColor(ContextCompat.getColor(context,R.color.color_444444))
            findViewById<TextView>(R.id.button_download).setEnabled(false)
        }
    }

    /**
     * The text shows current / max unless label is given, which replaces it. With setProgress(512,
     * 2048) the bar stands at 512 of 2048 and reads 512 / 2048, while setProgress(label = x) fills
     * the bar to 100 of 100 and shows x.
     */
    fun setProgress(current: Int = 100, max: Int = 100, label: String? = null) {
        findViewById<TextView>(R.id.text_description).setVisibility(VISIBLE)
        findViewById<ProgressBar>(R.id.progress_bar).setVisibility(VISIBLE)

        findViewById<ProgressBar>(R.id.progress_bar).max = max
        findViewById<ProgressBar>(R.id.progress_bar).progress = current
        findViewById<TextView>(R.id.text_description).text = current.toString() + " / " + max

        if (label != null)
            findViewById<TextView>(R.id.text_description).text = label
    }

    /**
     * null leaves the indicator as it is. true shows a one-based position, so entryIndex 0 with
     * entryCount 5 reads 1/5, and entryIndex must then be non-null. false hides it.
     */
    fun setIndicator(downloadable: Boolean? = false, entryIndex: Int? = 0, entryCount: Int? = 0) {
        if (downloadable == null)
            return
        if (downloadable == true) {
            findViewById<TextView>(R.id.text_indicator).setVisibility(VISIBLE)
            findViewById<TextView>(R.id.text_indicator).text = String.format("%d/%d", entryIndex!! + 1, entryCount)
        } else {
            findViewById<TextView>(R.id.text_indicator).setVisibility(GONE)
        }
    }

    /**
     * Pauses any currently-running downloads.
     */
    fun stopDownloading() {
        // pauseAll acts on every FileDownloader task in the process, not only the one this overlay
        // started.
        FileDownloader.getImpl().pauseAll()
    }

}
