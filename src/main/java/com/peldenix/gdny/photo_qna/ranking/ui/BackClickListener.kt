/*
 * Routes a view click to the ranking activity's onBackPressed.
 */
package com.peldenix.gdny.photo_qna.ranking.ui

import android.view.View

class BackClickListener(val activity : TelteVoRankingActivity) : View.OnClickListener{
    override fun onClick(view : View) {
        activity.onBackPressed()
    }

}
