/*
 * Keeps the list of GdnyAccount entries as a single JSON array string in SharedPreferences,
 * encoded and decoded through a Moshi list adapter. Each change loads the whole list, edits it in
 * memory and rewrites the entire string, so save and remove are read-modify-write steps with no
 * locking between them.
 */
package com.peldenix.gdny.repository.local

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.peldenix.gdny.repository.local.model.GdnyAccount

class SharedPreferencesGdnyAccountsRepository(private val preferences: SharedPreferences, private val moshi: Moshi) : GdnyAccountsRepository {

    override fun load(): List<GdnyAccount> {
        // A missing key falls back to "[]", which decodes to an empty list.
        val string = preferences.getString(ATLOUNGE_ACCOUNTS_KEY, "[]")
        val type = Types.newParameterizedType(List::class.java, GdnyAccount::class.java)
        val adapter: JsonAdapter<List<GdnyAccount>> = moshi.adapter<List<GdnyAccount>>(type)
        return (adapter.fromJson(string)?: listOf())
    }

    // Save unique by serverUrl and put this at first position
    override fun save(newAccount: GdnyAccount) {
        // Example: with stored [A(u1), B(u2)], saving B2 with u2 drops B and yields [B2, A].
        val configs: MutableList<GdnyAccount> = load().filterNot { it.serverUrl == newAccount.serverUrl }.toMutableList()
        configs.add(0, newAccount)

        save(configs)
    }

    override fun remove(serverUrl: String) {
        // Removing a serverUrl that is not stored still rewrites the unchanged list.
        val configs = load().filterNot{ it.serverUrl == serverUrl }.toMutableList()

        save(configs)
    }


    private fun save(list: List<GdnyAccount>) {
        val type = Types.newParameterizedType(List::class.java, GdnyAccount::class.java)
        val adapter = moshi.adapter<List<GdnyAccount>>(type)

        // The full list replaces the old value; edit without commit=true applies asynchronously.
        preferences.edit(){ putString(ATLOUNGE_ACCOUNTS_KEY, adapter.toJson(list))}

    }



}
