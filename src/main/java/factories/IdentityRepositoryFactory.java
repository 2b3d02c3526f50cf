/*
 * Builds an IdentityRepository for each get call: an IdentityApi is made from the endpoint service
 * and HTTP client, then passed into the repository with the context, Moshi and session service.
 */
package factories;

import android.content.Context;
import app.repository.IdentityRepository;
import app.tracking.EndpointService;
import app.tracking.SessionService;
import auth.player.IdentityApi;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import providers.SharedModule;

/** The IdentityRepository (age verification) over the identity API. */
@SuppressWarnings("rawtypes")
public final class IdentityRepositoryFactory implements Provider {
    private final SharedModule module;
    private final Provider client;
    private final Provider context;
    private final Provider moshi;
    private final Provider sessionService;
    private final Provider endpointService;

    /**
     * The providers come in the order client, context, moshi, session, endpoint, not the order get
     * uses them; each is cast only on use, so a provider passed in the wrong position fails later
     * in get with a ClassCastException.
     */
    public IdentityRepositoryFactory(SharedModule module, Provider client, Provider context, Provider moshi, Provider sessionService, Provider endpointService) {
        this.module = module;
        this.client = client;
        this.context = context;
        this.moshi = moshi;
        this.sessionService = sessionService;
        this.endpointService = endpointService;
    }

    @Override
    public Object get() {
        module.getClass();
        return new IdentityRepository(new IdentityApi((EndpointService) endpointService.get(), (OkHttpClient) client.get()),
                (Context) context.get(), (Moshi) moshi.get(), (SessionService) sessionService.get());
    }
}
