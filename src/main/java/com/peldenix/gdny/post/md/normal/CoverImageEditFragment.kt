/*
 * Cover editor for a post. newInstance stores the title, subtitle and current cover in the
 * arguments, and onCreate starts the picture and color state from them. The picture and the color
 * are kept mutually exclusive: picking one clears the other, and showCover redraws the preview.
 * One swatch is built for each entry of post_cover_colors. Close or Done reports through
 * CoverEditListener, which is the host context when it implements that interface.
 */
package com.peldenix.gdny.post.md.normal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.peldenix.gdny.taca.ImagePickerActivity
import com.peldenix.gdny.taca.newIntentForImagePickerActivity
import com.peldenix.talvaren.R

/**
 * The post editor's cover screen: the cover is either a picture from the gallery or a plain
 * color. Done hands the title, subtitle and chosen cover back to the editor, which removes this
 * fragment; the title and subtitle pass through unchanged.
 */
class CoverImageEditFragment : Fragment() {

    interface CoverEditListener {
        fun onFragmentInteraction(title: String?, subTitle: String?, uri: Uri?, colorCode: String?)
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_SUB_TITLE = "ARG_SUB_TITLE"
        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
        private const val ARG_COLOR_CODE = "ARG_COLOR_CODE"

        /**
         * The gallery is started by the activity with this code, and PostActivity hands the
         * result back to this fragment by its tag.
         */
        const val REQUEST_PICK_COVER = 9090

        @JvmStatic
        fun newInstance(title: String?, subTitle: String?, imageUrl: String?, colorCode: String?): CoverImageEditFragment {
            // Values kept in the arguments survive the fragment being recreated, unlike fields.
            return CoverImageEditFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_SUB_TITLE, subTitle)
                    putString(ARG_IMAGE_URL, imageUrl)
                    putString(ARG_COLOR_CODE, colorCode)
                }
            }
        }
    }

    private var listener: CoverEditListener? = null
    internal var imageUri: Uri? = null
    internal var colorCode: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement CoverEditListener leaves this null, and then finishEdit
        // reports nothing.
        listener = context as? CoverEditListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the context after detaching.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A cover already set in the editor is where this screen starts from.
        imageUri = arguments?.getString(ARG_IMAGE_URL)?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
        // A null or empty code means no color; showCover then falls back to the picture or the
        // default art.
        colorCode = arguments?.getString(ARG_COLOR_CODE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_post_edit_cover, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.button_cover_close).setOnClickListener(CoverCloseClickListener(this))
        view.findViewById<TextView>(R.id.text_cover_done).setOnClickListener(CoverDoneClickListener(this))
        view.findViewById<TextView>(R.id.text_cover_gallery).setOnClickListener(CoverGalleryClickListener(this))

        val colors = view.findViewById<LinearLayout>(R.id.layout_cover_colors)
        // Each code must be a format Color.parseColor accepts, such as "#FF8800"; otherwise it
        // throws IllegalArgumentException.
        for (code in resources.getStringArray(R.array.post_cover_colors)) {
            val swatch = ImageView(view.context)
            swatch.setImageDrawable(ColorDrawable(Color.parseColor(code)))
            swatch.contentDescription = code
            swatch.setOnClickListener(CoverColorClickListener(this, code))
            // A width of 0 with weight 1 makes all swatches share the row equally.
            colors.addView(swatch, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        showCover()
    }

    /**
     * A picked picture wins over a color; with neither the default cover art shows.
     */
    internal fun showCover() {
        // Returns when the view doesn't exist yet or any more.
        val preview = view?.findViewById<ImageView>(R.id.image_cover_preview) ?: return
        // The properties are copied into locals so the null checks smart-cast.
        val uri = imageUri
        val code = colorCode
        if (uri != null) {
            Glide.with(this).load(uri).into(preview)
        } else if (!code.isNullOrEmpty()) {
            preview.setImageDrawable(ColorDrawable(Color.parseColor(code)))
        } else {
            preview.setImageResource(R.drawable.ic_post_edit_cover)
        }
    }

    internal fun pickImage() {
        activity?.let { it.startActivityForResult(it.newIntentForImagePickerActivity(1), REQUEST_PICK_COVER) }
    }

    /**
     * Choosing a color drops any picked picture, so the preview shows the color.
     */
    internal fun selectColor(code: String) {
        colorCode = code
        imageUri = null
        showCover()
    }

    /**
     * With withCover false, the cover stored in the arguments is sent back and any picks are
     * ignored. An empty stored url gives a null uri.
     */
    internal fun finishEdit(withCover: Boolean) {
        val args = arguments
        listener?.onFragmentInteraction(
                args?.getString(ARG_TITLE),
                args?.getString(ARG_SUB_TITLE),
                if (withCover) imageUri else args?.getString(ARG_IMAGE_URL)?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) },
                if (withCover) colorCode else args?.getString(ARG_COLOR_CODE))
    }

    /**
     * Only the first selected uri is used; it replaces the color. Any other request code or a
     * cancelled result goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_PICK_COVER && resultCode == Activity.RESULT_OK) {
            data?.getParcelableArrayListExtra<Uri>(ImagePickerActivity.EXTRA_RESULT_SELECTION)?.firstOrNull()?.let {
                imageUri = it
                colorCode = null
                showCover()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}

/**
 * Closing keeps the cover the editor had.
 */
internal class CoverCloseClickListener(private val fragment: CoverImageEditFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.finishEdit(false)
    }
}

/**
 * Done sends the picture or color chosen on this screen.
 */
internal class CoverDoneClickListener(private val fragment: CoverImageEditFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.finishEdit(true)
    }
}

internal class CoverGalleryClickListener(private val fragment: CoverImageEditFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.pickImage()
    }
}

/**
 * Each swatch has its own listener carrying its color code.
 */
internal class CoverColorClickListener(private val fragment: CoverImageEditFragment, private val code: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.selectColor(code)
    }
}
