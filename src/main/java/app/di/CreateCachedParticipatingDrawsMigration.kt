package app.di

class CreateCachedParticipatingDrawsMigration : y4.a_2(3, 4) {
    override fun a(db: d5.c_2) {
        // The draw id list text is the key, so there is one cached response per list.
        db.q("CREATE TABLE IF NOT EXISTS `cachedParticipatingDraws` (`drawIdsList` TEXT NOT NULL, `subscriptionParticipationAndPaymentStatusResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawIdsList`))")
    }
}
