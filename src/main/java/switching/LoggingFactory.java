/*
 * Makes a new HTTP logging interceptor on each get(), set to log request and response lines,
 * headers and full bodies. The module is read only so that a null module fails at once.
 */
package switching;

import app.di.NetworkModule;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

/** The logging interceptor of the clients outside production: whole bodies. */
@SuppressWarnings("rawtypes")
public final class LoggingFactory implements Provider {
    private final NetworkModule module;

    public LoggingFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }
}
