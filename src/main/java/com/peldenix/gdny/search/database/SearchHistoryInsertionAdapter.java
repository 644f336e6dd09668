/*
 * Builds the INSERT for mapSearchHistory that SearchHistoryDaoImpl2.insert runs. Room compiles
 * createQuery once and calls bind for each entity, filling six placeholders in column order.
 */
package com.peldenix.gdny.search.database;

class SearchHistoryInsertionAdapter extends androidx.room.EntityInsertionAdapter<MapSearchHistory> {
    final SearchHistoryDaoImpl2 dao;

    SearchHistoryInsertionAdapter(SearchHistoryDaoImpl2 dao,
                                  androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entry can leave id unset. OR ABORT
        // turns a constraint conflict into an exception and rolls the caller's transaction back.
        return "INSERT OR ABORT INTO `mapSearchHistory`(`id`,`name`,`address`,`locationlat`,`locationlng`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MapSearchHistory value) {
        // The five string fields bind NULL when they are null, so an entity with only some fields
        // filled can still be written, unless the table rejects NULL in those columns.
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
    }
}
