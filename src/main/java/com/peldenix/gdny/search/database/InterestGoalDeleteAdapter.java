/*
 * Gives Room the SQL and binding for deleting an interest-goal row by key. Only goalId is bound to
 * the single placeholder, so two objects with the same goalId delete the same row, and an id not
 * in the table deletes nothing.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class InterestGoalDeleteAdapter extends EntityDeletionOrUpdateAdapter<InterestGoalTable> {
    InterestGoalDeleteAdapter(InterestGoalDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final InterestGoalDaoImpl dao;

    @Override
    public String createQuery() {
        return "DELETE FROM `interestGoalTable` WHERE `goalId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, InterestGoalTable value) {
        stmt.bindLong(1, value.getGoalId());
    }
}
