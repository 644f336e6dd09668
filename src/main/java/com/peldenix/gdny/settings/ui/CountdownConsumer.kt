/*
 * On each tick, recomputes the seconds left in a ten-minute window measured from startTimeMillis
 * and writes them as MM:SS into CertificationActivity's text_result_msg. At zero or below it shows
 * 00:00 and disposes the activity's disposable, which stops further ticks.
 */
package com.peldenix.gdny.settings.ui

import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class CountdownConsumer(private val activity: CertificationActivity, private val startTimeMillis: Long) : Consumer<Long> {
    override fun accept(l: Long) {
        val expireTimeSecond = (10 * 60).toLong()
        // The countdown uses wall-clock time, not the tick value: 125 s after start gives 600 -
        // 125 = 475 s, shown as 07:55.
        val remainSecond = expireTimeSecond - (System.currentTimeMillis() - startTimeMillis) / 1000

        val min = ((remainSecond).toInt() / 60).let {
            if(it < 10) "0$it" else "$it"
        }
        val sec = ((remainSecond).toInt() % 60).let {
            if(it < 10) "0$it" else "$it"
        }

        if (remainSecond <= 0) {
            activity.findViewById<TextView>(R.id.text_result_msg).text = "유효시간 00:00"
            activity.disposable?.dispose()
        } else {
            activity.findViewById<TextView>(R.id.text_result_msg).text = "유효시간 %s:%s".format(min, sec)
        }



        Timber.d("chekSMSTime $remainSecond")
    }
}
