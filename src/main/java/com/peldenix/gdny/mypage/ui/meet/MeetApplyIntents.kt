/*
 * Builds the Intent that opens MeetApplyActivity and packs the meet and host details into its
 * extras. The receiving screen must read each extra back with the same key and type.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.content.Context
import android.content.Intent

/**
 * Only meetId and meetType are required. Omitted arguments default to zero price and tax, empty
 * strings, and isMaster false.
 */
fun Context.newIntentForMeetApplyActivity(meetId: Long
                                  , meetType: String?
                                  , meetPrice:Float? = 0F
                                  , meetTax:Float? = 0F
                                  , userAvatar:String? = ""
                                  , userNick:String? = ""
                                  , userTag:String = ""
                                  , isMaster: Boolean = false
): Intent {
    return Intent(this, MeetApplyActivity::class.java).apply {
        putExtra("INTENT_MEET_ID", meetId)
        putExtra("INTENT_MEET_TYPE", meetType)
        putExtra("INTENT_MEET_PRICE", meetPrice)
        putExtra("INTENT_MEET_TAX", meetTax)
        putExtra("INTENT_USER_AVATAR", userAvatar)
        putExtra("INTENT_USER_NICK", userNick)
        putExtra("INTENT_USER_TAG", userTag)
        putExtra("INTENT_IS_MASTER", isMaster)

    }
}
