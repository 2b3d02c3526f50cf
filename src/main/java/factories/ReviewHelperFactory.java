/*
 * Supplies a new ReviewHelper built from the context provider on each get call, after getClass
 * makes a null module fail with a NullPointerException.
 */
package factories;

import android.content.Context;
import app.tracking.ReviewHelper;
import httpconfig.HttpModule;
import javax.inject.Provider;

/** The ReviewHelper (in-app review prompt). */
@SuppressWarnings("rawtypes")
public final class ReviewHelperFactory implements Provider {
    private final HttpModule module;
    private final Provider context;

    public ReviewHelperFactory(HttpModule module, Provider context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public Object get() {
        module.getClass();
        return new ReviewHelper((Context) context.get());
    }
}
