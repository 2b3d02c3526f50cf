package app.di

class AddPreparedQrMigration : y4.a_2(1, 2) {
    override fun a(db: d5.c_2) {
        // The default of 0 fills the new NOT NULL column for existing rows.
        db.q("ALTER TABLE retailCode ADD COLUMN preparedQr INTEGER NOT NULL DEFAULT 0")
    }
}
