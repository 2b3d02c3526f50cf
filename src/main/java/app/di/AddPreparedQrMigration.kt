/*
 * Room migration from version 1 to 2 adds retailCode's preparedQr column, with existing rows set
 * to 0.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddPreparedQrMigration : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE retailCode ADD COLUMN preparedQr INTEGER NOT NULL DEFAULT 0")
    }
}
