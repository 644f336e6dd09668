/*
 * For a given activity, makes a Meta consumer that calls confirmAndFinish only for status "ok" and
 * ignores anything else.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import com.peldenix.gdny.repository.common.model.Meta
import io.reactivex.functions.Consumer

val metaResultConsumer = { activity: MissionStateEditActivity -> Consumer<Meta> {
    response ->
    if (response?.status == "ok") {
        activity.confirmAndFinish()
    }
}}
