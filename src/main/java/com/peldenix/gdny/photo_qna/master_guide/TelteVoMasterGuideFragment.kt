/*
 * Shows one guide page. newInstance stores the page index under the STEP argument, onCreate copies
 * it into step, and onCreateView picks the layout from that value.
 */
package com.peldenix.gdny.photo_qna.master_guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.ErrorStateHandler
import com.peldenix.talvaren.R
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class TelteVoMasterGuideFragment : Fragment(), ErrorStateHandler {
    private val disposables = CompositeDisposable()
    /**
     * Stays -1 only when no arguments are set; otherwise onCreate replaces it before onCreateView
     * runs.
     */
    private var step: Int? =-1

    companion object {
        /**
         * Create a new instance of the guide fragment for the given step.
         */
        fun newInstance(step: Int? = 0): TelteVoMasterGuideFragment {
            val f = TelteVoMasterGuideFragment()

            // Supply the step as an argument.
            val args = Bundle()
            // A null step is stored as 0, the first page.
            args.putInt("STEP", step ?: 0)
            f.arguments = args

            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getInt yields 0 when the key is absent.
            step = arguments!!.getInt("STEP")
            Timber.d("step $step")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Index 0 inflates the step1 layout and 1 the step2 layout; any other value, -1 included,
        // falls back to step1.
        return when(step) {
            0 -> LayoutInflater.from(context).inflate(R.layout.fragment_photo_qna_master_guide_step1, container, false)
            1 -> LayoutInflater.from(context).inflate(R.layout.fragment_photo_qna_master_guide_step2, container, false)
            else -> LayoutInflater.from(context).inflate(R.layout.fragment_photo_qna_master_guide_step1, container, false)
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
