package prizeclaim

/** The prize-claim page is the game-info overview of how to claim prizes. */
typealias PrizeClaimFragment = app.ui.gameinfo.GameInfoOverviewFragment
