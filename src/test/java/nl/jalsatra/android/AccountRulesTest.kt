package nl.jalsatra.android

import androidx.fragment.app.FragmentActivity
import backend.Players
import changepassword.ChangePasswordFragment
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.LoginType
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.payment.DepositViewModel
import nl.jalsatra.android.user.pin.PinEntryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** PIN attempts, password rules and deposit bounds. */
class AccountRulesTest : AppHost() {

    private val factory get() = NloApplication.appComponent.viewModelFactory
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun threeWrongPinsRemoveThePinAndStoredLogin() {
        val pins = factory.create(PinEntryViewModel::class.java)
        val repository = pins.userRepository
        repository.storeLogin(MobileLoginResponse("token", "player", "user", "password"), "secret")
        repository.savePin("12345")
        // The count is passed both as plural quantity and as format argument, so the expected text
        // is exactly what the app renders for n remaining attempts.
        fun attemptsLeft(n: Int) = app.resources.getQuantityString(R.plurals.pin_entry_wrong_pin_message, n, n)

        pins.loginWith("11111")
        // One wrong PIN against the stored "12345" leaves 2, so three wrong PINs in a row are
        // allowed before the limit.
        assertEquals(attemptsLeft(2), pins.error.value?.errorMessage)
        repository.loginWithPin("12345", true) // the right PIN starts the count again
        pins.loginWith("11111")
        pins.loginWith("22222")
        assertEquals(attemptsLeft(1), pins.error.value?.errorMessage)
        // Third wrong PIN since the reset; the event is an object, hence assertSame.
        pins.loginWith("33333")
        assertSame(PinEntryViewModel.PinEvent.AttemptsExceededEvent, pins.events.value)
        // Running out of attempts clears both the PIN and the credentials stored earlier with
        // storeLogin.
        assertFalse(repository.hasPin())
        assertNull(repository.storage.getCredentials())
    }

    @Test
    fun newPasswordTicksStrengthRulesAndMayNotEqualTheCurrent() {
        val screen = launch(FragmentWrapperActivity.createIntent(app, LoginType.CHANGE_PASS, "12345"), "FragmentWrapperActivity")
        // single() fails if the wrapper holds no ChangePasswordFragment or more than one.
        val fragment = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ChangePasswordFragment>().single()
        val form = fragment.binding
        // Returns four characters for the length, uppercase, digit and special-character rules in
        // that order, "+" where the icon carries the check-correct description.
        fun ticks(password: String): String {
            form.inputLayoutNewPassword.editText!!.setText(password)
            return form.buttonSection.run { listOf(lengthIcon, uppercaseIcon, digitIcon, specialIcon) }
                .joinToString("") { if (it.contentDescription == app.getString(R.string.content_description_check_correct)) "+" else "-" }
        }
        // Worked: 11 lowercase letters tick nothing and 12 tick length, so the length rule starts
        // at 12; "a-b" ticks only the special rule.
        assertEquals("----", ticks("abcdefghijk"))
        assertEquals("+---", ticks("abcdefghijkl"))
        assertEquals("+++-", ticks("Abcdefghijk1"))
        assertEquals("---+", ticks("a-b"))

        // Current and new password are equal, so the change must stop at the same-password error
        // with loading ended.
        form.inputLayoutCurrentPassword.editText!!.setText("Geheim-wachtwoord1")
        ticks("Geheim-wachtwoord1")
        form.btnChangePassword.performClick()
        assertEquals(app.getString(R.string.change_password_same_title), fragment.viewModel.error.value?.title)
        assertEquals(false, fragment.viewModel.loading.value)
    }

    @Test
    fun depositStaysBetweenMinimumAndBalanceCap() {
        val deposit = factory.create(DepositViewModel::class.java)
        deposit.walletBalance = 480_000
        // Returns the validated amount, whether submit is allowed, and whether an error is shown.
        fun check(cents: Int) = deposit.run { validateAmount(cents); listOf(validatedAmount.value, canSubmit.value, amountError.value != null) }
        // Zero gives -1 and no submit, yet shows no error; 499 errors and 500 is the lowest
        // accepted amount.
        assertEquals(listOf(-1, false, false), check(0))
        assertEquals(listOf(-1, false, true), check(499))
        assertEquals(listOf(500, true, false), check(500))
        // With this balance, 20_000 is the highest accepted amount and one cent more is rejected.
        assertEquals(listOf(20_000, true, false), check(20_000))
        assertEquals(listOf(-1, false, true), check(20_001))

        // A shortfall below the minimum is offered as the minimum deposit.
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1")
        // The same key goes into the back end's session map and the device store, so the app's
        // calls run as this player.
        backend.state.sessions["session"] = player
        factory.deviceStore.startSession("session", player)
        val order = factory.create(DepositViewModel::class.java)
        order.loadPaymentData(ProductOrder(1, listOf(OrderTicket(intArrayOf(1, 2, 3, 4, 5), intArrayOf(1, 2), false))), false)
        // The deposit options are read only once the balance load has finished.
        waitFor { order.balanceLoaded.value == true }
        assertEquals(500, order.depositOptionAmounts.value!!.first())
    }
}
