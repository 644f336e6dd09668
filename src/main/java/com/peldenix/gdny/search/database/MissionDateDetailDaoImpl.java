/*
 * Implements MissionDateDetailDao over Room for the missionDateDetail table. Writes run
 * synchronously through adapters built once in the constructor, and each write is wrapped in its
 * own transaction. Reads return a Maybe whose callable runs the query only when subscribed.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.List;

public final class MissionDateDetailDaoImpl implements MissionDateDetailDao {
    /**
     * Package-visible so the query callables can run their statements on it.
     */
    final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<MissionDateDetail> __deletionAdapterOfMissionDateDetail;
    private final EntityInsertionAdapter __insertionAdapterOfMissionDateDetail;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMissionDateDetail;
    private final EntityDeletionOrUpdateAdapter<MissionDateDetail> __updateAdapterOfMissionDateDetail;

    public MissionDateDetailDaoImpl(RoomDatabase db) {
        this.__db = db;
        // Each adapter holds a reusable statement that serves every call on this DAO.
        this.__insertionAdapterOfMissionDateDetail = new MissionDateDetailInsertionAdapter(this, db);
        this.__deletionAdapterOfMissionDateDetail = new MissionDateDetailDeleteAdapter(this, db);
        this.__updateAdapterOfMissionDateDetail = new MissionDateDetailUpdateAdapter(this, db);
        this.__preparedStmtOfDeleteAllMissionDateDetail = new MissionDateDetailDeleteAllStatement(this, db);
    }

    @Override
    public void insert(MissionDateDetail missionDateDetail) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMissionDateDetail.insert(missionDateDetail);
            // Marking success before endTransaction is what commits; if the insert throws, this
            // step is skipped and endTransaction rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<MissionDateDetail> missionDateDetail) {
        this.__db.beginTransaction();
        try {
            // The whole list is written inside the one transaction, so a failing row leaves none
            // of the list stored.
            this.__insertionAdapterOfMissionDateDetail.insert(missionDateDetail);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(MissionDateDetail missionDateDetail) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfMissionDateDetail.handle(missionDateDetail);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(MissionDateDetail missionDateDetail) {
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfMissionDateDetail.handle(missionDateDetail);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllMissionDateDetail() {
        // The shared statement is acquired before the transaction and released in finally, after
        // endTransaction, so it goes back for reuse even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllMissionDateDetail.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllMissionDateDetail.release(_stmt);
        }
    }

    @Override
    public Maybe<List<MissionDateDetail>> getMissionDateDetails() {
        // There are no arguments to bind, and the query runs on subscription, not here.
        return Maybe.fromCallable(new MissionDateDetailListCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM missionDateDetail", 0)));
    }

    @Override
    public Maybe<MissionDateDetail> getMissionDateDetail(int detailId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM missionDateDetail WHERE id == ? ", 1);
        // Placeholder positions start at 1; for example, detailId 42 selects the row with id 42.
        _statement.bindLong(1, detailId);
        return Maybe.fromCallable(new MissionDateDetailCallable(this, _statement));
    }
}
