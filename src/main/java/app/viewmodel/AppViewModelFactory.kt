/*
 * Builds the ViewModel a screen asks for by testing the requested class against a fixed sequence
 * of classes and calling the matching constructor with services chosen by type. The constructor
 * receives every service once. It keeps some of them as properties and passes a subset, by
 * position, to BaseAppViewModelFactory. create then draws arguments from two pools: the earlier
 * branches read this class's own properties, and the later ones read members reached through
 * BaseAppViewModelFactory. One class is handed on to a factory taken from the application
 * component, and a class that no branch matches ends in an IllegalArgumentException.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.auth.TicketScanViewModel
import app.callbacks.DevicePermissionViewModel
import app.compat.NotCompatibleViewModel
import app.config.ConfigHolder
import app.debug.DebugSettingsViewModel
import app.draw.results.DrawResultsViewModel
import app.productorder.ProductOrderViewModel
import app.play.DrawSelectionViewModel
import app.play.OrderViewModel
import app.play.SelectedNumbersViewModel
import poule.result.ProductViewModel
import app.repository.ApiClients
import app.repository.CmsRepository
import app.repository.CmsContentRepository
import app.repository.DrawRepository
import app.repository.DrawResultChecker
import app.repository.GameInfoRepository
import app.repository.IdentityRepository
import app.repository.ProductOrderRepository
import app.repository.SubscriptionRepository
import app.repository.WalletRepository
import ticket.overview.TicketOverviewViewModel
import app.tracking.ApiClient
import app.tracking.AnalyticsTracker
import app.tracking.AppService
import app.tracking.AppStartTracker
import app.tracking.DatabaseService
import app.tracking.EndpointService
import app.tracking.FeatureManager
import app.tracking.HintService
import app.tracking.LocaleProvider
import app.tracking.LoginRepository
import app.tracking.NetworkMonitor
import app.tracking.ReviewHelper
import app.tracking.SessionService
import app.tracking.TokenService
import app.upgrade.UpgradeViewModel
import config.model.AppConfig
import errors.typed.ErrorMapper
import nl.jalsatra.android.actions.ActionsViewModel
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.hint.spotlight.SpotlightViewModel
import nl.jalsatra.android.draw.DrawsViewModel
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel
import nl.jalsatra.android.home.HomeViewModel
import nl.jalsatra.android.home.HomeStateViewModel
import nl.jalsatra.android.home.NotificationMigrationViewModel
import nl.jalsatra.android.home.RationaleViewModel
import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel
import nl.jalsatra.android.onboarding.OnboardingViewModel
import nl.jalsatra.android.payment.DepositViewModel
import nl.jalsatra.android.play.PlayViewModel
import nl.jalsatra.android.play.solvoria.PlaySolvoRiaViewModel
import nl.jalsatra.android.play.online.BuyOnlineViewModel
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel
import nl.jalsatra.android.play.overview.PlayOverviewViewModel
import nl.jalsatra.android.play.success.OrderSuccessViewModel
import nl.jalsatra.android.play.success.SubscriptionOrderSuccessViewModel
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.result.DrawResultViewModel
import nl.jalsatra.android.retail.RetailCodesOverviewViewModel
import nl.jalsatra.android.retail.confirmation.RetailCodeDeleteConfirmationViewModel
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel
import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrViewModel
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeSuccessViewModel
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.ScanTicketLoginViewModel
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailViewModel
import nl.jalsatra.android.scan.overview.TicketsOverviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketViewModel
import nl.jalsatra.android.tickets.MyTicketsViewModel
import nl.jalsatra.android.tickets.TicketsViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel
import nl.jalsatra.android.user.account.AccountViewModel
import nl.jalsatra.android.user.account.menu.AccountMenuItemSubMenuViewModel
import nl.jalsatra.android.user.account.more.MoreViewModel
import nl.jalsatra.android.user.account.profile.ProfileViewModel
import nl.jalsatra.android.user.account.settings.SettingsViewModel
import nl.jalsatra.android.user.account.wallet.WalletViewModel
import nl.jalsatra.android.user.auth0mfa.Auth0MfaViewModel
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel
import nl.jalsatra.android.user.login.LoginFormViewModel
import nl.jalsatra.android.user.login.LoginViewModel
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import nl.jalsatra.android.video.VideoViewModel

/**
 * Constructor parameters without val (cmsRepository, identityRepository, reviewHelper,
 * networkMonitor2, appStartTracker2, loginRepository2) are only handed to BaseAppViewModelFactory,
 * and create cannot read them. Identifiers in create with the same names, such as cmsRepository or
 * identityRepository, therefore resolve to members reached through BaseAppViewModelFactory. Property
 * names here do not follow their types: settingsRepository is a DrawRepository, drawRepository2 an
 * AnalyticsTracker and walletRepository a LocaleProvider. Choose arguments by declared type. The
 * superclass call passes everything by position, so its order must follow BaseAppViewModelFactory's
 * parameter list. homeStore, settingsRepository, subscriptionStore, orderDataSource,
 * ticketDataSource, retailCodeStore and accountPageBus are not forwarded and are reachable only
 * through this class.
 */
class AppViewModelFactory(
    val context3: Context,
    val homeStore: CmsContentRepository,
    val settingsRepository: DrawRepository,
    cmsRepository: CmsRepository,
    val accountDataSource: GameInfoRepository,
    val playDataSource: ProductOrderRepository,
    val ticketDataSource: DrawResultChecker,
    val subscriptionStore: ApiClients,
    val orderDataSource: SubscriptionRepository,
    identityRepository: IdentityRepository,
    val retailDataSource: WalletRepository,
    val drawRepository2: AnalyticsTracker,
    val barcodeReader: AppService,
    networkMonitor2: NetworkMonitor,
    val retailCodeStore: DatabaseService,
    val sessionStore2: EndpointService,
    val userSession: FeatureManager,
    val loginStore: HintService,
    val walletRepository: LocaleProvider,
    appStartTracker2: AppStartTracker,
    loginRepository2: LoginRepository,
    val authRepository: ApiClient,
    reviewHelper: ReviewHelper,
    val deviceStore: SessionService,
    val ticketRepository: TokenService,
    val eventBus: ConfigHolder<AppConfig>,
    val accountPageBus: ConfigHolder<AccountPage>,
    val analyticsTracker2: ErrorMapper

) : BaseAppViewModelFactory(
    context3,
    barcodeReader,
    ticketRepository,
    userSession,
    sessionStore2,
    loginRepository2,
    drawRepository2,
    authRepository,
    playDataSource,
    accountDataSource,
    retailDataSource,
    identityRepository,
    cmsRepository,
    eventBus,
    analyticsTracker2,
    reviewHelper,
    deviceStore,
    loginStore,
    networkMonitor2,
    walletRepository,
    appStartTracker2
) {

    // create is a when without a subject, so its branches are tried from top to bottom and the
    // first whose isAssignableFrom test holds wins. That test is true when modelClass is the
    // listed class or one of its supertypes. A request for HomeViewModel::class.java fails every
    // earlier test and lands on HomeViewModel, while a request for a supertype shared by several
    // listed classes gets whichever of them comes first. Each call builds a new instance, and any
    // reuse is left to the caller. The result is cast to T, which is unchecked because T is
    // erased, hence the Suppress.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {

        // context3 is passed as it is under the name applicationContext; only the
        // TicketOverviewViewModel branch converts it to the application context. loginStore is the
        // HintService and accountDataSource the GameInfoRepository.
        modelClass.isAssignableFrom(SelectedNumbersViewModel::class.java) -> SelectedNumbersViewModel(
            applicationContext = context3,
            config = eventBus,
            gameRepository = accountDataSource,
            hintService = loginStore,
        )

        // analyticsTracker2 is the ErrorMapper, not an analytics service, and every errorMapper
        // argument in the upper half of create comes from it. Named arguments let the order here
        // differ from the constructor's.
        modelClass.isAssignableFrom(DrawSelectionViewModel::class.java) -> DrawSelectionViewModel(
            drawRepository = settingsRepository,
            gameRepository = accountDataSource,
            errorMapper = analyticsTracker2,
            config = eventBus,
        )

        // These arguments are positional, so their order must follow GameInfoOverviewViewModel's
        // parameter list, and the compiler catches a swap only where the swapped types differ. By
        // type they are Context, AnalyticsTracker, FeatureManager and ConfigHolder<AppConfig>.
        modelClass.isAssignableFrom(GameInfoOverviewViewModel::class.java) -> GameInfoOverviewViewModel(context3,
            drawRepository2,
            userSession,
            eventBus)

        // Takes only drawRepository2, which is the AnalyticsTracker; the DrawRepository is in
        // settingsRepository.
        modelClass.isAssignableFrom(DrawsViewModel::class.java) -> DrawsViewModel(drawRepository2)
        // Eight positional arguments, by type: Context, AnalyticsTracker, FeatureManager,
        // DrawRepository, CmsContentRepository, GameInfoRepository, ErrorMapper and
        // ConfigHolder<AppConfig>. homeStore, the CmsContentRepository, is used only by this
        // branch and by ActionsViewModel.
        modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel(context3,
            drawRepository2,
            userSession,
            settingsRepository,
            homeStore,
            accountDataSource,
            analyticsTracker2,
            eventBus)

        // This ScanTicketViewModel, from the scan reader package, is a different class from the
        // TicketScanViewModel further down, and each has its own branch. Its positional types are
        // AnalyticsTracker, SessionService, ProductOrderRepository, ConfigHolder<AppConfig> and
        // ErrorMapper.
        modelClass.isAssignableFrom(ScanTicketViewModel::class.java) -> ScanTicketViewModel(
            drawRepository2,
            deviceStore,
            playDataSource,
            eventBus,
            analyticsTracker2,
        )

        // TicketsOverviewViewModel, TicketsResultOverviewViewModel and TicketOverviewViewModel are
        // three separate imported classes, each matched by its own branch. The positional types
        // here are Context, TokenService, AnalyticsTracker, EndpointService,
        // ConfigHolder<AppConfig>, DrawResultChecker and ErrorMapper, with ticketDataSource
        // supplying the DrawResultChecker.
        modelClass.isAssignableFrom(TicketsOverviewViewModel::class.java) -> TicketsOverviewViewModel(context3,
            ticketRepository,
            drawRepository2,
            sessionStore2,
            eventBus,
            ticketDataSource,
            analyticsTracker2)

        // Takes the same four positional arguments, in the same order, as TicketDetailViewModel:
        // DrawResultChecker, AnalyticsTracker, FeatureManager and ConfigHolder<AppConfig>.
        modelClass.isAssignableFrom(TicketsViewModel::class.java) -> TicketsViewModel(
            ticketDataSource,
            drawRepository2,
            userSession,
            eventBus
        )

        // Positional, by type: Context, ConfigHolder<AppConfig>, DrawRepository, ApiClient,
        // FeatureManager and AnalyticsTracker. authRepository is the ApiClient.
        modelClass.isAssignableFrom(OnboardingViewModel::class.java) -> OnboardingViewModel(context3,
            eventBus,
            settingsRepository,
            authRepository,
            userSession,
            drawRepository2)

        // Mirrors the TicketsViewModel branch argument for argument. A change to one constructor's
        // parameter order does not carry over to the other branch.
        modelClass.isAssignableFrom(TicketDetailViewModel::class.java) -> TicketDetailViewModel(
            ticketDataSource,
            drawRepository2,
            userSession,
            eventBus
        )

        // DrawResultViewModel is a different class from DrawResultsViewModel below. Its positional
        // types are Context, AnalyticsTracker, FeatureManager, SessionService, DrawRepository,
        // ConfigHolder<AppConfig> and ErrorMapper.
        modelClass.isAssignableFrom(DrawResultViewModel::class.java) -> DrawResultViewModel(context3,
            drawRepository2,
            userSession,
            deviceStore,
            settingsRepository,
            eventBus,
            analyticsTracker2)

        // This is the widest branch, with thirteen named arguments, and the only one that uses
        // accountPageBus, the ConfigHolder<AccountPage>, next to eventBus, the
        // ConfigHolder<AppConfig>. Two names cross here: imageService receives the
        // walletRepository property, which is the LocaleProvider, while walletRepository receives
        // retailDataSource, the WalletRepository. preferenceService gets the ApiClient held in
        // authRepository.
        modelClass.isAssignableFrom(AccountViewModel::class.java) -> AccountViewModel(
            sessionService = deviceStore,
            tokenService = ticketRepository,
            analyticsService = drawRepository2,
            preferenceService = authRepository,
            imageService = walletRepository,
            walletRepository = retailDataSource,
            endpointService = sessionStore2,
            featureService = userSession,
            configSubject = eventBus,
            accountPageSubject = accountPageBus,
            errorMapper = analyticsTracker2,
            appService = barcodeReader,
            databaseService = retailCodeStore,
        )

        // Uses both the DrawRepository in settingsRepository and the DrawResultChecker in
        // ticketDataSource, passed as resultCacheRepository. Apart from appContext, it takes the
        // same named set as TicketsResultOverviewViewModel.
        modelClass.isAssignableFrom(MyTicketsViewModel::class.java) -> MyTicketsViewModel(appContext = context3,
            tokenService = ticketRepository,
            analyticsService = drawRepository2,
            endpointService = sessionStore2,
            config = eventBus,
            drawRepository = settingsRepository,
            sessionService = deviceStore,
            productOrderRepository = playDataSource,
            resultCacheRepository = ticketDataSource,
            subscriptionRepository = orderDataSource,
            errorMapper = analyticsTracker2)

        // orderDataSource is the SubscriptionRepository and playDataSource the
        // ProductOrderRepository. Only the missing appContext sets this argument set apart from
        // MyTicketsViewModel's.
        modelClass.isAssignableFrom(TicketsResultOverviewViewModel::class.java) -> TicketsResultOverviewViewModel(
            analyticsService = drawRepository2,
            tokenService = ticketRepository,
            endpointService = sessionStore2,
            sessionService = deviceStore,
            config = eventBus,
            drawRepository = settingsRepository,
            resultCacheRepository = ticketDataSource,
            productOrderRepository = playDataSource,
            subscriptionRepository = orderDataSource,
            errorMapper = analyticsTracker2,
        )

        // Built with no arguments, so it reads none of the services this factory holds.
        modelClass.isAssignableFrom(DevicePermissionViewModel::class.java) -> DevicePermissionViewModel()
        // The parameter names match this class's property names except sessionStore, which takes
        // sessionStore2, the EndpointService. Despite their names, deviceStore is the
        // SessionService and loginStore the HintService.
        modelClass.isAssignableFrom(DebugSettingsViewModel::class.java) -> DebugSettingsViewModel(
            eventBus = eventBus,
            deviceStore = deviceStore,
            authRepository = authRepository,
            sessionStore = sessionStore2,
            loginStore = loginStore,
        )

        // The arguments are named, so the two on the first line can stay there. By type they are
        // DrawResultChecker, ProductOrderRepository, DrawRepository and GameInfoRepository.
        modelClass.isAssignableFrom(DrawResultsViewModel::class.java) -> DrawResultsViewModel(
            resultCacheRepository = ticketDataSource, productOrderRepository = playDataSource,
            drawRepository = settingsRepository,
            gameRepository = accountDataSource
        )
        // Needs only the DrawRepository in settingsRepository and the ProductOrderRepository in
        // playDataSource.
        modelClass.isAssignableFrom(ProductOrderViewModel::class.java) -> ProductOrderViewModel(
            drawRepository = settingsRepository, productOrderRepository = playDataSource
        )

        // userSession, the FeatureManager, is passed by position and binds to BuyOnlineViewModel's
        // first parameter. Kotlin accepts this mix only because it comes before every named
        // argument.
        modelClass.isAssignableFrom(BuyOnlineViewModel::class.java) -> BuyOnlineViewModel(
            userSession,
            tokenService = ticketRepository,
            endpointService = sessionStore2,
            analyticsService = drawRepository2,
            errorMapper = analyticsTracker2,
            config = eventBus,
        )

        // drawRepository receives drawRepository2, the AnalyticsTracker, and mediaRepository
        // receives the CmsContentRepository in homeStore. The DrawRepository in settingsRepository
        // is not passed.
        modelClass.isAssignableFrom(ActionsViewModel::class.java) -> ActionsViewModel(
            drawRepository = drawRepository2,
            mediaRepository = homeStore,
            eventBus = eventBus
        )


        // sessionService is deviceStore, and context is context3 unchanged.
        modelClass.isAssignableFrom(OrderViewModel::class.java) -> OrderViewModel(
            context = context3,
            config = eventBus,
            productOrderRepository = playDataSource,
            subscriptionRepository = orderDataSource,
            sessionService = deviceStore,
            errorMapper = analyticsTracker2,
        )

        // walletRepository here takes retailDataSource, the WalletRepository, and not the property
        // named walletRepository, which holds the LocaleProvider.
        modelClass.isAssignableFrom(PlayOverviewViewModel::class.java) -> PlayOverviewViewModel(
            config = eventBus,
            productOrderRepository = playDataSource,
            walletRepository = retailDataSource,
            analyticsService = drawRepository2,
            sessionService = deviceStore,
            errorMapper = analyticsTracker2,
            context = context3
        )

        // Apart from context, analytics, config and error mapping, this branch needs only the
        // SubscriptionRepository in orderDataSource.
        modelClass.isAssignableFrom(PlayOverviewSubscriptionViewModel::class.java) -> PlayOverviewSubscriptionViewModel(
            applicationContext = context3,
            analyticsService = drawRepository2,
            config = eventBus,
            subscriptionRepository = orderDataSource,
            errorMapper = analyticsTracker2
        )


        // Twelve named arguments. appService receives barcodeReader, the AppService, and
        // hintService the HintService in loginStore.
        modelClass.isAssignableFrom(PlayViewModel::class.java) -> PlayViewModel(
            applicationContext = context3,
            config = eventBus,
            gameRepository = accountDataSource,
            subscriptionRepository = orderDataSource,
            productOrderRepository = playDataSource,
            sessionService = deviceStore,
            hintService = loginStore,
            analyticsService = drawRepository2,
            tokenService = ticketRepository,
            endpointService = sessionStore2,
            appService = barcodeReader,
            errorMapper = analyticsTracker2,
        )

        // Only the AnalyticsTracker.
        modelClass.isAssignableFrom(PlaySolvoRiaViewModel::class.java) -> PlaySolvoRiaViewModel(
            analyticsService = drawRepository2,
        )

        // Three positional arguments come first, by type SessionService, TokenService and
        // FeatureManager. They must stay ahead of the named ones.
        modelClass.isAssignableFrom(ProductOrdersViewModel::class.java) -> ProductOrdersViewModel(
            deviceStore,
            ticketRepository,
            userSession,
            drawRepository = settingsRepository,
            productOrderRepository = playDataSource,
            resultCacheRepository = ticketDataSource,
            analyticsService = drawRepository2,
            endpointService = sessionStore2,
            errorMapper = analyticsTracker2,
            config = eventBus
        )

        // Retail products
        modelClass.isAssignableFrom(RetailCodesOverviewViewModel::class.java) -> RetailCodesOverviewViewModel(
            productOrderRepository = playDataSource,
            analyticsService = drawRepository2,
            databaseService = retailCodeStore,
            config = eventBus
        )

        // Only the AnalyticsTracker; no DatabaseService is passed.
        modelClass.isAssignableFrom(RetailCodeDeleteConfirmationViewModel::class.java) -> RetailCodeDeleteConfirmationViewModel(
            analyticsService = drawRepository2)

        // retailCodeStore, the DatabaseService, also goes to the other retail branches and to
        // AccountViewModel.
        modelClass.isAssignableFrom(PlayRetailCodeDetailViewModel::class.java) -> PlayRetailCodeDetailViewModel(
            hintService = loginStore,
            databaseService = retailCodeStore,
            analyticsService = drawRepository2,
            config = eventBus,
            productOrderRepository = playDataSource,
            errorMapper = analyticsTracker2,
        )

        // Only the AnalyticsTracker.
        modelClass.isAssignableFrom(PlayRetailCodeSuccessViewModel::class.java) -> PlayRetailCodeSuccessViewModel(
            analyticsService = drawRepository2)

        // The same four named arguments as the RetailCodesOverviewViewModel branch.
        modelClass.isAssignableFrom(RetailCodeDetailViewModel::class.java) -> RetailCodeDetailViewModel(
            productOrderRepository = playDataSource,
            analyticsService = drawRepository2,
            databaseService = retailCodeStore,
            config = eventBus

        )

        // Only the AnalyticsTracker and the DatabaseService.
        modelClass.isAssignableFrom(RetailCodeExpandedQrViewModel::class.java) -> RetailCodeExpandedQrViewModel(
            analyticsService = drawRepository2,
            databaseService = retailCodeStore
        )

        // The only branch that converts context3 to its application context. The as cast throws
        // ClassCastException if that context is not an Application. The positional argument must
        // stay before config.
        modelClass.isAssignableFrom(TicketOverviewViewModel::class.java) ->
            TicketOverviewViewModel(
                context3.applicationContext as Application,
                config = eventBus

            )

        // Shares the tokenService-to-config arguments with BuyOnlineViewModel, taking context3
        // where that branch takes userSession.
        modelClass.isAssignableFrom(OrderSuccessViewModel::class.java) -> OrderSuccessViewModel(
            applicationContext = context3,
            tokenService = ticketRepository,
            endpointService = sessionStore2,
            analyticsService = drawRepository2,
            errorMapper = analyticsTracker2,
            config = eventBus,
        )

        // Takes the same arguments as OrderSuccessViewModel plus the ProductOrderRepository in
        // playDataSource.
        modelClass.isAssignableFrom(SubscriptionOrderSuccessViewModel::class.java) -> SubscriptionOrderSuccessViewModel(
            applicationContext = context3,
            productOrderRepository = playDataSource,
            tokenService = ticketRepository,
            endpointService = sessionStore2,
            analyticsService = drawRepository2,
            errorMapper = analyticsTracker2,
            config = eventBus,
        )

        // The only branch that uses subscriptionStore, which holds the ApiClients and is passed
        // here as retailerRepository.
        modelClass.isAssignableFrom(ProductViewModel::class.java) -> ProductViewModel(
            productOrderRepository = playDataSource,
            retailerRepository = subscriptionStore,
            context = context3,
            config = eventBus,
        )


        // The ViewModels below take the dependencies held by BaseAppViewModelFactory

        modelClass.isAssignableFrom(HomeStateViewModel::class.java) ->
            HomeStateViewModel(
                configHolder,
                sessionService,
                apiClient,
                analyticsTracker,
                appService,
            )


        // From here on, arguments come only from members reached through BaseAppViewModelFactory, not
        // from the properties declared in this class, so their types follow that class.
        modelClass.isAssignableFrom(LoginViewModel::class.java) ->
            LoginViewModel(
                sessionService,
                analyticsTracker,
                appService,
                configHolder,
                errorMapper,
            )

        // From here down, the arguments are positional and their types come from
        // BaseAppViewModelFactory, so the compiler's type match is the only check on their order.
        // ForgotPasswordViewModel and ChangePasswordViewModel take the same four names in the same
        // order.
        modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) ->
            ForgotPasswordViewModel(
                sessionService,
                analyticsTracker,
                configHolder,
                errorMapper,
            )

        // Takes the same five names, in the same order, as LoginViewModel, preceded by context.
        // Here context resolves through BaseAppViewModelFactory; the context3 property is not read
        // in this half.
        modelClass.isAssignableFrom(PinEntryViewModel::class.java) ->
            PinEntryViewModel(
                context,
                sessionService,
                analyticsTracker,
                appService,
                configHolder,
                errorMapper,
            )

        // featureManager is reached through BaseAppViewModelFactory, as is every name in this
        // branch.
        modelClass.isAssignableFrom(LoginFormViewModel::class.java) ->
            LoginFormViewModel(
                configHolder,
                sessionService,
                featureManager,
            )

        // The order is sessionService, analyticsTracker, configHolder, appService, unlike
        // LoginViewModel, where appService comes before configHolder. Each list follows its own
        // constructor.
        modelClass.isAssignableFrom(FingerprintViewModel::class.java) ->
            FingerprintViewModel(
                sessionService,
                analyticsTracker,
                configHolder,
                appService,
            )

        // VideoViewModel, ChangedCredentialsViewModel, SpotlightViewModel and
        // HomeBlockExplanationViewModel each take analyticsTracker as their only argument.
        modelClass.isAssignableFrom(VideoViewModel::class.java) ->
            VideoViewModel(
                analyticsTracker,
            )

        // apiClient is reached through BaseAppViewModelFactory; this branch does not read the
        // authRepository property.
        modelClass.isAssignableFrom(MoreViewModel::class.java) ->
            MoreViewModel(
                apiClient,
                configHolder,
                analyticsTracker,
                appService,
            )

        // Nine positional arguments, led by walletStore. walletStore is reached through
        // BaseAppViewModelFactory, not the retailDataSource property that feeds the
        // walletRepository parameters above.
        modelClass.isAssignableFrom(WalletViewModel::class.java) ->
            WalletViewModel(
                walletStore,
                configHolder,
                tokenService,
                endpointService,
                featureManager,
                analyticsTracker,
                errorMapper,
                appService,
                sessionService,
            )

        // productOrderRepository and walletStore both resolve through BaseAppViewModelFactory, not
        // through this class's playDataSource and retailDataSource properties.
        modelClass.isAssignableFrom(DepositViewModel::class.java) ->
            DepositViewModel(
                context,
                productOrderRepository,
                walletStore,
                analyticsTracker,
                sessionService,
                configHolder,
                errorMapper,
            )

        // loginRepository resolves through BaseAppViewModelFactory, which received
        // loginRepository2 as its sixth constructor argument. SettingsViewModel uses the same
        // member.
        modelClass.isAssignableFrom(RationaleViewModel::class.java) ->
            RationaleViewModel(
                sessionService,
                analyticsTracker,
                featureManager,
                loginRepository,
            )

        // Needs only context and configHolder.
        modelClass.isAssignableFrom(UpgradeViewModel::class.java) ->
            UpgradeViewModel(
                context,
                configHolder,
            )

        // cmsRepository here is not the constructor parameter, which create cannot see. It
        // resolves through BaseAppViewModelFactory.
        modelClass.isAssignableFrom(EmergencyMessageViewModel::class.java) ->
            EmergencyMessageViewModel(
                cmsRepository,
                analyticsTracker,
            )

        // reviewHelper resolves through BaseAppViewModelFactory, not through the constructor
        // parameter.
        modelClass.isAssignableFrom(ReviewViewModel::class.java) ->
            ReviewViewModel(
                configHolder,
                reviewHelper,
                analyticsTracker,
            )

        // Takes configHolder and analyticsTracker, with configHolder first.
        modelClass.isAssignableFrom(PasswordExpiredViewModel::class.java) ->
            PasswordExpiredViewModel(
                configHolder,
                analyticsTracker,
            )

        // The same four arguments, in the same order, as ForgotPasswordViewModel.
        modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) ->
            ChangePasswordViewModel(
                sessionService,
                analyticsTracker,
                configHolder,
                errorMapper,
            )

        // Only analyticsTracker.
        modelClass.isAssignableFrom(ChangedCredentialsViewModel::class.java) ->
            ChangedCredentialsViewModel(
                analyticsTracker,
            )


        // Ten positional arguments, the most of any branch in this half. localeProvider resolves
        // through BaseAppViewModelFactory and not through this class's walletRepository property,
        // although that property also holds a LocaleProvider.
        modelClass.isAssignableFrom(ProfileViewModel::class.java) ->
            ProfileViewModel(
                context,
                analyticsTracker,
                apiClient,
                sessionService,
                localeProvider,
                endpointService,
                configHolder,
                errorMapper,
                tokenService,
                featureManager,
            )

        // Only analyticsTracker.
        modelClass.isAssignableFrom(SpotlightViewModel::class.java) ->
            SpotlightViewModel(
                analyticsTracker,
            )

        // configHolder is the single argument.
        modelClass.isAssignableFrom(NotCompatibleViewModel::class.java) ->
            NotCompatibleViewModel(
                configHolder,
            )

        // Only analyticsTracker.
        modelClass.isAssignableFrom(HomeBlockExplanationViewModel::class.java) ->
            HomeBlockExplanationViewModel(
                analyticsTracker,
            )

        // Shares loginRepository with RationaleViewModel, and apiClient with MoreViewModel and
        // ProfileViewModel.
        modelClass.isAssignableFrom(SettingsViewModel::class.java) ->
            SettingsViewModel(
                sessionService,
                analyticsTracker,
                loginRepository,
                apiClient,
                configHolder,
            )

        // tokenService and endpointService here are reached through BaseAppViewModelFactory. They
        // are not the ticketRepository and sessionStore2 properties that the upper half passes
        // under the same parameter names.
        modelClass.isAssignableFrom(AccountMenuItemSubMenuViewModel::class.java) ->
            AccountMenuItemSubMenuViewModel(
                sessionService,
                tokenService,
                analyticsTracker,
                endpointService,
                errorMapper,
                configHolder,
            )

        // The same three arguments, in the same order, as Auth0MfaViewModel and
        // ScanTicketLoginViewModel.
        modelClass.isAssignableFrom(SettingsVerifyAgeViewModel::class.java) ->
            SettingsVerifyAgeViewModel(
                analyticsTracker,
                sessionService,
                configHolder,
            )

        // identityRepository resolves through BaseAppViewModelFactory, as the constructor parameter
        // of the same name is not visible here.
        modelClass.isAssignableFrom(VerifyAgeViewModel::class.java) -> VerifyAgeViewModel(
            analyticsTracker,
            identityRepository,
            errorMapper,
            configHolder,
        )


        // Matches the SettingsVerifyAgeViewModel branch argument for argument.
        modelClass.isAssignableFrom(Auth0MfaViewModel::class.java) ->
            Auth0MfaViewModel(
                analyticsTracker,
                sessionService,
                configHolder,
            )

        // productOrderRepository resolves through BaseAppViewModelFactory, as in the
        // DepositViewModel branch.
        modelClass.isAssignableFrom(ReadBarcodeViewModel::class.java) ->
            ReadBarcodeViewModel(
                analyticsTracker,
                sessionService,
                productOrderRepository,
                errorMapper,
            )

        // The same three arguments, in the same order, as Auth0MfaViewModel.
        modelClass.isAssignableFrom(ScanTicketLoginViewModel::class.java) ->
            ScanTicketLoginViewModel(
                analyticsTracker,
                sessionService,
                configHolder,
            )

        // The only branch that uses networkMonitor, which is reached through
        // BaseAppViewModelFactory. This TicketScanViewModel is not the ScanTicketViewModel built
        // near the top of create.
        modelClass.isAssignableFrom(TicketScanViewModel::class.java) ->
            TicketScanViewModel(
                context,
                errorMapper,
                endpointService,
                sessionService,
                networkMonitor,
                configHolder,
            )

        // appStartTracker is reached through BaseAppViewModelFactory. appStartTracker2 is only
        // forwarded to that class's constructor.
        modelClass.isAssignableFrom(NotificationMigrationViewModel::class.java) ->
            NotificationMigrationViewModel(
                analyticsTracker,
                appStartTracker,
            )

        // The splash view model is made by the component's splash factory, which holds its services.
        modelClass.isAssignableFrom(app.feature.SplashViewModel::class.java) ->
            nl.jalsatra.android.core.NloApplication.appComponent.getPreferences().create(modelClass)

        else -> throw IllegalArgumentException("NeedsVerification ViewModel class: ${modelClass.name}")
    } as T

}
