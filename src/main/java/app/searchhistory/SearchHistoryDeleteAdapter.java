package app.searchhistory;

import sqlite.Statement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import li.yapp.sdk.features.telretor.data.db.SearchBarHistory;
import li.yapp.sdk.features.news.data.db.NewsSearchHistory;

/**
 * Deletes one history row by id; kind 0 targets SearchBarHistory, any other value
 * NewsSearchHistory.
 */
public final class SearchHistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public final Object entity;

    public final int kind;

    public SearchHistoryDeleteAdapter(Object owner, RoomDatabase database, int index) {
        super(database);
        this.kind = index;
        this.entity = owner;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `SearchBarHistory` WHERE `id` = ?";
            default:
                return "DELETE FROM `NewsSearchHistory` WHERE `id` = ?";
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(Statement statement, Object obj) {
        switch (this.kind) {
            case 0:
                statement.bindValue(((SearchBarHistory) obj).getId(), 1);
                return;
            default:
                statement.bindValue(((NewsSearchHistory) obj).getId(), 1);
                return;
        }
    }
}
