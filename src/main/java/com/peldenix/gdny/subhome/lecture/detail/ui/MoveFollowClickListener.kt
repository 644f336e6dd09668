package com.peldenix.gdny.subhome.lecture.detail.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * Confirming the install prompt opens the player app's store page, since lectures play only in
 * that external app.
 */
internal class MoveFollowClickListener(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=example.player")))
    }
}
