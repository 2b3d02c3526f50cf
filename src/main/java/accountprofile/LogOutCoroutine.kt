/*
 * Clears stored account data, then settings, from the view model's database.
 */
package accountprofile

import nl.jalsatra.android.user.account.AccountViewModel

suspend fun logOut(viewModel: AccountViewModel) {
    viewModel.database.accountTable.clear()
    viewModel.database.settingsTable.clear()
}
