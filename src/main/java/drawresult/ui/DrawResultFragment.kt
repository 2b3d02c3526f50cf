/*
 * Fills the draw-result screen: it lays out prize-category winnings as a sectioned list, drives a
 * draw-date carousel with a calendar picker, logs a screen view for each loaded draw, and starts
 * buying or ticket scanning. All of this is wired in onViewCreated after the base class has bound
 * the shared view model, so every observer here uses the view lifecycle. Opening the scanner first
 * checks camera permission and then the login rule, and a successful login result loops back into
 * the same checks.
 */
package drawresult.ui

import app.tracking.AnalyticsTracker
import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.extensions.setTrackedClickListener
import app.listeners.CarouselAdapter
import calendar.CalendarConfig
import calendar.DrawCalendarDialogFragment
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.overview.CarouselLayoutManager
import org.threeten.bp.LocalDate
import ui.RibbonGoldGradientDrawable

class DrawResultFragment : BaseDrawResultFragment() {

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * activity-result API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Either RESULT_OK or the result code 42100 re-runs openScanner, which checks permission
        // and login again instead of opening the scanner directly.
        if (it.resultCode == Activity.RESULT_OK || it.resultCode == 42100) {
            openScanner(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.container.layoutTransition)?.apply {
            disableTransitionType(LayoutTransition.CHANGING)
            disableTransitionType(LayoutTransition.DISAPPEARING)
        }
        val adapter = PrizeWinningsAdapter()
        binding.recycler.apply {
            this.adapter = adapter
            // With no item animator, each resubmitted list is applied without change animations.
            itemAnimator = null
        }
        binding.divider.background = RibbonGoldGradientDrawable(requireContext())

        // Each emission rebuilds the whole row list from the category order, and null winnings
        // give an empty list. For five categories the rows are divider, jackpot header, W0,
        // divider, high-prizes header, W1, divider, W2, divider, spacer, remaining-winners header,
        // W3, divider, W4. So every category from index 4 on is preceded by a divider, and the
        // list ends on a winnings row.
        drawResultModel.winnings.observe(viewLifecycleOwner) { winnings ->
            adapter.submitList(buildList {
                winnings?.forEachIndexed { index, prizeCategoryWinnings ->
                    when (index) {
                        0 -> {
                            add(PrizeWinningsAdapter.DividerItem())
                            add(PrizeWinningsAdapter.HeaderItem(R.string.draw_result_jackpot_header))
                            add(PrizeWinningsAdapter.WinningsItem(prizeCategoryWinnings, index))
                            add(PrizeWinningsAdapter.DividerItem())
                        }
                        1 -> {
                            add(PrizeWinningsAdapter.HeaderItem(R.string.draw_result_high_prizes_header))
                            add(PrizeWinningsAdapter.WinningsItem(prizeCategoryWinnings, index))
                            add(PrizeWinningsAdapter.DividerItem())
                        }
                        2 -> {
                            add(PrizeWinningsAdapter.WinningsItem(prizeCategoryWinnings, index))
                            add(PrizeWinningsAdapter.DividerItem())
                        }
                        3 -> {
                            add(PrizeWinningsAdapter.SpacerItem())
                            add(PrizeWinningsAdapter.HeaderItem(R.string.draw_result_remaining_winners_header))
                            add(PrizeWinningsAdapter.WinningsItem(prizeCategoryWinnings, index))
                        }
                        else -> {
                            add(PrizeWinningsAdapter.DividerItem())
                            add(PrizeWinningsAdapter.WinningsItem(prizeCategoryWinnings, index))
                        }
                    }
                }
            })
        }

        binding.btnBuyTicket.setTrackedClickListener({
            startActivity(PlayActivity.IntentFactory.createIntent(requireContext()))
        }, viewModel)
        binding.btnScan.setTrackedClickListener({
            context?.let { openScanner(it) }
        }, viewModel)

        // Records a screen view for each loaded draw that has a draw time; empty results are
        // skipped.
        drawResultModel.drawResultData.observe(viewLifecycleOwner) {
            it.toNullable()?.drawDateTime?.let { drawDateTime ->
                drawResultModel.track(AnalyticsTracker.Screen.DrawResultScreen(drawDateTime.toZonedDateTime()))
            }
        }

        // Each new navigation list replaces the carousel adapter and layout manager and reattaches
        // both calendar openers and the selection listener.
        drawResultModel.drawNavigation.observe(viewLifecycleOwner) { draws ->
            with(binding) {
                carousel.binding.carouselRecycler.adapter = CarouselAdapter(
                    items = draws.orEmpty(),
                    styleResId = R.style.CarouselDateViewStyle,
                    onItemClick = { carousel.binding.carouselRecycler.smoothScrollToPosition(it) }
                )
                carousel.binding.carouselRecycler.layoutManager = CarouselLayoutManager()
                // Opens the calendar at the selected draw's date, or at today when nothing is
                // selected; picking a day scrolls the carousel to each position whose draw id
                // matches.
                carousel.setLongPressListener {
                    val date = drawResultModel.selectedDraw.value?.drawDateTime?.toLocalDate() ?: LocalDate.now()
                    DrawCalendarDialogFragment(
                        R.style.CalenderStyle,
                        CalendarConfig(date),
                        DrawDateRange(draws.toList()),
                        { overview ->
                            draws.forEachIndexed { index: Int, o: DrawNavigationData ->
                                if (o.draw.drawId == overview.draw.drawId) carousel.binding.carouselRecycler.smoothScrollToPosition(index)
                            }
                        },
                        true
                    ).show(childFragmentManager, "calendar")
                }
                with(carousel.binding.carouselRecycler) {
                    // Starts at the last position; with the reversed mapping in
                    // CarouselSelectListener, that position stands for index 0.
                    smoothScrollToPosition(draws.size - 1)
                    setItemSelectListener(CarouselSelectListener(draws, this@DrawResultFragment))
                }
                // Opens the same calendar dialog as the carousel long press.
                btnDrawHistory.setTrackedClickListener({
                    val date = drawResultModel.selectedDraw.value?.drawDateTime?.toLocalDate() ?: LocalDate.now()
                    DrawCalendarDialogFragment(
                        R.style.CalenderStyle,
                        CalendarConfig(date),
                        DrawDateRange(draws.toList()),
                        { overview ->
                            draws.forEachIndexed { index: Int, o: DrawNavigationData ->
                                if (o.draw.drawId == overview.draw.drawId) carousel.binding.carouselRecycler.smoothScrollToPosition(index)
                            }
                        },
                        true
                    ).show(childFragmentManager, "calendar")
                }, viewModel)
            }
        }
    }

    /**
     * Checks run in order: without camera permission the rationale screen opens; otherwise, if
     * login is mandatory and the user is logged out, the login wrapper opens through launcher;
     * only after both checks does the scanner start.
     */
    private fun openScanner(context: Context) {
        when {
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ->
                startActivity(RationaleActivity.IntentFactory.createIntent(context, 1))
            !drawResultModel.sessionService.isLoggedIn() && drawResultModel.sessionService.isLoginMandatory() ->
                launcher.launch(
                    FragmentWrapperActivity.IntentFactory.createIntent(
                        context,
                        1,
                        message = getString(R.string.scan_ticket_login_mandatory_message)
                    )
                )
            else -> startActivity(ScanTicketActivity.IntentFactory.createIntent(context))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
