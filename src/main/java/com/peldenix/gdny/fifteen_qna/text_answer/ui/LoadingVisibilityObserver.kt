package com.peldenix.gdny.fifteen_qna.text_answer.ui

import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
