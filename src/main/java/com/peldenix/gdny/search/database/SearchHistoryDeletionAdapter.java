/*
 * Supplies the delete-by-id statement that SearchHistoryDaoImpl2.delete runs. Only the entity's id
 * is bound, so the other fields of the passed MapSearchHistory play no part in which row is
 * removed.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class SearchHistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter<MapSearchHistory> {
    final SearchHistoryDaoImpl2 dao;

    SearchHistoryDeletionAdapter(SearchHistoryDaoImpl2 dao,
                                 RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `mapSearchHistory` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MapSearchHistory value) {
        stmt.bindLong(1, value.getId());
    }
}
