/*
 * Supplies the SQL text for ebook_local_state by mode. Mode 0 gives an insert that replaces a row
 * on conflict. Any other value gives an update of initialPosition for a matching id and hash.
 */
package ebook2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BookReaderLocalStateStatement extends SharedSQLiteStatement {
    public final int $r8$classId;

    @Override
    public final String createQuery() {
        switch (this.$r8$classId) {
            case 0:
                return "INSERT OR REPLACE INTO ebook_local_state(id, hash, initialPosition) VALUES (?, ?, ?)";
            default:
                return "UPDATE ebook_local_state SET initialPosition = ? where id = ? and hash = ?";
        }
    }

    public BookReaderLocalStateStatement(RoomDatabase roomDatabase, int classId) {
        super(roomDatabase);
        this.$r8$classId = classId;
    }
}
