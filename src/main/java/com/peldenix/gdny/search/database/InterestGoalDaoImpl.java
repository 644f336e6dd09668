/*
 * Implements the interest-goal DAO on Room. Writes go through insert and delete adapters or pooled
 * shared statements inside a transaction. Reads bind their argument into a pooled RoomSQLiteQuery
 * and wrap it in a Callable that RxRoom runs again whenever interestGoalTable is invalidated. The
 * helper objects are built once in the constructor and get this instance, so the query callables
 * can reach the database field.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public final class InterestGoalDaoImpl implements InterestGoalTableDao {
    public InterestGoalDaoImpl(RoomDatabase __database) {
        this.database = __database;
        insertAdapter=new InterestGoalInsertAdapter(this, __database);
        deleteAdapter=new InterestGoalDeleteAdapter(this, __database);
        deleteByIdStatement=new InterestGoalDeleteByIdStatement(this, __database);
        deleteAllStatement=new InterestGoalDeleteAllStatement(this, __database);
    }

    /**
     * Package-visible so the query callables can open their cursors against it.
     */
    final RoomDatabase database;

    private final EntityInsertionAdapter insertAdapter;

    private final EntityDeletionOrUpdateAdapter deleteAdapter;

    private final SharedSQLiteStatement deleteByIdStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    @Override
    public void insert(final InterestGoalTable goalTable) {
        // Each write follows one pattern: begin, run, mark successful, end in finally. If the
        // statement throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        database.beginTransaction();
        try {
            insertAdapter.insert(goalTable);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final InterestGoalTable goalTable) {
        database.beginTransaction();
        try {
            // The adapter deletes by the object's goalId alone, so its other fields do not affect
            // which row goes.
            deleteAdapter.handle(goalTable);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteGoalIdx(final long goalId) {
        // The compiled statement is taken before the transaction and released in finally after it
        // ends, so it goes back for reuse even when the delete fails. The id is bound at index 1
        // because SQLite parameters count from one.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        database.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, goalId);
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAllGoal() {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Observable<String> getGoalNameByGoalIdx(final long goalId) {
        // The second argument to acquire is the number of bind parameters. The statement is not
        // released here because the callable keeps using it on every re-run.
        final String _sql = "SELECT goalName FROM interestGoalTable WHERE goalId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, goalId);
        return RxRoom.createObservable(this.database, new String[]{"interestGoalTable"}, new GoalNameQuery(this, _statement));
    }

    @Override
    public Observable<List<Long>> getGoalIdxByInterestIdx(final long interestId) {
        final String _sql = "SELECT goalId FROM interestGoalTable WHERE interestId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, interestId);
        return RxRoom.createObservable(this.database, new String[]{"interestGoalTable"}, new GoalIdListQuery(this, _statement));
    }

    @Override
    public Observable<List<String>> getAllGoalName() {
        final String _sql = "SELECT goalName FROM interestGoalTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createObservable(this.database, new String[]{"interestGoalTable"}, new GoalNameListQuery(this, _statement));
    }

    @Override
    public Observable<List<String>> getGoalNameByInterestIdx(final long interestId) {
        final String _sql = "SELECT goalName FROM interestGoalTable WHERE interestId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, interestId);
        return RxRoom.createObservable(this.database, new String[]{"interestGoalTable"}, new GoalNameByInterestListQuery(this, _statement));
    }

    /**
     * The name is bound as a string against the interestId column. A null name binds NULL, and
     * since interestId = NULL is never true, that call emits empty lists. Unlike the other reads,
     * this one returns a Flowable.
     */
    @Override
    public Flowable<List<InterestGoalTable>> getGoalIdByInterest(final String name) {
        final String _sql = "SELECT * FROM interestGoalTable WHERE interestId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if(name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        return RxRoom.createFlowable(this.database, new String[]{"interestGoalTable"}, new InterestGoalListQuery(this, _statement));
    }
}
