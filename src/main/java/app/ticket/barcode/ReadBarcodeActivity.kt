/*
 * Base screen that reads a ticket barcode from the launching intent's barcode query parameter and
 * passes the results to subclasses. View model events drive the flow: toastEvents starts the read,
 * navigationEvents opens login, dialogEvents closes the screen, and orderResult delivers results
 * to showResults.
 */
package app.ticket.barcode

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.databinding.ReadBarcodeBinding
import util.setTrackedClickListener
import app.glide.BaseBindingActivity
import app.ui.binding.ViewBindings.animateVisibility
import rx.DisposableHelper
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.rxkotlin.subscribeBy
import app.misc.ActivityResultHandler
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.scan.reader.ScanTicketViewModel
import nl.jalsatra.android.tickets.read.ReadBarcodeErrorHandler
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel
import nl.jalsatra.android.tickets.read.ViewModelAction
import nl.jalsatra.android.tickets.read.readBarcode

abstract class ReadBarcodeActivity : BaseBindingActivity<ReadBarcodeBinding>() {

  final override val layoutId = R.layout.activity_read_barcode

  val viewModel: ReadBarcodeViewModel by lazy {
    ViewModelProvider(this, appComponent.viewModelFactory()).get(ReadBarcodeViewModel::class.java)
  }

  /**
   * Registered in a field initializer so registration happens before the activity starts, as the
   * Activity Result API requires.
   */
  val loginLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 5))

  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    setSupportActionBar(binding.toolbarLayout.toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
    viewModel.toastEvents.observe(
      this,
      {
        // Nothing happens when the intent has no data, no barcode parameter or a blank one.
        intent?.data?.getQueryParameter("barcode")?.let { barcode ->
          if (!barcode.isBlank()) {
            val isLoading = viewModel.isLoading
            isLoading.value = true
            viewModel.error.value = null
            // only numeric barcodes of 37 or 57 digits can be read
            if (barcode.length != 37 && barcode.length != 57 || !TextUtils.isDigitsOnly(barcode)) {
              isLoading.value = false
              viewModel.error.value =
                viewModel.errorMapper.mapError(ScanTicketViewModel.InvalidBarcodeException())
            } else {
              // doFinally runs ViewModelAction once the read succeeds, fails or is disposed, after
              // the error or results handler has run.
              val disposable =
                SingleDoFinally(
                  viewModel.repository.readBarcode(barcode),
                  ViewModelAction(viewModel, 1),
                ).subscribeBy(
                  onError = ReadBarcodeErrorHandler(viewModel),
                  onSuccess = ReadBarcodeResultsHandler(viewModel),
                )
              // Added to the view model's disposables, so the subscription is held by the view
              // model, not by this activity.
              DisposableHelper.add(viewModel.disposables, disposable)
            }
          }
        }
      },
    )
    viewModel.navigationEvents.observe(this, { loginLauncher.launch(FragmentWrapperActivity.newIntent(this, 1)) })
    viewModel.dialogEvents.observe(this, { finish() })
    binding.loginBtn.setTrackedClickListener(
      {
        viewModel.loginStarted.value = true
        // Setting null still notifies observers, so the value acts only as a signal; here it
        // triggers the login launch observed above.
        viewModel.navigationEvents.value = null
      },
      viewModel,
    )
    binding.cancelBtn.setTrackedClickListener({ viewModel.dialogEvents.value = null }, viewModel)
    when {
      viewModel.isLoggedIn -> {
        viewModel.loginStarted.value = true
        // Fires the toastEvents observer, which starts reading the barcode from the intent.
        viewModel.toastEvents.value = null
      }
      viewModel.isRegistered -> {
        val loginIntent =
          FragmentWrapperActivity.newIntent(this, 1, message = getString(R.string.read_ticket_login_message))
        loginLauncher.launch(loginIntent)
      }
      else -> {}
    }
    viewModel.orderResult.observe(
      this,
      {
        // A null result, which the success handler may publish, is ignored.
        if (it != null) {
          binding.doneCheck.animateVisibility(View.VISIBLE)
          showResults(it)
        }
      },
    )
  }

  /**
   * Called with each non-null result after the done check is animated into view.
   */
  abstract fun showResults(order: ProductOrderResults)

  companion object {
    const val requestCode = 0
  }
}
