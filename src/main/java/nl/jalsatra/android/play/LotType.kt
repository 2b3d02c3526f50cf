package nl.jalsatra.android.play

/** The kind of play the play screen was opened for ("key_type"); anything unknown is Other. */
enum class LotType { Other }
