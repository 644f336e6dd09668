/*
 * Maps menu ids to board categories and visibility settings, falling back to defaults when an id
 * is unknown. It also holds a fixed list of ids that have no lecture menu, and wires every
 * navigation-drawer button on MainActivity. onNavDrawerItemSelected looks its views up by id, so
 * it can only run after the drawer layout has been inflated.
 */
package com.peldenix.gdny.main.ui

import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.gdny.R
import com.peldenix.gdny.settings.ui.newIntentForInputInviteCodeActivity
import com.peldenix.gdny.settings.talvaren_auth.ui.newIntentForTalvarenAuthGuideActivity
import com.peldenix.gdny.welcome.onboarding.ui.newIntentForHomeOnBoardingActivity
import com.peldenix.gdny.util.extensions.setOnClickListener

/**
 * Returns an empty string when no category has this id.
 */
fun getMainMenuTitle(id: Long?): String {
    return BoardCategory.values().find { it.id == id }?.title ?: ""
}

/**
 * An unmatched id falls back to OTHER_MENU rather than null, so callers always get a category.
 */
fun getMainMenuType(id: Long?): BoardCategory {
    return BoardCategory.values().find { it.id == id } ?: BoardCategory.OTHER_MENU
}

/**
 * An unmatched id gives DEFAULT_MENU.
 */
fun getMainMenuVisibility(id: Long?): MainMenuVisibility {
    return MainMenuVisibility.values().find { it.id == id } ?: MainMenuVisibility.DEFAULT_MENU
}

/**
 * Returns false only for the listed ids; for example, 165 gives false and 100 gives true.
 */
fun hasLectureMenu(id: Long): Boolean {
    //강의 메뉴가 없는 fixed id 값 리스트
    return !arrayListOf<Long>(
        165,
        167,
        157,
        169,
        128,
        171,
        136,
        194,
        173).contains(id)
}

/**
 * Most buttons delegate to click-action classes, while the inline handlers close the drawer before
 * they start another activity.
 */
fun MainActivity.onNavDrawerItemSelected() {
    findViewById<LinearLayout>(R.id.nav_new_views).findViewById<LinearLayout>(R.id.button_alarm).setOnClickListener(this, NotificationsMenuClickAction(this))

    findViewById<LinearLayout>(R.id.nav_new_views).findViewById<LinearLayout>(R.id.button_payment_history).setOnClickListener(this, PaymentHistoryMenuClickAction(this))

    findViewById<LinearLayout>(R.id.nav_new_views).findViewById<LinearLayout>(R.id.button_apply).setOnClickListener(this, AuthGuideMenuClickAction(this))

    findViewById<LinearLayout>(R.id.nav_new_views).findViewById<ConstraintLayout>(R.id.button_members_ship).setOnClickListener(this, MembershipMenuClickAction(this))

    findViewById<LinearLayout>(R.id.nav_new_views).findViewById<LinearLayout>(R.id.button_account_information).setOnClickListener(this, BankAccountMenuClickAction(this))

    findViewById<LinearLayout>(R.id.nav_new_views).findViewById<LinearLayout>(R.id.button_invite_code).setOnClickListener(this) {
        closeDrawer()
        // An empty string is passed, so the invite-code screen opens with no code filled in.
        startActivity(newIntentForInputInviteCodeActivity(""))
    }

    findViewById<LinearLayout>(R.id.nav_new_views).findViewById<LinearLayout>(R.id.button_master).setOnClickListener(this) {
        closeDrawer()
        startActivity(newIntentForTalvarenAuthGuideActivity())
    }

    findViewById<LinearLayout>(R.id.nav_new_views).findViewById<LinearLayout>(R.id.button_guide).setOnClickListener(this) {
        closeDrawer()
        startActivity(newIntentForHomeOnBoardingActivity())
    }

    findViewById<LinearLayout>(R.id.nav_new_views).findViewById<LinearLayout>(R.id.button_customer_service_center).setOnClickListener(this) {
        closeDrawer()
        // If no app can handle the intent, the exception is swallowed and the click does nothing
        // beyond closing the drawer.
        try {
            val uri = Uri.parse("mailto:help@service.example")
            // ACTION_SENDTO with a mailto URI lets only mail apps answer the intent.
            startActivity(Intent(Intent.ACTION_SENDTO, uri))
        } catch (e: Exception) {
        }
    }

    findViewById<LinearLayout>(R.id.nav_new_views).findViewById<LinearLayout>(R.id.button_faq).setOnClickListener(this, FaqMenuClickAction(this))

    // Here the click target is a TextView, not a LinearLayout like the others.
    findViewById<LinearLayout>(R.id.nav_new_views).findViewById<TextView>(R.id.text_private).setOnClickListener(this, PrivacyMenuClickAction(this))

    // The version label is a fixed literal, so it has to be updated by hand on each release.
    val textVersion: TextView = findViewById<LinearLayout>(R.id.nav_new_bottom).findViewById(R.id.text_version);
    textVersion.setText("앱 버전 v2.2.5(127)");
}
