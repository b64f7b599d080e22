package delegate;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;


import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

/**
 * The open helper delegate of RoomDatabaseConfiguration_Impl: creates, drops and opens the
 * app's tables. The table and column names are those the DAOs' SQL uses.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
  public static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `ValviLiaSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `updated_at` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `BarcodeReaderHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completion` TEXT, `result` TEXT)",
      "CREATE TABLE IF NOT EXISTS `NewsSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `link` TEXT)",
      "CREATE TABLE IF NOT EXISTS `search_bar_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `keyword` TEXT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `YappliAnalyticsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_json` TEXT NOT NULL, `timestamp` TEXT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ebook_local_state` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `hash` INTEGER NOT NULL, `initialPosition` INTEGER NOT NULL)",
  };

  private static final String[] TABLES = {
      "ValviLiaSearchHistory", "BarcodeReaderHistory", "NewsSearchHistory", "search_bar_history",
      "YappliAnalyticsData", "ebook_local_state",
  };

  private final RoomDatabaseConfiguration database;

  /**
   * @param version the schema version
   * @param unused kept from the generated call site
   */
  public OpenHelperDelegate(RoomDatabaseConfiguration database, int version, int unused) {
    super(version);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    for (String sql : CREATE_TABLES) {
      db.execSQL(sql);
    }
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    for (String table : TABLES) {
      db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    database.onDatabaseOpened(db);
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
