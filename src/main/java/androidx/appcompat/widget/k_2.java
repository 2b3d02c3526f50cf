/*
 * One provider class serves two bindings, chosen by the switchId given at construction. Id 5 wraps
 * the provided AccountService's account page subject in a ConfigHolder. Id 6 returns the private
 * shared preferences file "preferences" of the provided Context. The single provider must supply
 * the type that matches the switchId, or the cast fails.
 */
package androidx.appcompat.widget;

import android.content.Context;
import config.ConfigHolder;
import javax.inject.Provider;
import nl.jalsatra.android.core.data.service.AccountService;

/** Component provider: switchId 5 the account page holder, 6 the app's shared preferences. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 implements Provider {
    private final int switchId;
    private final Object module;
    private final Provider provider;

    public k_2(int switchId, Object module, Provider provider) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (switchId) {
            case 5:
                return new ConfigHolder(((AccountService) provider.get()).getAccountPageSubject());
            case 6:
                return ((Context) provider.get()).getSharedPreferences("preferences", Context.MODE_PRIVATE);
            default:
                // Any other switchId is a wiring error and throws an AssertionError carrying the
                // id.
                throw new AssertionError(switchId);
        }
    }
}
