/*
 * Hosts a web chat page in a WebView and lets the user attach a photo from the gallery or the
 * camera. onViewCreated reads the chat URL from the arguments and gets the activity-scoped view
 * model. It then sets up the toolbar, the observers and the WebView, in that order.
 * chooseGalleryOrCamera creates a target file and opens a chooser under request code 23.
 * onActivityResult resolves the chosen image to a file, compresses it and hands it to the view
 * model for upload. photoFile and disposables are shared with helper classes in this package.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import com.peldenix.gdny.util.FileRealPathUtil
import com.peldenix.gdny.util.UserAgentInterceptor
import com.peldenix.gdny.util.extensions.createImageFile
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.webview.ui.FileUploadWebViewActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import app.teltevo.upload.TelteVoChatViewModel
import dagger.android.support.DaggerFragment
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.io.File
import java.io.IOException
import javax.inject.Inject

class TelteVoChatFragment : DaggerFragment() {

    @Inject lateinit public var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit public var telteVoRepository: TelteVoRepository
    @Inject lateinit public var rxPermissions: RxPermissions
    @Inject lateinit public var telteVoChatReviewDialog: ReviewDialogFragment

    lateinit public var webPageUrl: String
    lateinit public var telteVoChatViewModel: TelteVoChatViewModel
    /**
     * Content URI passed to the camera as EXTRA_OUTPUT; the camera writes its picture into
     * photoFile through it.
     */
    private var photoUri: Uri? = null
    /**
     * Camera target file, recreated on each chooseGalleryOrCamera call and read by
     * ImageUploadAction.
     */
    public var photoFile: File? = null
    /**
     * Holds the permission subscriptions; it is cleared in onDestroyView so no result arrives
     * after the view is gone.
     */
    internal val disposables = CompositeDisposable()

    /**
     * Created together with the fragment and handed to the JavaScript bridge in setWebView.
     */
    private val dialogController = ReviewDialogListener(this)

    companion object {
        @JvmStatic
        fun newInstance(chatUrl: String): TelteVoChatFragment {
            val fragment = TelteVoChatFragment()
            val args = Bundle()
            // The "chat_url" key must match the one read in onViewCreated.
            args.putString("chat_url", chatUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // 23 is the request code from chooseGalleryOrCamera; other codes and cancelled results
        // skip straight to super.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            // This let yields null when the intent is null, and also when there is no context, no
            // result URI or no real path. That value goes to ifNull along with ImageUploadAction,
            // which uploads photoFile, the camera's output.
            intent?.let {
                context?.let { context ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Both branches resolve the URI to a real path and upload only if it names
                        // an existing regular file, compressed first by Compressor.
                        getResultUri(it)?.let { arrayOf(it) }
                                ?.let { (imagePath) ->
                                    imagePath?.let { FileRealPathUtil.getRealPath(context, it) }
                                            ?.let { File(it) }
                                            ?.let {
                                                if (it.exists() && it.isFile) {
                                                    val compressedImage = Compressor(context).compressToFile(it)
                                                    telteVoChatViewModel.telteVoChatImageUpload(compressedImage)
                                                }
                                            }
                                }
                    } else {
                        getResultUri(it)?.let {
                            FileRealPathUtil.getRealPath(context, it)
                        }?.let { File(it) }
                                ?.let {
                                    if (it.exists() && it.isFile) {
                                        val compressedImage = Compressor(context).compressToFile(it)
                                        telteVoChatViewModel.telteVoChatImageUpload(compressedImage)
                                    }
                                }
                    }
                }
            }.ifNull(ImageUploadAction(this))
        }
        // Called for every result, including code 23.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Uses the intent's data string when it is present, as with a gallery pick. Otherwise it uses
     * the camera path stored in FileUploadWebViewActivity.mCameraPhotoPath. Returns null when
     * neither is set or the fragment has no context.
     */
    private fun getResultUri(intent: Intent): Uri? {
        var results: Uri? = null
        this.context?.let { context ->
            if (!TextUtils.isEmpty(intent.dataString)) {
                val dataString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.dataString
                } else {
                    // Before Lollipop the data URI becomes a file: URI of its real path, e.g.
                    // /sdcard/x.jpg gives file:/sdcard/x.jpg.
                    intent.data?.let {
                        val filePath = FileRealPathUtil.getRealPath(context, it)
                        "file:$filePath"
                    }
                }
                results = Uri.parse(dataString)
            } else if (FileUploadWebViewActivity.mCameraPhotoPath != null) {
                results = Uri.parse(FileUploadWebViewActivity.mCameraPhotoPath)
            }
        }
        return results
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = LayoutInflater.from(context).inflate(R.layout.fragment_photo_qna_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setWebView, which loads webPageUrl; a present bundle without "chat_url"
        // yields an empty string.
        arguments?.let {
            webPageUrl = it.getString("chat_url", "")
        }.ifNull(MissingChatUrlAction(this))

        // The view model is scoped to the activity and must exist before setObserve; with no
        // activity the setup cannot proceed, so it throws.
        activity?.let {
            telteVoChatViewModel = ViewModelProviders.of(it, viewModelFactory).get(TelteVoChatViewModel::class.java)
            setToolbar()
            setObserve()
            setWebView()
        } ?: run {
            throw Exception("Invalid Activity")
        }
    }

    /**
     * Asks for storage and camera together. RxPermissions emits true only when both are granted,
     * and only then does PermissionResultConsumer run action.
     */
    internal fun checkPermissions(action: () -> Unit) {
        disposables += rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribeOn(AndroidSchedulers.from(Looper.getMainLooper()))
                .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
                .subscribe(PermissionResultConsumer(action))
    }

    public fun chooseGalleryOrCamera() {
        activity?.let { activity ->
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Cleared first, so a failed file creation cannot leave a file from an earlier attempt
            // in place.
            photoFile = null

            try {
                // On IOException a toast is shown and photoFile stays null, so no chooser is
                // launched.
                photoFile = "talvaren_image_".createImageFile(activity)
            } catch (ex: IOException) {
                Toast.makeText(activity, getString(R.string.tutor_write_image_upload_error), Toast.LENGTH_SHORT).show()
            }

            // Continue only if the File was successfully created
            photoFile?.let {
                // The authority must match a FileProvider declared for package name plus
                // ".fileprovider", e.g. com.example gives com.example.fileprovider.
                photoUri = FileProvider.getUriForFile(activity,
                        activity.applicationContext?.packageName + ".fileprovider",
                        it)

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

                // On Lollipop and older the URI grant is not passed on from EXTRA_OUTPUT by
                // itself, so the URI is also set as clip data with read and write grant flags.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    takePictureIntent.clipData = ClipData.newRawUri("", photoUri)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                // The chooser offers a gallery pick with the camera intent as an extra initial
                // option; either result returns to onActivityResult with code 23.
                var contentSelectionIntent = Intent(Intent.ACTION_PICK)
                contentSelectionIntent.type = "vnd.android.cursor.dir/image"
                contentSelectionIntent = Intent.createChooser(contentSelectionIntent,
                        getString(R.string.photo_qna_chat_chooser_title))

                startActivityForResult(contentSelectionIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent)),
                        23)
            }
        }
    }

    override fun onDestroyView() {
        // clear disposes current subscriptions but leaves the container usable if the view is
        // created again.
        disposables.clear()

        // Tells the page through its webview_inactive JavaScript function while the WebView still
        // exists, before super tears the view down.
        view?.findViewById<WebView>(R.id.web_view)?.loadUrl("javascript:webview_inactive()")
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        var webView: WebView?
        WebView.setWebContentsDebuggingEnabled(false)

        webView = view?.findViewById(R.id.web_view)
        // Throws if the inflated layout has no web_view.
        webView!!.apply {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.setSupportZoom(false)
            settings.builtInZoomControls = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            // Appends the app's user agent suffix to the WebView's default string.
            settings.userAgentString = "${settings.userAgentString}${UserAgentInterceptor.userAgent}"
            settings.allowFileAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setAppCacheEnabled(true)

            // Page JavaScript reaches this bridge under the name android; the bridge receives
            // dialogController.
            TelteVoWebBridge(this@TelteVoChatFragment, dialogController).run {
                this@apply.addJavascriptInterface(this, "android")
            }

            this.webViewClient = ChatWebViewClient(this@TelteVoChatFragment)
            // Loads the chat URL with request headers built by the repository.
            this.loadUrl(webPageUrl, telteVoRepository.makeHeaders())
        }
    }

    private fun setToolbar() {
        // Throws if the layout has no toolbar.
        view?.findViewById<Toolbar>(R.id.toolbar)!!.run {
            this.title = getString(R.string.title_qna_problem_solving)
            this.setNavigationIcon(R.drawable.nav_ic_back)
            this.setNavigationOnClickListener(BackClickListener(this@TelteVoChatFragment))
        }
    }

    private fun setObserve() {
        // Both observers are bound to the fragment's lifecycle, so LiveData removes them when the
        // fragment is destroyed.
        telteVoChatViewModel.loadingState.observe(this, ProgressObserver(this@TelteVoChatFragment))
        telteVoChatViewModel.fileUploadResponse.observe(this, ImageUploadObserver(this@TelteVoChatFragment))
    }

    /**
     * Groups the chat screen actions: closing with or without an alert message, showing a profile
     * by numeric id, starting an image upload and opening an image viewer by URL.
     */
    public interface TelteVoChatListener {
        fun alertClose(message: String)
        fun close()
        fun masterProfileShow(id: Long)
        fun imageUpload()
        fun showImageViewer(url: String)
    }
}
