/*
 * Supplies the insert SQL and the per-object binding Room uses to add interest-goal rows.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class InterestGoalInsertAdapter  extends EntityInsertionAdapter<InterestGoalTable> {
    InterestGoalInsertAdapter(InterestGoalDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final InterestGoalDaoImpl dao;

    @Override
    public String createQuery() {
        // nullif turns a goalId of 0 into NULL, so SQLite assigns the next key; any other value is
        // stored as given. Inserting an id that already exists aborts with a constraint error.
        return "INSERT OR ABORT INTO `interestGoalTable`(`goalId`,`interestId`,`goalName`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, InterestGoalTable value) {
        stmt.bindLong(1, value.getGoalId());
        stmt.bindLong(2, value.getInterestId());
        // A null name is bound as NULL, which the NOT NULL goalName column rejects.
        if (value.getGoalName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getGoalName());
        }
    }
}
