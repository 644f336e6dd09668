/*
 * Keeps app settings and cached values in a single SharedPreferences instance behind
 * LocalRepository. Each save writes one key through its own editor and commits with apply, and
 * each getter reads back with a fixed fallback. Recent background images are stored as a Gson JSON
 * list under the caller's key: getRecentBgImgs decodes it, and the FeedListFragment save reads,
 * edits and rewrites it. clearAllFromServer removes a fixed set of keys plus every stored key that
 * starts with one of its listed prefixes.
 */
package com.peldenix.gdny.repository.local

import android.content.SharedPreferences

import common.image.background.recent.model.FeedListFragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peldenix.gdny.main.ui.BoardCategory

import timber.log.Timber

class SharedPrefsLocalRepository(private val preferences: SharedPreferences): LocalRepository {
    override fun clearAllFromServer(server: String){
        clear("authentications_user")
        clear("KEY_PUSH_TOKEN")
        clear("username_")
        clear("chat_avatar_")
        clear("lounge_user_idx_")
        clear("lounge_current_rid_")
        clear("member_no")
        clear("lounge_nickname_")
        clear("lounge_user_type_")
        clear("chat_msg_preview_")
        clear("live_one_minute_preview_")
        clear("live_notice_")
        clear("cookie_st")
        clear("ST")
        clear("TALVAREN_INFO")
        clear("pass_is_supervisor_")
        clear("category_goal_id_map")
        clear("goal_id_name_map")
        clear("cta_video_on_boarding_open")
        clear("ONCE_ANNOUNCEMENT_IDS")
        Timber.d("clearAllFromServer")
        // These prefixed keys carry a suffix per item, so their full names are found only by
        // scanning every stored key.
        for (key: String in preferences.all.keys){
            if( key.startsWith("lounge_announcement_"))                  clear(key)
            if( key.startsWith("lounge_lastseen_"))                     clear(key)
            if( key.startsWith("study_group_mission_")) clear(key)
            if( key.startsWith("study_group_setting_")) clear(key)
            if( key.startsWith("INTEREST_SET_TIME_KEY_"))   clear(key)
        }
    }

    override fun clear(key: String) {
        preferences.edit()
            .remove(key)
            .apply()
    }

    override fun get(key: String): String? {
        return preferences.getString(key, null)
    }

    override fun getSharedPreferences(): SharedPreferences = preferences

    override fun getBoolean(key: String, default: Boolean): Boolean{
        return preferences.getBoolean(key, default)
    }

    override fun getFloat(key: String): Float{
        // A missing key yields -1f.
        return preferences.getFloat(key, -1f)
    }

    override fun getInt(key: String): Int{
        // A missing key yields 1, so callers cannot tell an absent value from a stored 1.
        return preferences.getInt(key, 1)
    }

    /**
     * The id and name live under two keys, and save(Interest) writes both in one editor so they
     * are applied together.
     */
    override fun getInterest(): LocalRepository.Interest {
        // The default id and default name come from the same BoardCategory entry.
        return LocalRepository.Interest(preferences.getLong("interest_id", BoardCategory.LANGUAGE_MENU.id),
            preferences.getString("interest_name", BoardCategory.LANGUAGE_MENU.title) ?: BoardCategory.LANGUAGE_MENU.title)
    }

    override fun getList(key: String): ArrayList<String>? {
        val set = preferences.getStringSet(key, null)
        // The list comes from a set, so its order is not the order that was saved.
        return if(set != null) ArrayList(set) else null
    }

    override fun getLong(key: String): Long{
        return preferences.getLong(key, -1L)
    }
    /**
     * Both a missing key (read as -1) and any stored negative value give null; for example, a
     * stored 0 returns 0 and a stored -5 returns null.
     */
    override fun getLongIfNotNegative(key: String): Long?{
        val enough = preferences.getLong(key, -1L)
        return if(0 <= enough) enough else null
    }

    override fun getRecentBgImgs(key: String): ArrayList<FeedListFragment>? {
        val json = preferences.getString(key, null)
        // Gson returns null for a null string, so a missing key gives null and not an empty list.
        return Gson().fromJson<ArrayList<FeedListFragment>>(json, object : TypeToken<ArrayList<FeedListFragment>>() {}.type)
    }

    override fun save(interest: LocalRepository.Interest) {
        preferences.edit()
            .putLong("interest_id", interest.id)
            .putString("interest_name", interest.name)
            .apply()
    }

    override fun save(key: String, enough: Int) {
        preferences.edit()
            .putInt(key, enough)
            .apply()
    }

    override fun save(key: String, enough: Float) {
        preferences.edit()
            .putFloat(key, enough)
            .apply()
    }

    override fun save(key: String, enough: Long) {
        preferences.edit()
            .putLong(key, enough)
            .apply()
    }

    override fun save(key: String, enough: Boolean) {
        preferences.edit()
            .putBoolean(key, enough)
            .apply()
    }

    override fun save(key: String, enough: String?) {
        preferences.edit()
            .putString(key, enough)
            .apply()
    }

    /**
     * Moves the given image to the end of the recent list and holds the list to ten entries by
     * dropping the oldest.
     */
    override fun save(key: String, enough: FeedListFragment) {
        val editor = preferences.edit()
        val gson = Gson()
        var recentImgs = getRecentBgImgs(key)
        if(recentImgs == null || recentImgs.isEmpty()) {
            recentImgs = ArrayList()
            recentImgs.add(enough)
        } else {
            // drop earlier entries with the same resource so the new one moves to the end
            val bg2remove = ArrayList<FeedListFragment>()
            for(recent in recentImgs) {
                if(recent.resourceId == enough.resourceId) {
                    bg2remove.add(recent)
                }
            }
            recentImgs.removeAll(bg2remove)

            // For example, ten entries with no match become eleven after the add, and removeAt(0)
            // brings them back to ten. If one of the ten matched, it was removed, leaving nine, so
            // a plain add is enough.
            if (recentImgs.size <= 9) recentImgs.add(enough)
            else {
                recentImgs.add(enough)
                recentImgs.removeAt(0)
            }
        }

        val json = gson.toJson(recentImgs)
        editor.putString(key, json)
        editor.apply()
    }

    override fun save(key: String, enough: ArrayList<String>) {
        val edit= preferences.edit()
        // The HashSet drops duplicates and loses order, and getList returns what is left.
        val set= HashSet<String>()
        set.addAll(enough)
        edit.putStringSet(key, set)
        edit.apply()
    }
}
