/*
 * Groups a study mission's name, tags, description, start and finish strings, penalty, holidays
 * and mission dates, with every field nullable and mutable.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.legacy.model.MissionDate

data class StudyMission(var name: String?,
                        var tag_list: List<String>?,
                        var description: String?,
                        var started_at: String?,
                        var finished_at: String?,
                        var penalty: Long?,
                        var holidays: Long?,
                        var mission_dates_attributes: List<MissionDate>?)
