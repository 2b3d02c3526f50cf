/*
 * Builds the top-up form in code inside the layout's fragmentHolder and wires each view to
 * DepositViewModel. The view model's LiveData fill in the balance, amount, offered amounts,
 * payment options, errors and submit state. User input flows back through validateAmount,
 * selectDepositOption and deposit. A new transaction opens its payment URL in the browser, each
 * onResume checks a pending deposit, and subclasses react to order status changes.
 */
package app.callbacks

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityDepositBinding
import app.extensions.Browser
import app.glide.BaseBindingActivity
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.payment.DepositViewModel

/**
 * The top-up screen: balance, an amount (typed or one of the offered amounts), the bank or card
 * to pay with, and the button that starts the payment. The payment page opens outside the app;
 * back on this screen the payment is checked. A product order passed as PRODUCT_ORDER_KEY is
 * verified first and bought once the top-up is paid.
 */
abstract class BaseOrderActivity : BaseBindingActivity<ActivityDepositBinding>() {

    /**
     * Created on first use through the app component's factory and scoped to this activity, so it
     * survives a configuration change.
     */
    val viewModel: DepositViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory).get(DepositViewModel::class.java)
    }

    override val layoutId = R.layout.activity_deposit

    /** A changed status of the top-up or of the order it pays. */
    abstract fun onOrderStatusChanged(status: OrderStatus)

    private lateinit var messageText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed getParcelableExtra is used. Older versions use the deprecated
        // untyped call and a safe cast, which gives null when the extra is missing or is not a
        // ProductOrder.
        val order = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("PRODUCT_ORDER_KEY", ProductOrder::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PRODUCT_ORDER_KEY") as? ProductOrder
        }
        val form = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val balanceText = TextView(this)
        val amountInput = EditText(this).apply { hint = getString(R.string.deposit_minimum_title) }
        val amountOptions = RadioGroup(this)
        // The adapter's callback sets this when a bank or card is chosen, and sets it to null
        // whenever the adapter's selectType runs.
        var paymentOption: PaymentOption? = null
        val optionsAdapter = PaymentOptionAdapter { paymentOption = it }
        val payWith = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@BaseOrderActivity)
            adapter = optionsAdapter
        }
        messageText = TextView(this)
        val submit = Button(this).apply { text = getString(R.string.play_overview_top_up_balance) }
        // The order of this list is the order of the views on screen, from top to bottom.
        listOf(balanceText, amountInput, amountOptions, payWith, messageText, submit).forEach(form::addView)
        binding.fragmentHolder.addView(form)

        viewModel.balanceText.observe(this) { balanceText.text = it }
        amountInput.doAfterTextChanged { text ->
            // Typed in euros, e.g. "12,50" is 1250 cents.
            val cents = text.toString().replace(',', '.').toDoubleOrNull()?.let { Math.round(it * 100).toInt() } ?: 0
            // Typing clears the chosen offered amount (-1 means none) before validating the typed
            // cents. Text that does not parse, such as empty text or "12,5,0", counts as 0 cents.
            viewModel.selectedOptionIndex.value = -1
            viewModel.validateAmount(cents)
        }
        // Skipped when the field already shows the same text. Otherwise the view model's text is
        // cut down to digits and commas, so "€ 12,50" becomes "12,50".
        viewModel.amountText.observe(this) { if (amountInput.text.toString() != it) amountInput.setText(it?.filter { c -> c.isDigit() || c == ',' }) }
        // The radio buttons are rebuilt for each new label list. A click passes that label's index
        // to selectDepositOption.
        viewModel.depositOptionLabels.observe(this) { labels ->
            amountOptions.removeAllViews()
            labels.forEachIndexed { index, label ->
                amountOptions.addView(RadioButton(this).apply {
                    text = label
                    setOnClickListener { viewModel.selectDepositOption(index) }
                })
            }
        }
        // A new option list closes any open kind and clears the adapter's choice.
        viewModel.paymentOptions.observe(this) { optionsAdapter.submit(it) }
        // A null value leaves the button disabled.
        viewModel.canSubmit.observe(this) { submit.isEnabled = it == true }
        // Joins an error's title and message on separate lines and drops whichever is null. A null
        // error hides the message line.
        viewModel.amountError.observe(this) { showMessage(it?.let { e -> listOfNotNull(e.errorTitle, e.errorMessage).joinToString("\n") }) }
        // Errors from the view model's other calls share the same message line, so the latest of
        // the two to fire is shown.
        viewModel.errorEvent.observe(this) { showMessage(it?.let { e -> listOfNotNull(e.errorTitle, e.errorMessage).joinToString("\n") }) }
        // Without a chosen bank or card, no deposit starts and the user is asked to choose one.
        submit.setOnClickListener {
            paymentOption?.let { viewModel.deposit(it) }
                ?: showMessage(getString(R.string.deposit_choose_bank))
        }
        // The payment page of the provider; the result is checked when this screen returns.
        viewModel.transactionLiveData.observe(this) { transaction ->
            showMessage(getString(R.string.deposit_payment_pending))
            // A transaction without a payment URL only shows the pending message.
            transaction.paymentUrl?.let { Browser.open(this, it, false) }
        }
        viewModel.orderStatus.observe(this) { onOrderStatusChanged(it) }
        // Loads the balance and payment data for the order read above, which is null for a plain
        // top-up.
        viewModel.loadPaymentData(order, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, including after the external payment page, so the
        // payment result is checked then.
        viewModel.verifyPendingDeposit()
    }

    /**
     * Hides the message line for null or empty text, so clearing an error also removes its space.
     */
    private fun showMessage(message: String?) {
        messageText.text = message
        messageText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
