/*
 * Room uses this adapter to write MissionDateDetail rows into the missionDateDetail table. It
 * compiles the SQL from createQuery and calls bind once for each entity inserted, filling the
 * eleven placeholders in the order of the column list.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class MissionDateDetailInsertionAdapter extends EntityInsertionAdapter<MissionDateDetail> {
    final MissionDateDetailDaoImpl dao;

    MissionDateDetailInsertionAdapter(MissionDateDetailDaoImpl dao,
                                      RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a new entity with id 0 gets whatever value the
        // table assigns. OR ABORT makes any constraint conflict fail the statement with an
        // exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `missionDateDetail`(`id`,`mission_id`,`mission_name`,`mission_started_at`,`mission_finished_at`,`date_detail_id`,`date_detail_day`,`date_detail_selected`,`date_detail_started_at`,`date_detail_finished_at`,`rocket_chat_room_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MissionDateDetail value) {
        // Placeholder indexes must follow the column order above: 1 is id and 11 is
        // rocket_chat_room_id. The four numeric columns are bound with no null check. The seven
        // string columns bind NULL when their getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMissionId());
        if (value.getMissionName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getMissionName());
        }
        if (value.getMissionStartedAt() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getMissionStartedAt());
        }
        if (value.getMissionFinishedAt() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getMissionFinishedAt());
        }
        stmt.bindLong(6, value.getDateDetailId());
        if (value.getDateDetailDay() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getDateDetailDay());
        }
        // dateDetailSelected is stored as a plain integer column, with no conversion here.
        stmt.bindLong(8, value.getDateDetailSelected());
        if (value.getDateDetailStartedAt() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getDateDetailStartedAt());
        }
        if (value.getDateDetailFinishedAt() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getDateDetailFinishedAt());
        }
        if (value.getRocketChatRoomId() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getRocketChatRoomId());
        }
    }
}
