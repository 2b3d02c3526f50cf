package config

/**
 * The game values that the deposit and legal screens read.
 */
interface GameConfig {
    val walletDepositOptions: Array<Int>
    val disclaimer: String
    val license: String
}
