/*
 * Builds one PerformanceMonitor provider from a PerformanceFactory that receives seven module
 * objects, each created from the same AppContext, and stores the result of scope.Providers.provide
 * in the public component field.
 */
package app.bootstrap;

import cache.ConfigCache;
import core.AppContext;
import events.EventSource;
import inject.Provider;
import modules.ApplicationModule;
import modules.CpuModule;
import performance.PerformanceFactory;
import performance.PerformanceMonitor;
import remoteconfig.RemoteConfigSource;
import session.SessionProvider;
import transport.TransportModule;

public final class AppGraph {
	public Provider<PerformanceMonitor> component;

	/**
	 * Empty nested type with no fields or methods.
	 */
	public static final class Marker {
	}

	public AppGraph(final AppContext application) {
		this.component = scope.Providers.provide(new PerformanceFactory(new ApplicationModule(application),
				new TransportModule(application, 4),
				new ConfigCache(application), new EventSource(application), new RemoteConfigSource(application),
				new CpuModule(application, 5), new SessionProvider(application, 4)));
	}
}
