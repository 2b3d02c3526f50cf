/*
 * Maps Android layout resource ids to the data-binding class that wraps a view inflated from that
 * layout. A static table first turns each R.layout id into a local number from 1 to 159.
 * getDataBinder then reads the root view's tag, picks a switch by blocks of fifty local numbers,
 * and builds the binding only when the tag string equals the expected layout path; numbers 101 to
 * 150 are handed to bindIncludedLayout. A second getDataBinder overload handles the two layouts
 * whose binding is built from several root views, and getDependencies adds the data binding
 * library's base mapper. Unknown layout ids give null, while a known id with a missing or
 * unexpected tag throws.
 */
package nl.jalsatra.android;

import helpers.StringHelpers;

import app.databinding.ActionCardBinding;
import app.databinding.ActivityDepositBinding;
import app.databinding.ActivityDepositSuccessBinding;
import app.databinding.ActivityHomeBinding;
import app.databinding.ActivityLoginFailedBinding;
import app.databinding.ActivityModalBinding;
import app.databinding.ActivityNotificationMigrationRationaleBinding;
import app.databinding.ActivityOnboardingBaseBinding;
import app.databinding.ActivityPlayBinding;
import app.databinding.ActivityPlayRetailCodeDetailBinding;
import app.databinding.ActivityPlayRetailCodeSuccessBinding;
import app.databinding.ActivityRetailCodeDetailBinding;
import app.databinding.ActivityRetailQrExpandedBinding;
import app.databinding.ActivitySpeakFriendBinding;
import app.databinding.ActivityTicketsOverviewBinding;
import app.databinding.ActivityUpgradeBinding;
import app.databinding.ActivityVerifyAgeBinding;
import app.databinding.AccountMenuItemViewBinding;
import app.databinding.AlertErrorBinding;
import app.databinding.AmountWonBinding;
import app.databinding.ArrowIconBinding;
import app.databinding.Auth0MfaBinding;
import app.databinding.BallDrawResultBinding;
import app.databinding.BallNumberBinding;
import app.databinding.BallResultBinding;
import app.databinding.BallRowBallDrawResultTabletBinding;
import app.databinding.BallRowBallResultBinding;
import app.databinding.BallRowBallSubscriptionOrderSuccessBinding;
import app.databinding.IncludeMyTicketPublishedResultBinding;
import app.databinding.BallsResultBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.DialogFragmentExplanationBindingImpl;
import app.databinding.CarouselCardBinding;
import app.databinding.ChangedCredentialsBinding;
import app.databinding.DateHeaderBinding;
import app.databinding.DepositBindingImpl;
import app.databinding.DialogFragmentHomeBlockExplanationBinding;
import app.databinding.DoneStepBinding;
import app.databinding.DrawResultBinding;
import app.databinding.FragmentResultBindingImpl;
import app.databinding.DrawResultRowBinding;
import app.databinding.ErrorBinding;
import app.databinding.FeatureMaintenanceBinding;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.FooterButtonBinding;
import app.databinding.FragmentAccountMenuItemSubMenuBinding;
import app.databinding.FragmentAuth0LoginBinding;
import app.databinding.FragmentChangePasswordBinding;
import app.databinding.FragmentFingerprintBinding;
import app.databinding.FragmentLoginBinding;
import app.databinding.FragmentMoreBinding;
import app.databinding.FragmentMyTicketsBinding;
import app.databinding.FragmentPinEntryBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.FragmentSelectBankToVerifyAgeBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.FragmentWalletBinding;
import app.databinding.FrameBinding;
import app.databinding.GameInfoOverviewBindingImpl;
import app.databinding.FragmentGameManualBindingImpl;
import app.databinding.IncludeGamePriceTableBinding;
import app.databinding.FragmentGamePrizeSchemeBindingImpl;
import app.databinding.GameInfoOverviewTileBinding;
import app.databinding.TileGameInfoGenericCardBindingImpl;
import app.databinding.GroupMenuBinding;
import app.databinding.HeaderTextBinding;
import app.databinding.HintViewBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeJackpotBindingImpl;
import app.databinding.IncludeTileHomeDutchWinningsBinding;
import app.databinding.HomePageBlockBinding;
import app.databinding.ImageTextBinding;
import app.databinding.IncludeAccountSectionBinding;
import app.databinding.IncludeActionsBinding;
import app.databinding.IncludeGoodNumbersRowBinding;
import app.databinding.IncludePasswordCheckBinding;
import app.databinding.IncludePrizeCheckerBinding;
import app.databinding.IncludeProfileButtonSectionBinding;
import app.databinding.IncludeProfileHeaderBinding;
import app.databinding.IncludeProfileSectionBinding;
import app.databinding.IncludeTileHomeAfterDrawBinding;
import app.databinding.IncludeTileHomeDrawInfoBinding;
import app.databinding.IncludeTileHomeDuringDrawBinding;
import app.databinding.IncludeTileHomeDutchJackpotBinding;
import app.databinding.IncludeTileHomeJackpotBinding;
import app.databinding.IncludeTileHomeResponsibleGamingBinding;
import app.databinding.IncludeToolbarBinding;
import app.databinding.IncludeToolbarTransparentBinding;
import app.databinding.IncludeVerifyAgeMessageBinding;
import app.databinding.ItemDepositPaymentMethodGroupBinding;
import app.databinding.ItemHomeBlockBackgroundVisualBinding;
import app.databinding.ItemHomeBlockBackgroundVisualGradientHalfBinding;
import app.databinding.ItemHomeBlockForegroundVisualBinding;
import app.databinding.ItemHomeBlockNoVisualBinding;
import app.databinding.ItemOrderControlTicketBinding;
import app.databinding.SubscriptionOrderBinding;
import app.databinding.ItemPoulespelResultTicketBinding;
import app.databinding.ItemResultWinningsSpaceBinding;
import app.databinding.ItemRetailCodeTicketBinding;
import app.databinding.ItemRetailCodesHeaderBinding;
import app.databinding.ItemTicketCheckDrawResultBinding;
import app.databinding.ItemTicketNoResultBinding;
import app.databinding.ItemTicketPoulespelResultPlayingBinding;
import app.databinding.ItemTicketPublishedCheckedResultBinding;
import app.databinding.ItemTicketPublishedResultBinding;
import app.databinding.ItemTicketResultJackpotBinding;
import app.databinding.ItemTicketResultNotPlayingBinding;
import app.databinding.ItemTicketResultReplayTicketsBinding;
import app.databinding.ItemTicketResultSubscriptionBinding;
import app.databinding.ItemVerifyAgeSelectBankBinding;
import app.databinding.JackpotInfoBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.LoginCardBinding;
import app.databinding.NumberBallBinding;
import app.databinding.OnboardingJackpotBinding;
import app.databinding.OrderSuccessBinding;
import app.databinding.PasswordExpiredBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.PlayNumberButtonsBinding;
import app.databinding.PlaySolvoRiaBinding;
import app.databinding.PlayNumbersBinding;
import app.databinding.PlayOverviewBindingImpl;
import app.databinding.PlayOverviewSubscriptionBindingImpl;
import app.databinding.PlayTicketBinding;
import app.databinding.PlayerBinding;
import app.databinding.ProgressStepsBinding;
import app.databinding.RationaleBinding;
import app.databinding.ReadBarcodeBinding;
import app.databinding.RetailCodeDeleteConfirmationBinding;
import app.databinding.RetailCodeItemBinding;
import app.databinding.RetailCodesBindingImpl;
import app.databinding.RetailerDetailBinding;
import app.databinding.ScanBinding;
import app.databinding.ScanReaderBinding;
import app.databinding.ScanTicketLoginBinding;
import app.databinding.SectionDividerBinding;
import app.databinding.SelectedBallsBinding;
import app.databinding.SelectedNumberBallViewTabletBinding;
import app.databinding.SettingRowBinding;
import app.databinding.SettingsAccountBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.SubscriptionOrderSuccessBindingImpl;
import app.databinding.TicketCardBinding;
import app.databinding.TicketDrawResultBinding;
import app.databinding.TicketDisclaimerBinding;
import app.databinding.TicketResultBinding;
import app.databinding.ItemTicketResultPlayingCheckedBindingImpl;
import app.databinding.ActivityTicketDetailBindingImpl;
import app.databinding.TicketsBinding;
import app.databinding.TicketsResultOverviewBinding;
import app.databinding.ToolbarBinding;
import app.databinding.IncludeToolbarWrappedBindingImpl;
import app.databinding.ViewCalendarDialogBinding;
import app.databinding.ViewLoadingBinding;
import app.databinding.ViewMaintenanceBindingImpl;
import app.databinding.ViewTicketsCalendarBinding;
import app.databinding.ViewTicketsCalendarDayBinding;
import app.databinding.ViewVerifyAgeErrorBinding;
import app.databinding.WinningsBinding;
import app.databinding.WinningsInfoBinding;
import app.databinding.FragmentVerifyAgeMessageBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nl.delotto.eurojackpot.R;

/**
 * Every lookup goes through the static layoutIds table, which the static initializer fills before
 * any method of the class can run, so both getDataBinder overloads and bindIncludedLayout share
 * the same numbering. The class keeps no instance state and caches nothing. Each successful call
 * constructs a fresh binding object from the given component and views, so two calls for the same
 * view give two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 159 used by the switches
   * below. SparseIntArray.get returns 0 for a key that was never put, which is why getDataBinder
   * treats any value not above zero as an unknown layout. The initial capacity of 159 equals the
   * number of entries added in the static block, so filling it needs no regrowth. Adding a layout
   * means raising this figure, adding a put and adding a matching case in the right block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(159);

  static {
    // The local numbers run from 1 to 159 without gaps, one per layout. The dispatch in
    // getDataBinder depends on that: it computes (number - 1) / 50 to choose a switch, so a number
    // placed in the wrong range would reach a switch without a case for it and come back as null
    // instead of a binding. Android gives each layout resource a distinct id, so every put here
    // adds a new key rather than replacing an earlier one.
    layoutIds.put(R.layout.account_auth0_mfa, 1);
    layoutIds.put(R.layout.account_menu_item_view, 2);
    layoutIds.put(R.layout.activity_deposit, 3);
    layoutIds.put(R.layout.activity_deposit_success, 4);
    layoutIds.put(R.layout.activity_forgot_password, 5);
    layoutIds.put(R.layout.activity_fragment_wrapper, 6);
    layoutIds.put(R.layout.activity_home, 7);
    layoutIds.put(R.layout.activity_login_failed, 8);
    layoutIds.put(R.layout.activity_modal, 9);
    layoutIds.put(R.layout.activity_not_compatible, 10);
    layoutIds.put(R.layout.activity_notification_migration_rationale, 11);
    layoutIds.put(R.layout.activity_onboarding_base, 12);
    layoutIds.put(R.layout.activity_play, 13);
    layoutIds.put(R.layout.activity_play_retail_code_detail, 14);
    layoutIds.put(R.layout.activity_play_retail_code_success, 15);
    layoutIds.put(R.layout.activity_rationale, 16);
    layoutIds.put(R.layout.activity_read_barcode, 17);
    layoutIds.put(R.layout.activity_retail_code_detail, 18);
    layoutIds.put(R.layout.activity_retail_qr_expanded, 19);
    layoutIds.put(R.layout.activity_scan_ticket, 20);
    layoutIds.put(R.layout.activity_scan_ticket_login, 21);
    layoutIds.put(R.layout.activity_speak_friend, 22);
    layoutIds.put(R.layout.activity_splash, 23);
    layoutIds.put(R.layout.activity_ticket_detail, 24);
    layoutIds.put(R.layout.activity_tickets_overview, 25);
    layoutIds.put(R.layout.activity_tickets_result_overview, 26);
    layoutIds.put(R.layout.activity_upgrade, 27);
    layoutIds.put(R.layout.activity_verify_age, 28);
    layoutIds.put(R.layout.activity_verify_age_success, 29);
    layoutIds.put(R.layout.activity_video, 30);
    layoutIds.put(R.layout.alert_error, 31);
    layoutIds.put(R.layout.ball_row, 32);
    layoutIds.put(R.layout.ball_row_ball, 33);
    // Number 34 is one of two layouts with more than one accepted tag: its case accepts both the
    // default layout folder and the sw360dp folder and builds a different binding class for each.
    layoutIds.put(R.layout.ball_row_ball_draw_result, 34);
    layoutIds.put(R.layout.ball_row_ball_result, 35);
    layoutIds.put(R.layout.ball_row_ball_subscription_order_success, 36);
    layoutIds.put(R.layout.ball_row_draw_result, 37);
    layoutIds.put(R.layout.ball_row_result, 38);
    layoutIds.put(R.layout.ball_row_subscription_order_success, 39);
    layoutIds.put(R.layout.dialog_fragment_explanation, 40);
    layoutIds.put(R.layout.dialog_fragment_home_block_explanation, 41);
    layoutIds.put(R.layout.dialog_fragment_play_overview, 42);
    layoutIds.put(R.layout.dialog_fragment_play_overview_subscription, 43);
    layoutIds.put(R.layout.dialog_fragment_retail_code_delete_confirmation, 44);
    layoutIds.put(R.layout.dialog_profile_picture, 45);
    layoutIds.put(R.layout.fragment_account, 46);
    layoutIds.put(R.layout.fragment_account_menu_item_sub_menu, 47);
    layoutIds.put(R.layout.fragment_auth0_login, 48);
    layoutIds.put(R.layout.fragment_change_password, 49);
    // Number 50 is the last one of block 0, since (50 - 1) / 50 = 0; number 51 on the next line
    // gives (51 - 1) / 50 = 1 and is therefore looked up in the second inline switch of
    // getDataBinder.
    layoutIds.put(R.layout.fragment_changed_credentials, 50);
    layoutIds.put(R.layout.fragment_claim_prize, 51);
    layoutIds.put(R.layout.fragment_debug_settings, 52);
    layoutIds.put(R.layout.fragment_expired_password, 53);
    layoutIds.put(R.layout.fragment_fingerprint, 54);
    layoutIds.put(R.layout.fragment_game_info_overview, 55);
    layoutIds.put(R.layout.fragment_game_manual, 56);
    layoutIds.put(R.layout.fragment_game_price_claim, 57);
    layoutIds.put(R.layout.fragment_game_prize_scheme, 58);
    layoutIds.put(R.layout.fragment_home, 59);
    layoutIds.put(R.layout.fragment_login, 60);
    layoutIds.put(R.layout.fragment_more, 61);
    layoutIds.put(R.layout.fragment_my_tickets, 62);
    layoutIds.put(R.layout.fragment_onboarding_jackpot, 63);
    layoutIds.put(R.layout.fragment_onboarding_scan, 64);
    layoutIds.put(R.layout.fragment_onboarding_ticket_results, 65);
    layoutIds.put(R.layout.fragment_order_success, 66);
    layoutIds.put(R.layout.fragment_pin_entry, 67);
    layoutIds.put(R.layout.fragment_play_number_chooser, 68);
    layoutIds.put(R.layout.fragment_play_number_chooser_footer, 69);
    layoutIds.put(R.layout.fragment_profile, 70);
    layoutIds.put(R.layout.fragment_result, 71);
    layoutIds.put(R.layout.fragment_retail_codes_overview, 72);
    layoutIds.put(R.layout.fragment_select_bank_to_verify_age, 73);
    layoutIds.put(R.layout.fragment_settings, 74);
    layoutIds.put(R.layout.fragment_subscription_order_success, 75);
    layoutIds.put(R.layout.fragment_verify_age_message, 76);
    layoutIds.put(R.layout.fragment_wallet, 77);
    layoutIds.put(R.layout.hint_view, 78);
    layoutIds.put(R.layout.include_account_section, 79);
    layoutIds.put(R.layout.include_actions, 80);
    layoutIds.put(R.layout.include_deposit_done, 81);
    layoutIds.put(R.layout.include_game_price_table, 82);
    layoutIds.put(R.layout.include_good_numbers_row, 83);
    layoutIds.put(R.layout.include_login_ticket, 84);
    layoutIds.put(R.layout.include_more_section, 85);
    layoutIds.put(R.layout.include_my_ticket_published_checked_result, 86);
    layoutIds.put(R.layout.include_my_ticket_published_result, 87);
    layoutIds.put(R.layout.include_my_ticket_result, 88);
    layoutIds.put(R.layout.include_password_check, 89);
    layoutIds.put(R.layout.include_prize_checker, 90);
    layoutIds.put(R.layout.include_profile_button_section, 91);
    layoutIds.put(R.layout.include_profile_header, 92);
    layoutIds.put(R.layout.include_profile_section, 93);
    layoutIds.put(R.layout.include_settings_section, 94);
    layoutIds.put(R.layout.include_ticket_result_draw_info, 95);
    layoutIds.put(R.layout.include_tile_home_after_draw, 96);
    layoutIds.put(R.layout.include_tile_home_before_draw, 97);
    layoutIds.put(R.layout.include_tile_home_draw_delayed, 98);
    layoutIds.put(R.layout.include_tile_home_draw_info, 99);
    // Number 100 still belongs to block 1 because (100 - 1) / 50 = 1, while 101 on the next line
    // gives 2. Everything from include_tile_home_dutch_jackpot up to number 150 is therefore
    // resolved by bindIncludedLayout instead of an inline switch.
    layoutIds.put(R.layout.include_tile_home_during_draw, 100);
    layoutIds.put(R.layout.include_tile_home_dutch_jackpot, 101);
    layoutIds.put(R.layout.include_tile_home_dutch_winnings, 102);
    layoutIds.put(R.layout.include_tile_home_jackpot, 103);
    layoutIds.put(R.layout.include_tile_home_responsible_gaming, 104);
    layoutIds.put(R.layout.include_toolbar, 105);
    layoutIds.put(R.layout.include_toolbar_result, 106);
    layoutIds.put(R.layout.include_toolbar_transparent, 107);
    layoutIds.put(R.layout.include_toolbar_wrapped, 108);
    layoutIds.put(R.layout.include_verify_age_message, 109);
    layoutIds.put(R.layout.item_action, 110);
    layoutIds.put(R.layout.item_carousel_date, 111);
    layoutIds.put(R.layout.item_deposit_payment_method_child, 112);
    layoutIds.put(R.layout.item_deposit_payment_method_group, 113);
    layoutIds.put(R.layout.item_home_block_background_visual, 114);
    layoutIds.put(R.layout.item_home_block_background_visual_gradient_full, 115);
    layoutIds.put(R.layout.item_home_block_background_visual_gradient_half, 116);
    layoutIds.put(R.layout.item_home_block_foreground_visual, 117);
    layoutIds.put(R.layout.item_home_block_no_visual, 118);
    layoutIds.put(R.layout.item_home_block_other, 119);
    layoutIds.put(R.layout.item_order_control_ticket, 120);
    layoutIds.put(R.layout.item_order_success_ticket, 121);
    layoutIds.put(R.layout.item_poulespel_result_ticket, 122);
    layoutIds.put(R.layout.item_result_winnings, 123);
    layoutIds.put(R.layout.item_result_winnings_divider, 124);
    layoutIds.put(R.layout.item_result_winnings_header, 125);
    layoutIds.put(R.layout.item_result_winnings_space, 126);
    layoutIds.put(R.layout.item_retail_code_ticket, 127);
    layoutIds.put(R.layout.item_retail_codes_code, 128);
    layoutIds.put(R.layout.item_retail_codes_header, 129);
    layoutIds.put(R.layout.item_ticket_check_draw_result, 130);
    layoutIds.put(R.layout.item_ticket_no_result, 131);
    layoutIds.put(R.layout.item_ticket_poulespel_mytickets, 132);
    layoutIds.put(R.layout.item_ticket_poulespel_result_playing, 133);
    layoutIds.put(R.layout.item_ticket_published_checked_result, 134);
    layoutIds.put(R.layout.item_ticket_published_result, 135);
    layoutIds.put(R.layout.item_ticket_result, 136);
    layoutIds.put(R.layout.item_ticket_result_disclaimer, 137);
    layoutIds.put(R.layout.item_ticket_result_jackpot, 138);
    layoutIds.put(R.layout.item_ticket_result_not_playing, 139);
    layoutIds.put(R.layout.item_ticket_result_playing, 140);
    layoutIds.put(R.layout.item_ticket_result_playing_checked, 141);
    layoutIds.put(R.layout.item_ticket_result_replay_tickets, 142);
    layoutIds.put(R.layout.item_ticket_result_subscription, 143);
    layoutIds.put(R.layout.item_verify_age_select_bank, 144);
    // Number 145 is the second layout with two accepted tags, one for the default folder and one
    // for the sw360dp folder, each giving its own binding class in bindIncludedLayout.
    layoutIds.put(R.layout.selected_number_ball_view, 145);
    layoutIds.put(R.layout.tile_game_info_generic, 146);
    layoutIds.put(R.layout.tile_game_info_generic_card, 147);
    layoutIds.put(R.layout.tile_play_ticket, 148);
    layoutIds.put(R.layout.view_calendar_dialog, 149);
    // Number 150 closes block 2 and is also one of the two layouts the View[] overload of
    // getDataBinder accepts, because its binding is built from an array of root views.
    layoutIds.put(R.layout.view_carousel_frame, 150);
    // From 151 upward the block index is 3, for example (151 - 1) / 50 = 3 and (159 - 1) / 50 = 3,
    // so these entries go to the last inline switch of getDataBinder.
    layoutIds.put(R.layout.view_error, 151);
    layoutIds.put(R.layout.view_loading, 152);
    layoutIds.put(R.layout.view_maintenance, 153);
    layoutIds.put(R.layout.view_navigation_stepper, 154);
    layoutIds.put(R.layout.view_poulespel_detail, 155);
    layoutIds.put(R.layout.view_tickets_calendar, 156);
    // Number 157 is the other layout whose binding takes a View[]; both getDataBinder overloads
    // have a case for it.
    layoutIds.put(R.layout.view_tickets_calendar_day, 157);
    layoutIds.put(R.layout.view_tickets_calendar_frame, 158);
    // 159 is the highest number and matches the capacity passed to the SparseIntArray constructor.
    // A layout added after it would take 160, which still lands in block 3 and needs a case in
    // that switch, or it will be answered with null.
    layoutIds.put(R.layout.view_verify_age_error, 159);
  }

  /**
   * Resolves local numbers 101 to 150, which getDataBinder routes here as block 2. Each case
   * compares the tag with the one path string expected for its layout and constructs that layout's
   * binding from the component and view; a mismatch throws IllegalArgumentException naming the
   * layout and the received tag. A bindingId outside 101 to 150 matches no case and returns null.
   * The method does not test for a null tag: from getDataBinder the tag is already checked, and a
   * direct call with null fails every equals test and throws for that layout.
   */
  public static ViewDataBinding bindIncludedLayout(DataBindingComponent component, View view,
      int bindingId, Object tag) {
    // The parameter is named bindingId but the cases expect the local number taken from layoutIds,
    // not an R.layout resource id, so callers must translate the resource id through layoutIds
    // first, as getDataBinder does.
    switch(bindingId) {
      case 101: {
        // Tags have the form folder/name_0 and are compared with equals on the literal, so the tag
        // must be a String with exactly this text. A tag of another type, or one naming another
        // layout or folder, fails the test and ends in the throw below.
        if ("layout/include_tile_home_dutch_jackpot_0".equals(tag)) {
          return new IncludeTileHomeDutchJackpotBinding(component, view);
        }
        // The exception message comes from passing the fixed text and the received tag to
        // StringHelpers.concat, so the message carries the tag that actually arrived; every case
        // in this mapper follows the same pattern.
        throw new IllegalArgumentException(StringHelpers.concat("The tag for include_tile_home_dutch_jackpot is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/include_tile_home_dutch_winnings_0".equals(tag)) {
          return new IncludeTileHomeDutchWinningsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for include_tile_home_dutch_winnings is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/include_tile_home_jackpot_0".equals(tag)) {
          return new IncludeTileHomeJackpotBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for include_tile_home_jackpot is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/include_tile_home_responsible_gaming_0".equals(tag)) {
          return new IncludeTileHomeResponsibleGamingBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for include_tile_home_responsible_gaming is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for include_toolbar is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/include_toolbar_result_0".equals(tag)) {
          // The binding class for include_toolbar_result is ToolbarBinding. Class names in this
          // mapper do not always follow the layout name, so these cases, not the naming, define
          // which class a layout yields, and renaming either side means editing the case.
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for include_toolbar_result is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/include_toolbar_transparent_0".equals(tag)) {
          return new IncludeToolbarTransparentBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for include_toolbar_transparent is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/include_toolbar_wrapped_0".equals(tag)) {
          return new IncludeToolbarWrappedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for include_toolbar_wrapped is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/include_verify_age_message_0".equals(tag)) {
          return new IncludeVerifyAgeMessageBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for include_verify_age_message is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/item_action_0".equals(tag)) {
          return new ActionCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_action is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/item_carousel_date_0".equals(tag)) {
          return new DateHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_carousel_date is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/item_deposit_payment_method_child_0".equals(tag)) {
          return new ArrowIconBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_deposit_payment_method_child is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/item_deposit_payment_method_group_0".equals(tag)) {
          return new ItemDepositPaymentMethodGroupBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_deposit_payment_method_group is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/item_home_block_background_visual_0".equals(tag)) {
          return new ItemHomeBlockBackgroundVisualBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_home_block_background_visual is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/item_home_block_background_visual_gradient_full_0".equals(tag)) {
          // item_home_block_background_visual_gradient_full yields HomePageBlockBinding, while the
          // gradient_half layout in the next case yields its own similarly named class; the two
          // tags differ only in one word, and the exact string match keeps them apart.
          return new HomePageBlockBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_home_block_background_visual_gradient_full is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/item_home_block_background_visual_gradient_half_0".equals(tag)) {
          return new ItemHomeBlockBackgroundVisualGradientHalfBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_home_block_background_visual_gradient_half is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/item_home_block_foreground_visual_0".equals(tag)) {
          return new ItemHomeBlockForegroundVisualBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_home_block_foreground_visual is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/item_home_block_no_visual_0".equals(tag)) {
          return new ItemHomeBlockNoVisualBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_home_block_no_visual is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/item_home_block_other_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_home_block_other is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/item_order_control_ticket_0".equals(tag)) {
          return new ItemOrderControlTicketBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_order_control_ticket is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/item_order_success_ticket_0".equals(tag)) {
          // item_order_success_ticket yields SubscriptionOrderBinding; the layout id alone decides
          // the case, and the class built depends on nothing else passed in.
          return new SubscriptionOrderBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_order_success_ticket is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/item_poulespel_result_ticket_0".equals(tag)) {
          return new ItemPoulespelResultTicketBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_poulespel_result_ticket is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/item_result_winnings_0".equals(tag)) {
          return new AmountWonBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_result_winnings is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/item_result_winnings_divider_0".equals(tag)) {
          // item_result_winnings_divider yields PlaceholderBinding; a divider layout still needs a
          // tag and a case, otherwise getDataBinder could not bind it and would throw or return
          // null.
          return new PlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_result_winnings_divider is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/item_result_winnings_header_0".equals(tag)) {
          return new HeaderTextBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_result_winnings_header is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/item_result_winnings_space_0".equals(tag)) {
          return new ItemResultWinningsSpaceBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_result_winnings_space is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/item_retail_code_ticket_0".equals(tag)) {
          return new ItemRetailCodeTicketBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_retail_code_ticket is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/item_retail_codes_code_0".equals(tag)) {
          return new RetailCodeItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_retail_codes_code is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/item_retail_codes_header_0".equals(tag)) {
          return new ItemRetailCodesHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_retail_codes_header is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/item_ticket_check_draw_result_0".equals(tag)) {
          return new ItemTicketCheckDrawResultBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_check_draw_result is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/item_ticket_no_result_0".equals(tag)) {
          return new ItemTicketNoResultBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_no_result is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/item_ticket_poulespel_mytickets_0".equals(tag)) {
          return new TicketCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_poulespel_mytickets is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/item_ticket_poulespel_result_playing_0".equals(tag)) {
          return new ItemTicketPoulespelResultPlayingBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_poulespel_result_playing is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/item_ticket_published_checked_result_0".equals(tag)) {
          return new ItemTicketPublishedCheckedResultBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_published_checked_result is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/item_ticket_published_result_0".equals(tag)) {
          return new ItemTicketPublishedResultBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_published_result is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/item_ticket_result_0".equals(tag)) {
          return new DrawResultBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_result is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/item_ticket_result_disclaimer_0".equals(tag)) {
          return new TicketDisclaimerBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_result_disclaimer is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/item_ticket_result_jackpot_0".equals(tag)) {
          return new ItemTicketResultJackpotBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_result_jackpot is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/item_ticket_result_not_playing_0".equals(tag)) {
          return new ItemTicketResultNotPlayingBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_result_not_playing is invalid. Received: ", tag));
      }
      // Cases 140 and 141 accept tags that differ only by the _checked suffix and give different
      // classes, WinningsInfoBinding and ItemTicketResultPlayingCheckedBindingImpl, so a view
      // inflated from one cannot be bound through the other's number.
      case 140: {
        if ("layout/item_ticket_result_playing_0".equals(tag)) {
          return new WinningsInfoBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_result_playing is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/item_ticket_result_playing_checked_0".equals(tag)) {
          return new ItemTicketResultPlayingCheckedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_result_playing_checked is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/item_ticket_result_replay_tickets_0".equals(tag)) {
          return new ItemTicketResultReplayTicketsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_result_replay_tickets is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/item_ticket_result_subscription_0".equals(tag)) {
          return new ItemTicketResultSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_ticket_result_subscription is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/item_verify_age_select_bank_0".equals(tag)) {
          return new ItemVerifyAgeSelectBankBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for item_verify_age_select_bank is invalid. Received: ", tag));
      }
      case 145: {
        // Case 145 accepts two tags. The default layout folder yields NumberBallBinding, and the
        // layout-sw360dp folder, the Android resource qualifier for a smallest screen width of at
        // least 360dp, yields SelectedNumberBallViewTabletBinding. Both tests are exact string
        // matches, so the order of the two checks does not change the result.
        if ("layout/selected_number_ball_view_0".equals(tag)) {
          return new NumberBallBinding(component, view);
        }
        if ("layout-sw360dp/selected_number_ball_view_0".equals(tag)) {
          return new SelectedNumberBallViewTabletBinding(component, view);
        }
        // Only a tag matching neither folder variant reaches this throw, so adding another
        // resource variant of selected_number_ball_view needs a third check above it.
        throw new IllegalArgumentException(StringHelpers.concat("The tag for selected_number_ball_view is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/tile_game_info_generic_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for tile_game_info_generic is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/tile_game_info_generic_card_0".equals(tag)) {
          return new TileGameInfoGenericCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for tile_game_info_generic_card is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/tile_play_ticket_0".equals(tag)) {
          return new PlayTicketBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for tile_play_ticket is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/view_calendar_dialog_0".equals(tag)) {
          return new ViewCalendarDialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for view_calendar_dialog is invalid. Received: ", tag));
      }
      case 150: {
        if ("layout/view_carousel_frame_0".equals(tag)) {
          // view_carousel_frame's binding is constructed from an array of root views, so the
          // single view is wrapped in a one-element array here; the View[] overload of
          // getDataBinder builds the same class directly from the array it receives.
          return new CarouselCardBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringHelpers.concat("The tag for view_carousel_frame is invalid. Received: ", tag));
      }
    }
    // Reached only for a bindingId without a case, that is outside 101 to 150, because every case
    // above either returns or throws.
    return null;
  }

  @Override
  public final List<DataBinderMapper> getDependencies() {
    // A new one-element list holding a fresh mapper instance is built on each call, so callers may
    // keep or change the returned list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout id that was never put in
    // the static block yields 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero is never used as a local number, so this test alone separates known layouts from
    // unknown ones; unknown ones skip straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so a null view with an
      // unknown layout id returns null, while a null view with a known id throws
      // NullPointerException at this call.
      final Object tag = view.getTag();
      // Every known layout expects a tag, so a view without one fails here with RuntimeException
      // before any block is chosen, rather than with the IllegalArgumentException the cases throw
      // for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layout ids are dispatched in blocks of fifty
      int block = (localizedLayoutId - 1) / 50;
      // Worked example: activity_home maps to 7 and (7 - 1) / 50 = 0, so this first switch handles
      // it; fragment_claim_prize maps to 51, giving (51 - 1) / 50 = 1 and the next block.
      // Subtracting 1 first keeps 50 in block 0 and 100 in block 1; without it 50 / 50 would give
      // 1 and number 50 would miss its case.
      if(block == 0) {
        switch(localizedLayoutId) {
          case 1: {
            if ("layout/account_auth0_mfa_0".equals(tag)) {
              return new Auth0MfaBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for account_auth0_mfa is invalid. Received: ", tag));
          }
          case 2: {
            if ("layout/account_menu_item_view_0".equals(tag)) {
              return new AccountMenuItemViewBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for account_menu_item_view is invalid. Received: ", tag));
          }
          // Trace for case 3: a view whose tag is the string layout/activity_deposit_0 returns a
          // new ActivityDepositBinding built from the given component and view; any other non-null
          // tag, for example the tag of activity_deposit_success, throws IllegalArgumentException
          // naming activity_deposit.
          case 3: {
            if ("layout/activity_deposit_0".equals(tag)) {
              return new ActivityDepositBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_deposit is invalid. Received: ", tag));
          }
          case 4: {
            if ("layout/activity_deposit_success_0".equals(tag)) {
              return new ActivityDepositSuccessBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_deposit_success is invalid. Received: ", tag));
          }
          case 5: {
            if ("layout/activity_forgot_password_0".equals(tag)) {
              return new ForgotPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_forgot_password is invalid. Received: ", tag));
          }
          case 6: {
            if ("layout/activity_fragment_wrapper_0".equals(tag)) {
              return new FrameBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_fragment_wrapper is invalid. Received: ", tag));
          }
          case 7: {
            if ("layout/activity_home_0".equals(tag)) {
              return new ActivityHomeBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_home is invalid. Received: ", tag));
          }
          case 8: {
            if ("layout/activity_login_failed_0".equals(tag)) {
              return new ActivityLoginFailedBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_login_failed is invalid. Received: ", tag));
          }
          case 9: {
            if ("layout/activity_modal_0".equals(tag)) {
              return new ActivityModalBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_modal is invalid. Received: ", tag));
          }
          case 10: {
            if ("layout/activity_not_compatible_0".equals(tag)) {
              // activity_not_compatible is bound with FooterButtonBinding; as elsewhere in this
              // mapper the class name does not follow the layout name, so search by layout name in
              // these cases when tracing which class a screen receives.
              return new FooterButtonBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_not_compatible is invalid. Received: ", tag));
          }
          case 11: {
            if ("layout/activity_notification_migration_rationale_0".equals(tag)) {
              return new ActivityNotificationMigrationRationaleBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_notification_migration_rationale is invalid. Received: ", tag));
          }
          case 12: {
            if ("layout/activity_onboarding_base_0".equals(tag)) {
              return new ActivityOnboardingBaseBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_onboarding_base is invalid. Received: ", tag));
          }
          case 13: {
            if ("layout/activity_play_0".equals(tag)) {
              return new ActivityPlayBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_play is invalid. Received: ", tag));
          }
          case 14: {
            if ("layout/activity_play_retail_code_detail_0".equals(tag)) {
              return new ActivityPlayRetailCodeDetailBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_play_retail_code_detail is invalid. Received: ", tag));
          }
          case 15: {
            if ("layout/activity_play_retail_code_success_0".equals(tag)) {
              return new ActivityPlayRetailCodeSuccessBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_play_retail_code_success is invalid. Received: ", tag));
          }
          case 16: {
            if ("layout/activity_rationale_0".equals(tag)) {
              return new RationaleBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_rationale is invalid. Received: ", tag));
          }
          case 17: {
            if ("layout/activity_read_barcode_0".equals(tag)) {
              return new ReadBarcodeBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_read_barcode is invalid. Received: ", tag));
          }
          case 18: {
            if ("layout/activity_retail_code_detail_0".equals(tag)) {
              return new ActivityRetailCodeDetailBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_retail_code_detail is invalid. Received: ", tag));
          }
          case 19: {
            if ("layout/activity_retail_qr_expanded_0".equals(tag)) {
              return new ActivityRetailQrExpandedBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_retail_qr_expanded is invalid. Received: ", tag));
          }
          case 20: {
            if ("layout/activity_scan_ticket_0".equals(tag)) {
              return new ScanReaderBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_scan_ticket is invalid. Received: ", tag));
          }
          case 21: {
            if ("layout/activity_scan_ticket_login_0".equals(tag)) {
              return new ScanTicketLoginBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_scan_ticket_login is invalid. Received: ", tag));
          }
          case 22: {
            if ("layout/activity_speak_friend_0".equals(tag)) {
              return new ActivitySpeakFriendBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_speak_friend is invalid. Received: ", tag));
          }
          case 23: {
            if ("layout/activity_splash_0".equals(tag)) {
              // activity_splash yields FeatureMaintenanceBinding, while view_maintenance in block
              // 3 yields ViewMaintenanceBindingImpl; the two layouts give different classes.
              return new FeatureMaintenanceBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_splash is invalid. Received: ", tag));
          }
          case 24: {
            if ("layout/activity_ticket_detail_0".equals(tag)) {
              return new ActivityTicketDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_ticket_detail is invalid. Received: ", tag));
          }
          case 25: {
            if ("layout/activity_tickets_overview_0".equals(tag)) {
              return new ActivityTicketsOverviewBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_tickets_overview is invalid. Received: ", tag));
          }
          case 26: {
            if ("layout/activity_tickets_result_overview_0".equals(tag)) {
              return new TicketsResultOverviewBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_tickets_result_overview is invalid. Received: ", tag));
          }
          case 27: {
            if ("layout/activity_upgrade_0".equals(tag)) {
              return new ActivityUpgradeBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_upgrade is invalid. Received: ", tag));
          }
          case 28: {
            if ("layout/activity_verify_age_0".equals(tag)) {
              return new ActivityVerifyAgeBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_verify_age is invalid. Received: ", tag));
          }
          case 29: {
            if ("layout/activity_verify_age_success_0".equals(tag)) {
              return new DoneStepBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_verify_age_success is invalid. Received: ", tag));
          }
          case 30: {
            if ("layout/activity_video_0".equals(tag)) {
              return new PlayerBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_video is invalid. Received: ", tag));
          }
          case 31: {
            if ("layout/alert_error_0".equals(tag)) {
              return new AlertErrorBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for alert_error is invalid. Received: ", tag));
          }
          case 32: {
            if ("layout/ball_row_0".equals(tag)) {
              return new PlayNumbersBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for ball_row is invalid. Received: ", tag));
          }
          case 33: {
            if ("layout/ball_row_ball_0".equals(tag)) {
              return new BallsResultBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for ball_row_ball is invalid. Received: ", tag));
          }
          case 34: {
            // Case 34 tests the sw360dp folder before the default folder, the reverse of case 145.
            // Both are exact matches, so the order only decides which check runs first, not the
            // outcome: the sw360dp tag gives BallRowBallDrawResultTabletBinding and the default
            // tag gives BallNumberBinding.
            if ("layout-sw360dp/ball_row_ball_draw_result_0".equals(tag)) {
              return new BallRowBallDrawResultTabletBinding(component, view);
            }
            if ("layout/ball_row_ball_draw_result_0".equals(tag)) {
              return new BallNumberBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for ball_row_ball_draw_result is invalid. Received: ", tag));
          }
          case 35: {
            if ("layout/ball_row_ball_result_0".equals(tag)) {
              return new BallRowBallResultBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for ball_row_ball_result is invalid. Received: ", tag));
          }
          case 36: {
            if ("layout/ball_row_ball_subscription_order_success_0".equals(tag)) {
              return new BallRowBallSubscriptionOrderSuccessBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for ball_row_ball_subscription_order_success is invalid. Received: ", tag));
          }
          case 37: {
            if ("layout/ball_row_draw_result_0".equals(tag)) {
              return new BallDrawResultBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for ball_row_draw_result is invalid. Received: ", tag));
          }
          case 38: {
            if ("layout/ball_row_result_0".equals(tag)) {
              return new BallResultBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for ball_row_result is invalid. Received: ", tag));
          }
          case 39: {
            if ("layout/ball_row_subscription_order_success_0".equals(tag)) {
              return new SelectedBallsBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for ball_row_subscription_order_success is invalid. Received: ", tag));
          }
          case 40: {
            if ("layout/dialog_fragment_explanation_0".equals(tag)) {
              return new DialogFragmentExplanationBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_fragment_explanation is invalid. Received: ", tag));
          }
          case 41: {
            if ("layout/dialog_fragment_home_block_explanation_0".equals(tag)) {
              return new DialogFragmentHomeBlockExplanationBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_fragment_home_block_explanation is invalid. Received: ", tag));
          }
          case 42: {
            if ("layout/dialog_fragment_play_overview_0".equals(tag)) {
              return new PlayOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_fragment_play_overview is invalid. Received: ", tag));
          }
          case 43: {
            if ("layout/dialog_fragment_play_overview_subscription_0".equals(tag)) {
              return new PlayOverviewSubscriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_fragment_play_overview_subscription is invalid. Received: ", tag));
          }
          case 44: {
            if ("layout/dialog_fragment_retail_code_delete_confirmation_0".equals(tag)) {
              return new RetailCodeDeleteConfirmationBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_fragment_retail_code_delete_confirmation is invalid. Received: ", tag));
          }
          case 45: {
            if ("layout/dialog_profile_picture_0".equals(tag)) {
              return new GroupMenuBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_profile_picture is invalid. Received: ", tag));
          }
          case 46: {
            if ("layout/fragment_account_0".equals(tag)) {
              return new SettingsAccountBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_account is invalid. Received: ", tag));
          }
          case 47: {
            if ("layout/fragment_account_menu_item_sub_menu_0".equals(tag)) {
              return new FragmentAccountMenuItemSubMenuBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_account_menu_item_sub_menu is invalid. Received: ", tag));
          }
          case 48: {
            if ("layout/fragment_auth0_login_0".equals(tag)) {
              return new FragmentAuth0LoginBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_auth0_login is invalid. Received: ", tag));
          }
          case 49: {
            if ("layout/fragment_change_password_0".equals(tag)) {
              return new FragmentChangePasswordBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_change_password is invalid. Received: ", tag));
          }
          case 50: {
            if ("layout/fragment_changed_credentials_0".equals(tag)) {
              return new ChangedCredentialsBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_changed_credentials is invalid. Received: ", tag));
          }
        }
        // Every case in this switch returns or throws, so this null is reached only for a number
        // in block 0 without a case; with contiguous numbering from 1 to 50 there is none.
        return null;
      }
      // Block 1 covers local numbers 51 to 100; for example fragment_home at 59 gives (59 - 1) /
      // 50 = 1.
      if(block == 1) {
        switch(localizedLayoutId) {
          case 51: {
            if ("layout/fragment_claim_prize_0".equals(tag)) {
              return new WinningsBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_claim_prize is invalid. Received: ", tag));
          }
          case 52: {
            if ("layout/fragment_debug_settings_0".equals(tag)) {
              return new SettingsScreenBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_debug_settings is invalid. Received: ", tag));
          }
          case 53: {
            if ("layout/fragment_expired_password_0".equals(tag)) {
              return new PasswordExpiredBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_expired_password is invalid. Received: ", tag));
          }
          case 54: {
            if ("layout/fragment_fingerprint_0".equals(tag)) {
              return new FragmentFingerprintBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_fingerprint is invalid. Received: ", tag));
          }
          case 55: {
            if ("layout/fragment_game_info_overview_0".equals(tag)) {
              // fragment_game_info_overview yields GameInfoOverviewBindingImpl, while
              // fragment_game_price_claim two cases later yields GameInfoOverviewTileBinding; the
              // similar class names belong to different layouts.
              return new GameInfoOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_game_info_overview is invalid. Received: ", tag));
          }
          case 56: {
            if ("layout/fragment_game_manual_0".equals(tag)) {
              return new FragmentGameManualBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_game_manual is invalid. Received: ", tag));
          }
          case 57: {
            if ("layout/fragment_game_price_claim_0".equals(tag)) {
              return new GameInfoOverviewTileBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_game_price_claim is invalid. Received: ", tag));
          }
          case 58: {
            if ("layout/fragment_game_prize_scheme_0".equals(tag)) {
              return new FragmentGamePrizeSchemeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_game_prize_scheme is invalid. Received: ", tag));
          }
          case 59: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new HomeBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_home is invalid. Received: ", tag));
          }
          case 60: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_login is invalid. Received: ", tag));
          }
          case 61: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new FragmentMoreBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_more is invalid. Received: ", tag));
          }
          case 62: {
            if ("layout/fragment_my_tickets_0".equals(tag)) {
              return new FragmentMyTicketsBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_my_tickets is invalid. Received: ", tag));
          }
          case 63: {
            if ("layout/fragment_onboarding_jackpot_0".equals(tag)) {
              return new OnboardingJackpotBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_onboarding_jackpot is invalid. Received: ", tag));
          }
          case 64: {
            if ("layout/fragment_onboarding_scan_0".equals(tag)) {
              return new ScanBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_onboarding_scan is invalid. Received: ", tag));
          }
          case 65: {
            if ("layout/fragment_onboarding_ticket_results_0".equals(tag)) {
              return new TicketsBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_onboarding_ticket_results is invalid. Received: ", tag));
          }
          case 66: {
            if ("layout/fragment_order_success_0".equals(tag)) {
              return new OrderSuccessBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_order_success is invalid. Received: ", tag));
          }
          case 67: {
            if ("layout/fragment_pin_entry_0".equals(tag)) {
              return new FragmentPinEntryBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_pin_entry is invalid. Received: ", tag));
          }
          case 68: {
            if ("layout/fragment_play_number_chooser_0".equals(tag)) {
              return new PlaySolvoRiaBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_play_number_chooser is invalid. Received: ", tag));
          }
          case 69: {
            if ("layout/fragment_play_number_chooser_footer_0".equals(tag)) {
              return new PlayNumberButtonsBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_play_number_chooser_footer is invalid. Received: ", tag));
          }
          case 70: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new FragmentProfileBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_profile is invalid. Received: ", tag));
          }
          case 71: {
            if ("layout/fragment_result_0".equals(tag)) {
              return new FragmentResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_result is invalid. Received: ", tag));
          }
          case 72: {
            if ("layout/fragment_retail_codes_overview_0".equals(tag)) {
              return new RetailCodesBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_retail_codes_overview is invalid. Received: ", tag));
          }
          case 73: {
            if ("layout/fragment_select_bank_to_verify_age_0".equals(tag)) {
              return new FragmentSelectBankToVerifyAgeBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_select_bank_to_verify_age is invalid. Received: ", tag));
          }
          case 74: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new FragmentSettingsBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_settings is invalid. Received: ", tag));
          }
          case 75: {
            if ("layout/fragment_subscription_order_success_0".equals(tag)) {
              return new SubscriptionOrderSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_subscription_order_success is invalid. Received: ", tag));
          }
          case 76: {
            if ("layout/fragment_verify_age_message_0".equals(tag)) {
              return new FragmentVerifyAgeMessageBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_verify_age_message is invalid. Received: ", tag));
          }
          case 77: {
            if ("layout/fragment_wallet_0".equals(tag)) {
              return new FragmentWalletBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_wallet is invalid. Received: ", tag));
          }
          case 78: {
            if ("layout/hint_view_0".equals(tag)) {
              return new HintViewBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for hint_view is invalid. Received: ", tag));
          }
          case 79: {
            if ("layout/include_account_section_0".equals(tag)) {
              return new IncludeAccountSectionBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_account_section is invalid. Received: ", tag));
          }
          case 80: {
            if ("layout/include_actions_0".equals(tag)) {
              return new IncludeActionsBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_actions is invalid. Received: ", tag));
          }
          case 81: {
            if ("layout/include_deposit_done_0".equals(tag)) {
              return new DepositBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_deposit_done is invalid. Received: ", tag));
          }
          case 82: {
            if ("layout/include_game_price_table_0".equals(tag)) {
              return new IncludeGamePriceTableBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_game_price_table is invalid. Received: ", tag));
          }
          case 83: {
            if ("layout/include_good_numbers_row_0".equals(tag)) {
              return new IncludeGoodNumbersRowBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_good_numbers_row is invalid. Received: ", tag));
          }
          case 84: {
            if ("layout/include_login_ticket_0".equals(tag)) {
              return new LoginCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_login_ticket is invalid. Received: ", tag));
          }
          case 85: {
            if ("layout/include_more_section_0".equals(tag)) {
              return new SectionDividerBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_more_section is invalid. Received: ", tag));
          }
          case 86: {
            if ("layout/include_my_ticket_published_checked_result_0".equals(tag)) {
              // Cases 86, 87 and 88 accept tags for include_my_ticket_published_checked_result,
              // include_my_ticket_published_result and include_my_ticket_result, giving
              // TicketResultBinding, IncludeMyTicketPublishedResultBinding and
              // TicketDrawResultBinding; the exact match keeps these near-identical tags apart.
              return new TicketResultBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_my_ticket_published_checked_result is invalid. Received: ", tag));
          }
          case 87: {
            if ("layout/include_my_ticket_published_result_0".equals(tag)) {
              return new IncludeMyTicketPublishedResultBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_my_ticket_published_result is invalid. Received: ", tag));
          }
          case 88: {
            if ("layout/include_my_ticket_result_0".equals(tag)) {
              return new TicketDrawResultBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_my_ticket_result is invalid. Received: ", tag));
          }
          case 89: {
            if ("layout/include_password_check_0".equals(tag)) {
              return new IncludePasswordCheckBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_password_check is invalid. Received: ", tag));
          }
          case 90: {
            if ("layout/include_prize_checker_0".equals(tag)) {
              return new IncludePrizeCheckerBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_prize_checker is invalid. Received: ", tag));
          }
          case 91: {
            if ("layout/include_profile_button_section_0".equals(tag)) {
              return new IncludeProfileButtonSectionBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_profile_button_section is invalid. Received: ", tag));
          }
          case 92: {
            if ("layout/include_profile_header_0".equals(tag)) {
              return new IncludeProfileHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_profile_header is invalid. Received: ", tag));
          }
          case 93: {
            if ("layout/include_profile_section_0".equals(tag)) {
              return new IncludeProfileSectionBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_profile_section is invalid. Received: ", tag));
          }
          case 94: {
            if ("layout/include_settings_section_0".equals(tag)) {
              return new SettingRowBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_settings_section is invalid. Received: ", tag));
          }
          case 95: {
            if ("layout/include_ticket_result_draw_info_0".equals(tag)) {
              return new DrawResultRowBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_ticket_result_draw_info is invalid. Received: ", tag));
          }
          case 96: {
            if ("layout/include_tile_home_after_draw_0".equals(tag)) {
              return new IncludeTileHomeAfterDrawBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_tile_home_after_draw is invalid. Received: ", tag));
          }
          case 97: {
            if ("layout/include_tile_home_before_draw_0".equals(tag)) {
              return new HomeJackpotBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_tile_home_before_draw is invalid. Received: ", tag));
          }
          case 98: {
            if ("layout/include_tile_home_draw_delayed_0".equals(tag)) {
              return new JackpotInfoBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_tile_home_draw_delayed is invalid. Received: ", tag));
          }
          case 99: {
            if ("layout/include_tile_home_draw_info_0".equals(tag)) {
              return new IncludeTileHomeDrawInfoBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_tile_home_draw_info is invalid. Received: ", tag));
          }
          case 100: {
            if ("layout/include_tile_home_during_draw_0".equals(tag)) {
              return new IncludeTileHomeDuringDrawBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for include_tile_home_during_draw is invalid. Received: ", tag));
          }
        }
        // As in block 0, every case returns or throws, so this null is reached only for a number
        // from 51 to 100 without a case, and the contiguous numbering leaves none.
        return null;
      }
      // Block 2 covers 101 to 150; for example include_toolbar at 105 gives (105 - 1) / 50 = 2.
      if(block == 2) {
        // bindIncludedLayout receives the tag already checked for null here, and its result,
        // including null for a number it does not handle, is returned unchanged.
        return bindIncludedLayout(component, view, localizedLayoutId, tag);
      }
      // Block 3 starts at 151 and would run to 200, but only 151 to 159 are assigned;
      // view_verify_age_error at 159 gives (159 - 1) / 50 = 3.
      if(block == 3) {
        switch(localizedLayoutId) {
          case 151: {
            if ("layout/view_error_0".equals(tag)) {
              return new ErrorBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for view_error is invalid. Received: ", tag));
          }
          case 152: {
            if ("layout/view_loading_0".equals(tag)) {
              return new ViewLoadingBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for view_loading is invalid. Received: ", tag));
          }
          case 153: {
            if ("layout/view_maintenance_0".equals(tag)) {
              return new ViewMaintenanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for view_maintenance is invalid. Received: ", tag));
          }
          case 154: {
            if ("layout/view_navigation_stepper_0".equals(tag)) {
              return new ProgressStepsBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for view_navigation_stepper is invalid. Received: ", tag));
          }
          case 155: {
            if ("layout/view_poulespel_detail_0".equals(tag)) {
              return new RetailerDetailBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for view_poulespel_detail is invalid. Received: ", tag));
          }
          case 156: {
            if ("layout/view_tickets_calendar_0".equals(tag)) {
              return new ViewTicketsCalendarBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for view_tickets_calendar is invalid. Received: ", tag));
          }
          case 157: {
            if ("layout/view_tickets_calendar_day_0".equals(tag)) {
              // view_tickets_calendar_day, like view_carousel_frame, is constructed from an array
              // of root views, so the single view becomes a one-element array here.
              return new ViewTicketsCalendarDayBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for view_tickets_calendar_day is invalid. Received: ", tag));
          }
          case 158: {
            if ("layout/view_tickets_calendar_frame_0".equals(tag)) {
              return new BottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for view_tickets_calendar_frame is invalid. Received: ", tag));
          }
          case 159: {
            if ("layout/view_verify_age_error_0".equals(tag)) {
              return new ViewVerifyAgeErrorBinding(component, view);
            }
            throw new IllegalArgumentException(StringHelpers.concat("The tag for view_verify_age_error is invalid. Received: ", tag));
          }
        }
        // Any number from 160 to 200 would reach here and return null, since only 151 to 159 have
        // cases in this switch.
        return null;
      }
    }
    // Reached for unknown layout ids, whose lookup gave 0, and for a known number whose block is
    // beyond 3, which the numbering up to 159 does not produce.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, since there is no first view to read a tag
    // from; a null array throws NullPointerException on this length access.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an id absent from layoutIds yields 0 and falls
    // through to the final null without touching the views.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views in the array are not
      // read in this method.
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws RuntimeException for any known layout id, even one
      // such as activity_home at 7 that this overload would otherwise answer with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block arithmetic is needed here because there are only two cases; any other local
      // number, including those from 1 to 159 handled by the single-view overload, skips the
      // switch.
      switch(localizedLayoutId) {
        case 150: {
          if ("layout/view_carousel_frame_0".equals(tag)) {
            // The views array is handed to the constructor as received; this method makes no copy
            // and does not check the views after the first.
            return new CarouselCardBinding(component, views);
          }
          throw new IllegalArgumentException(StringHelpers.concat("The tag for view_carousel_frame is invalid. Received: ", tag));
        }
        case 157: {
          if ("layout/view_tickets_calendar_day_0".equals(tag)) {
            // As in case 150, the tag of the first view must be exactly
            // layout/view_tickets_calendar_day_0, or IllegalArgumentException is thrown with the
            // received tag in its message.
            return new ViewTicketsCalendarDayBinding(component, views);
          }
          throw new IllegalArgumentException(StringHelpers.concat("The tag for view_tickets_calendar_day is invalid. Received: ", tag));
        }
      }
    }
    // Reached for unknown ids and for every known id other than 150 and 157.
    return null;
  }
}
