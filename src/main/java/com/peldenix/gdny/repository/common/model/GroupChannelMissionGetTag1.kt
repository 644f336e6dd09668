/*
 * A singleton function object that maps a mission string to mission.toTag(), usable wherever a
 * (String) -> String is expected.
 */
package com.peldenix.gdny.repository.common.model

import com.peldenix.gdny.util.extensions.toTag

object GroupChannelMissionGetTag1 : (String) -> String {
    override operator fun invoke(mission: String): String = mission.toTag()
}
