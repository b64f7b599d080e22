/*
 * Supplies the SQL for a Room shared statement, chosen by kind. Kind 0 deletes the one row of
 * search_bar_history with the lowest id, for example id 4 out of ids 4, 7 and 9; any other kind
 * deletes every row.
 */
package app.searchhistory;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SearchHistoryTrimmer extends SharedSQLiteStatement {

    public final int kind;

    public SearchHistoryTrimmer(RoomDatabase database, int index) {
        super(database);
        this.kind = index;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM search_bar_history WHERE id IN (SELECT id FROM search_bar_history ORDER BY id ASC LIMIT 1)";
            default:
                return "DELETE FROM search_bar_history";
        }
    }
}
