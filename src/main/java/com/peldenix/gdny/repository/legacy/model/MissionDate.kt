/*
 * Mutable day entry holding start and finish times as strings.
 */
package com.peldenix.gdny.repository.legacy.model

data class MissionDate(
        var day                 :String,
        var end_today           :Boolean,
        var finished_at         :String,
        var selected            :Boolean,
        var started_at          :String,
        var id                  :Long = 0
)
