/*
 * Builds the UPDATE that SearchHistoryDaoImpl2.update runs. It rewrites all six columns of the row
 * whose id equals the entity's id, binding seven placeholders.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class SearchHistoryUpdateAdapter2 extends EntityDeletionOrUpdateAdapter<MapSearchHistory> {
    final SearchHistoryDaoImpl2 dao;

    SearchHistoryUpdateAdapter2(SearchHistoryDaoImpl2 dao,
                                RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // The id is both assigned (placeholder 1) and matched (placeholder 7) using the same
        // value, so the key itself never changes. OR ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `mapSearchHistory` SET `id` = ?,`name` = ?,`address` = ?,`locationlat` = ?,`locationlng` = ?,`updateTime` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MapSearchHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getAddress());
        }
        if (value.getLocationlat() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getLocationlat());
        }
        if (value.getLocationlng() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getLocationlng());
        }
        if (value.getUpdateTime() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getUpdateTime());
        }
        // This WHERE value selects the row. For example, an entity with id 5 runs SET id = 5 ...
        // WHERE id = 5.
        stmt.bindLong(7, value.getId());
    }
}
