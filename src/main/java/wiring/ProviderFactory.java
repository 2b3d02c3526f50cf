/*
 * Builds either the splash view-model factory or the TokenService from three delegate providers,
 * picked by switchId. The two cases do not read the slots in the same order. For id 2, first is
 * the ConfigService, second the AccountService and third the CmsRepository, and they are passed to
 * the constructor in reverse. For id 3 the slots hold the OkHttpClient, SessionService and
 * EndpointService, passed in order. Each get() builds a new object.
 */
package wiring;

import app.repository.CmsRepository;
import app.tracking.EndpointService;
import app.tracking.SessionService;
import app.tracking.TokenService;
import app.viewmodel.SplashViewModelFactory;
import javax.inject.Provider;
import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.core.data.service.ConfigService;
import okhttp3.OkHttpClient;

/** switchId 2: the splash screen's view-model factory; 3: the TokenService. */
@SuppressWarnings("rawtypes")
public final class ProviderFactory implements Provider {
    private final Object module;
    private final Provider first;
    private final Provider second;
    private final Provider third;
    private final int switchId;

    public ProviderFactory(Object module, Provider first, Provider second, Provider third, int switchId) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (switchId) {
            case 2:
                return new SplashViewModelFactory((CmsRepository) third.get(), (AccountService) second.get(), (ConfigService) first.get());
            case 3:
                return new TokenService((OkHttpClient) first.get(), (SessionService) second.get(), (EndpointService) third.get());
            default:
                throw new AssertionError(switchId);
        }
    }
}
