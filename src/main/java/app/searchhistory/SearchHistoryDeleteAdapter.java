/*
 * Room deletion adapter that deletes one row by primary key, with the table and entity type chosen
 * by kind. Room calls createQuery() once to build the statement and bind() for each entity
 * handled; kind 0 targets search_bar_history with SearchBarHistory entities, any other kind
 * targets NewsSearchHistory with NewsSearchHistory entities.
 */
package app.searchhistory;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import li.yapp.sdk.features.telretor.data.db.SearchBarHistory;
import li.yapp.sdk.features.news.data.db.NewsSearchHistory;

public final class SearchHistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public final Object entity;

    /**
     * Must agree with the entity type later passed to bind, since the cast there follows this
     * value.
     */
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
                return "DELETE FROM `search_bar_history` WHERE `id` = ?";
            default:
                return "DELETE FROM `NewsSearchHistory` WHERE `id` = ?";
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, ((SearchBarHistory) obj).getId());
                return;
            default:
                statement.bindLong(1, ((NewsSearchHistory) obj).getId());
                return;
        }
    }
}
