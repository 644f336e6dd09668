/*
 * Holds a parameterless statement that empties interestGoalTable; the DAO reuses the compiled form
 * through acquire and release.
 */
package com.peldenix.gdny.search.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class InterestGoalDeleteAllStatement extends SharedSQLiteStatement {
    InterestGoalDeleteAllStatement(InterestGoalDaoImpl dao, RoomDatabase __database) {
        super(__database);
        this.dao = dao;
    }

    final InterestGoalDaoImpl dao;

    @Override
    public String createQuery() {
        return "DELETE FROM interestGoalTable";
    }
}
