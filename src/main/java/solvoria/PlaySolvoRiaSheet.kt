/*
 * Shows a bottom sheet where the user picks the numbers for one ticket row from a grid of 1 to 50,
 * and can also shuffle, erase or shake the phone for random numbers. The row lives in
 * footerModel.selectedRow, a LiveData; the grid click listener, the footer buttons and the shake
 * handler all write to it, and an observer rebuilds the grid from it. The shake detector runs only
 * between onResume and onPause. On dismiss, a complete row is kept and an incomplete one is
 * replaced by the previous row, and the result goes back to a hosting PlayActivity.
 */
package solvoria

import android.app.Dialog
import android.content.DialogInterface
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.config.AppComponent
import app.databinding.HintViewBindingBase
import app.databinding.ListScreenBinding
import app.databinding.ViewStateBinding
import app.dialog.ChooserDialog
import app.extensions.isReady
import app.extensions.setAccessibilityLabel
import app.extensions.setTrackedClickListener
import app.hint.HintClickListener
import app.hint.HintKey
import app.hint.HintRegistry
import app.hint.HintState
import app.hint.HintTouchHandler
import app.hint.HintTouchListener
import app.logging.BindingLogger
import app.play.SelectableNumber
import app.play.SelectedNumberAdapter
import app.play.SelectedNumbersViewModel
import app.tracking.AnalyticsTracker.Screen
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.play.solvoria.PlaySolvoRiaViewModel
import com.squareup.seismic.ShakeDetector

/**
 * Implements ShakeDetector.Listener, so hearShake is called only while the detector started in
 * onResume is running.
 */
class PlaySolvoRiaSheet : BottomSheetDialogFragment(),
    ShakeDetector.Listener {

  /**
   * Created lazily on first access and scoped to this fragment; getAppComponent throws if there is
   * no context yet.
   */
  val chooserModel: PlaySolvoRiaViewModel by lazy {
    ViewModelProvider(this, getAppComponent().tokenProvider)
        .get(PlaySolvoRiaViewModel::class.java)
  }

  /**
   * The apply block sets these display fields once, when the model is first obtained through this
   * property.
   */
  val footerModel: SelectedNumbersViewModel by lazy {
    ViewModelProvider(this, getAppComponent().tokenProvider)
        .get(SelectedNumbersViewModel::class.java)
        .apply {
          displayTitle = null
          descriptionEnabled = true
          displayContext = 2
        }
  }

  /**
   * Assigned in onCreateView; onDismiss reads it, so a dismiss before the view exists throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ListScreenBinding
  private var shakeDetector: ShakeDetector? = null

  /**
   * Removes at most one registry hint, the first whose key is "shake", so a shake also clears that
   * hint before the row is randomized.
   */
  override fun hearShake() {
    for (hint in HintRegistry.hints.keys) {
      if (hint.key == "shake") {
        HintRegistry.remove(hint)
        break
      }
    }
    // The !! throws only when arguments is null; a missing "ticket_index" key reads as 0.
    chooserModel.logShake(arguments?.getInt("ticket_index")!!)
    footerModel.randomizeNumbers()
  }

  override fun getTheme(): Int {
    return R.style.BottomSheetDialogTheme
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    BindingLogger.getLog("Fragment", PlaySolvoRiaSheet::class.java.simpleName)
    return ChooserDialog(requireContext(), R.style.BottomSheetDialogTheme)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // API 33 and up use the typed getParcelable; older versions cast the untyped result. The !!
    // throws if arguments is null or the row is missing or of another type.
    val initialRow = arguments?.let {
      if (Build.VERSION.SDK_INT >= 33) {
        it.getParcelable("initial_numbers", SelectedNumberRow::class.java)
      } else {
        @Suppress("DEPRECATION")
        it.getParcelable<Parcelable>("initial_numbers") as? SelectedNumberRow
      }
    }!!

    footerModel.apply {
      ticketIndex.value = arguments?.getInt("ticket_index")!!
      // hasChanged is false when the flag is absent; onDismiss only recomputes it while it is
      // false.
      hasChanged.value = arguments?.getBoolean("ticket_numbers_changed", false)
    }

    binding = ListScreenBinding.inflate(inflater, container, false).also {
      // The lifecycle owner lets binding expressions on footerModel's LiveData refresh on their
      // own.
      it.lifecycleOwner = this
      it.state = footerModel
    }

    footerModel.selectionStateEvent.observe(viewLifecycleOwner) { state ->
      when (state) {
        // Only the all-bonus-numbers state shows a hint; every other state is ignored here.
        SelectedNumbersViewModel.SelectionState.AllBonusNumbersSelected -> showHint(binding.allBonusNumbers)
        else -> {
        }
      }
    }

    // Must be set before the grid is built, because the non-null read further down depends on it.
    footerModel.selectedRow.value = initialRow

    // Show the shake hint only the first time
    if (!footerModel.hintService.preferences().getBoolean("hint_shown_shake", false)) {
      footerModel.hintService.preferences().edit {
        putBoolean("hint_shown_shake", true)
      }
      val title = getString(R.string.play_bonus_hint_title)
      val message = getString(R.string.play_bonus_hint_message)
      val hint = HintKey(title, message)
      // The inflated hint is attached to hintContainer and stored in HintRegistry under its key.
      // Its close button and touch handler get that same key.
      val hintViewBinding = HintViewBindingBase.inflate(layoutInflater, binding.hintContainer, true)
      val hintRoot = hintViewBinding.root
      HintRegistry.hints[hint] = hintRoot
      hintViewBinding.state = HintState(title, message, R.drawable.ic_phone_shake)
      hintViewBinding.closeButton.setOnClickListener(HintClickListener(0, hintViewBinding, hint))
      hintRoot.setOnTouchListener(HintTouchListener(hintRoot, HintTouchHandler(hint)))
    }
    footerModel.updateState()

    // <editor-fold desc="bindings">
    binding.footer.shuffleContainer.setTrackedClickListener(
        chooserModel) {
      chooserModel.logShuffle(
          arguments?.getInt("ticket_index")!!)
      footerModel.randomizeNumbers()
    }

    binding.footer.eraseContainer.setTrackedClickListener(chooserModel) {
      chooserModel.logErase(
          arguments?.getInt("ticket_index")!!)
      // Erase keeps only the current limits in a new row. If there is no row, the limits default
      // to 5 numbers and 2 bonus numbers.
      footerModel.selectedRow.value = SelectedNumberRow(
          maxSelectionCount = footerModel.selectedRow.value?.maxSelectionCount ?: 5,
          maxBonusSelectionCount = footerModel.selectedRow.value?.maxBonusSelectionCount ?: 2)
    }

    binding.pullHandle.setTrackedClickListener(chooserModel) {
      // The pull handle dismisses only when isReady(); the done button below dismisses in every
      // case.
      if (isReady()) {
        dismiss()
      }
    }

    binding.footer.doneContainer.setTrackedClickListener(chooserModel) {
      dismiss()
    }
    // </editor-fold>

    // Enable oval touching
    binding.itemList.layoutManager = GridLayoutManager(context, 10)

    val adapter = SelectedNumberAdapter().apply {
      clickListener = object : SelectedNumberAdapter.ItemClickListener {
        // A selected tap adds a number only when the row is below its limit and lacks that number.
        // With a limit of 5 and five numbers chosen, a sixth tap shows the allNumbers hint
        // instead. A deselect tap removes the number. Setting the same row object back on the
        // LiveData still notifies the observers.
        override fun onSelected(selectable: SelectableNumber) {
          val selectedRow = binding.state?.selectedRow ?: return
          val row = selectedRow.value ?: return
          val numbers = row.currentNumbers
          val number = selectable.number
          if (selectable.selected) {
            val currentSize = numbers.size
            if (currentSize < row.maxSelectionCount && !numbers.contains(number)) {
              row.addNumber(number)
            } else if (currentSize >= row.maxSelectionCount) {
              showHint(binding.allNumbers)
            }
          } else {
            numbers.remove(number)
          }
          selectedRow.value = row
        }
      }
      notifyDataSetChanged()
    }

    // Throws if the row set above is null.
    val row = binding.state?.selectedRow?.value!!
    adapter.submitList((1..50).map { number -> SelectableNumber(number, number in row.currentNumbers) })
    // Must come before the adapter is attached on the next line, since RecyclerView.Adapter throws
    // once observers are registered.
    adapter.setHasStableIds(true)
    binding.itemList.adapter = adapter
    // Without an item animator, resubmitted lists redraw without change animations.
    binding.itemList.itemAnimator = null

    // Every row change rebuilds the 50 entries, whether it comes from a tap, a shuffle, an erase
    // or a shake.
    binding.state?.selectedRow?.observe(viewLifecycleOwner) {
      val numbers = (binding.itemList.adapter as SelectedNumberAdapter)
      numbers.submitList((1..50).map { number -> SelectableNumber(number, number in it.currentNumbers) })
    }

    // Enable balls touching
    binding.currentSelection.selectedBall1.bindBall(adapter.clickListener)
    binding.currentSelection.selectedBall2.bindBall(adapter.clickListener)
    binding.currentSelection.selectedBall3.bindBall(adapter.clickListener)
    binding.currentSelection.selectedBall4.bindBall(adapter.clickListener)
    binding.currentSelection.selectedBall5.bindBall(adapter.clickListener)
    binding.currentSelection.selectedBall6.bindBonusBall()
    binding.currentSelection.selectedBall7.bindBonusBall()

    return binding.root
  }

  /**
   * With limits of 5 and 2, a row with 5 numbers and 2 bonus numbers is kept. A row with 4 numbers
   * is replaced by a deep copy of previousRow, or by null when there is none.
   */
  override fun onDismiss(dialog: DialogInterface) {
    // A complete selection is kept; otherwise the previous row is restored
    val row = binding.state?.selectedRow?.value
    if (row != null &&
        row.currentNumbers.size >= row.maxSelectionCount &&
        row.currentBonusNumbers.size >= row.maxBonusSelectionCount
    ) {
      binding.state?.let {
        if (it.hasChanged.value == false) {
          // A true hasChanged stays true. A false one becomes true only when a previousRow exists
          // and differs from the current row.
          it.hasChanged.value = it.previousRow?.let { old -> old != it.selectedRow.value } ?: false
        }
        it.updateState()
      }
    } else {
      binding.state?.selectedRow?.value =
          binding.state?.previousRow?.deepCopy()
    }
    // The row reaches the ticket only when the host is a PlayActivity; any other host just closes
    // the sheet.
    val playActivity = activity as? PlayActivity
    if (playActivity != null) {
      val playRowId = arguments?.getInt("ticket_index")!!
      // Throws if the restore above left the row null.
      val row = binding.state?.selectedRow?.value!!
      val hasChanged = binding.state?.hasChanged?.value ?: false
      playActivity.playViewModel.trackScreen(Screen.ParticipateScreen)
      playActivity.playViewModel.updateTicketRow(playRowId, row, hasChanged)
      // A row drawn in the sheet stays a quick pick on the ticket.
      if (binding.state?.isQuickPick == true) {
        // The matching ticket gets row.deepCopy() rather than the row instance shown in the sheet.
        playActivity.playViewModel.tickets.value?.firstOrNull { it.ticketIndex.value == playRowId }?.drawnRow = row.deepCopy()
      }
    }
    // Runs last, after the row has been settled and reported.
    super.onDismiss(dialog)
  }

  override fun onPause() {
    super.onPause()
    // Stop listening for shakes and clear the collected samples
    shakeDetector?.stop()
  }

  override fun onResume() {
    super.onResume()

    // One detector is created per fragment and reused, then restarted on every resume.
    if (shakeDetector == null) {
      shakeDetector = ShakeDetector(this)
    }

    // "sensor" is the value of Context.SENSOR_SERVICE.
    val sensorManager = requireActivity().getSystemService("sensor") as SensorManager
    shakeDetector?.start(sensorManager, SensorManager.SENSOR_DELAY_GAME)

    // The number picker screen is tracked on every resume, with the ticket index.
    chooserModel.trackScreen(
        Screen.NumberPickerScreen(arguments?.getInt("ticket_index")!!))
  }

  /**
   * The three log helpers build the same bundle, with the ticket index as a string under
   * "selection_value". They differ only in the logEvent arguments.
   */
  private fun PlaySolvoRiaViewModel.logShuffle(ticketIndex: Int) {
    val bundle = Bundle()
    bundle.putString("selection_value", ticketIndex.toString())
    analytics.logEvent(3, "Shuffle", 6, bundle)
  }

  private fun PlaySolvoRiaViewModel.logShake(ticketIndex: Int) {
    val bundle = Bundle()
    bundle.putString("selection_value", ticketIndex.toString())
    analytics.logEvent(18, "Shake", 6, bundle)
  }

  private fun PlaySolvoRiaViewModel.logErase(ticketIndex: Int) {
    val bundle = Bundle()
    bundle.putString("selection_value", ticketIndex.toString())
    analytics.logEvent(3, "Getallen wissen", 6, bundle)
  }

  /**
   * When isReady() is true the view's text is shown as a long toast; otherwise the view itself
   * plays the fade animation.
   */
  private fun showHint(view: TextView) {
    if (isReady()) {
      Toast.makeText(context, view.text, Toast.LENGTH_LONG).show()
    } else {
      view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_out))
    }
  }

  private fun ViewStateBinding.bindBall(listener: SelectedNumberAdapter.ItemClickListener) {
    root.apply {
      importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
      setAccessibilityLabel(getString(R.string.content_description_remove_number))
    }

    // Tapping a ball deselects its number
    root.setTrackedClickListener(chooserModel) {
      // count is the binding's value; when it is null the tap does nothing.
      count?.let {
        val selectable = SelectableNumber(it, false)
        listener.onSelected(selectable)
      }
    }
  }

  private fun ViewStateBinding.bindBonusBall() {
    root.apply {
      importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
      setAccessibilityLabel(getString(R.string.content_description_remove_bonus_number))
    }

    // Tapping a bonus ball removes its bonus number
    root.setTrackedClickListener(chooserModel) {
      // The result of test is ignored; a null count does nothing.
      count?.let { footerModel.numberSelectListener.test(it) }
    }
  }

  /**
   * Looks up the app component as a system service named after its class. The cast throws when the
   * context is null or no such service exists.
   */
  private fun getAppComponent(): AppComponent =
      context?.applicationContext
          ?.getSystemService(AppComponent::class.java.name) as AppComponent

  companion object
}
