/*
 * Shows a URL in a dialog-styled WebView with a close button. newInstance stores the URL in the
 * arguments bundle, onCreate reads it back, and onCreateView loads it, turns on JavaScript and DOM
 * storage, and installs LoadingWebViewClient so the progress bar follows page loads. Because the
 * URL travels in the arguments, it is still available when the fragment is recreated.
 */
package com.peldenix.gdny.login.signup.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.peldenix.talvaren.R

class WebViewDialogFragment : DialogFragment(){

    companion object {
        @JvmStatic
        fun newInstance(url:String?): WebViewDialogFragment {
            val args = Bundle()
            // The "url" key must match the one read in onCreate; a null url is stored as null.
            args.putString("url", url)
            val fragment =
                    WebViewDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays empty only if the fragment has no arguments; otherwise it takes the stored value,
     * which may be null.
     */
    private var url: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is built, so the style takes effect.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
        arguments?.let {
            url = it.getString("url")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.dialog_web_view, container, false)
        val WebView = rootView.findViewById<WebView>(R.id.web_view)

        // set data to view
        WebView.loadUrl(url)
        // This setting is why the method carries the SetJavaScriptEnabled lint suppression.
        WebView.settings.javaScriptEnabled = true
        WebView.settings.domStorageEnabled = true
        WebView.settings.loadWithOverviewMode = true
        // Lets page scripts open windows without a user gesture.
        WebView.settings.javaScriptCanOpenWindowsAutomatically = true
        // The client gets the inflated root view, not the WebView, because it looks up the
        // view_loading progress bar in that layout.
        WebView.webViewClient =
                LoadingWebViewClient(
                        rootView
                )

        // The close icon dismisses this dialog through DismissClickListener.
        rootView.findViewById<ImageView>(R.id.dialog_close).setOnClickListener(DismissClickListener(this@WebViewDialogFragment))
        return rootView
    }
}
