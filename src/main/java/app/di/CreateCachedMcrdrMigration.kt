package app.di

class CreateCachedMcrdrMigration : y4.a_2(2, 3) {
    override fun a(db: d5.c_2) {
        // IF NOT EXISTS lets this run when the table is already present; drawId is unique.
        db.q("CREATE TABLE IF NOT EXISTS `cachedMCRDR` (`drawId` TEXT NOT NULL, `myCombinedRetailDrawResultsResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawId`))")
    }
}
