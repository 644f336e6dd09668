/*
 * Provides a one-parameter delete keyed on goal id. SQLite column names ignore case, so goalid
 * matches goalId, and the caller binds the id at index 1.
 */
package com.peldenix.gdny.search.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class InterestGoalDeleteByIdStatement extends SharedSQLiteStatement {
    InterestGoalDeleteByIdStatement(InterestGoalDaoImpl dao, RoomDatabase __database) {
        super(__database);
        this.dao = dao;
    }

    final InterestGoalDaoImpl dao;

    @Override
    public String createQuery() {
        return "DELETE FROM interestGoalTable WHERE goalid=?";
    }
}
