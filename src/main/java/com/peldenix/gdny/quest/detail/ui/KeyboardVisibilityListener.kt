package com.peldenix.gdny.quest.detail.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.peldenix.conests.placeholder.Unused
