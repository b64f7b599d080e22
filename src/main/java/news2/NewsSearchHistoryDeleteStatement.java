/*
 * Supplies delete SQL for NewsSearchHistory by mode. Mode 0 removes the single row with the
 * smallest id, so ids 4, 7 and 9 lose 4. Any other value empties the table.
 */
package news2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NewsSearchHistoryDeleteStatement extends SharedSQLiteStatement {
    public final int $r8$classId;

    @Override
    public final String createQuery() {
        switch (this.$r8$classId) {
            case 0:
                return "DELETE FROM NewsSearchHistory WHERE id IN (SELECT id FROM NewsSearchHistory ORDER BY id ASC LIMIT 1)";
            default:
                return "DELETE FROM NewsSearchHistory";
        }
    }

    public NewsSearchHistoryDeleteStatement(RoomDatabase roomDatabase, int classId) {
        super(roomDatabase);
        this.$r8$classId = classId;
    }
}
