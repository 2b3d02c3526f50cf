/*
 * Builds a new PerformanceMonitor on each get call from seven injected providers. The constructor
 * stores each module or source as a typed provider, and get asks each provider for one value in
 * field order and passes them to the PerformanceMonitor constructor. The providers are queried
 * again on every call, so whether monitors share dependencies is up to them.
 */
package performance;

import events.LogEvent;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import transport.Transport;

import session.SessionProvider;

import config.AppSettings;

import inject.Provider;

import deferred.Lazy;

import time.Clock;

import modules.ApplicationModule;
import modules.CpuModule;

import metrics.CpuCollector;

import cache.ConfigCache;

import remoteconfig.RemoteConfigSource;

import delivery.TransportModule;

import sources.EventSource;

public final class PerformanceFactory implements Provider {
	public final Provider<AppSettings> appSettingsProvider;
	public final Provider<Lazy<LogEvent>> eventProvider;
	public final Provider<Clock> clockProvider;
	public final Provider<Lazy<Transport>> transportProvider;
	public final Provider<RemoteConfigManager> remoteConfigProvider;
	public final Provider<CpuCollector> cpuCollectorProvider;
	public final Provider<SessionManager> sessionManagerProvider;

	public PerformanceFactory(
		ApplicationModule applicationModule,
		TransportModule transportModule,
		ConfigCache configCache,
		EventSource eventSource,
		RemoteConfigSource remoteConfigSource,
		CpuModule cpuModule,
		SessionProvider sessionProvider
	) {
		// Pairing is only by position: for example, configCache becomes the Clock provider and
		// eventSource the Transport provider.
		this.appSettingsProvider = applicationModule;
		this.eventProvider = transportModule;
		this.clockProvider = configCache;
		this.transportProvider = eventSource;
		this.remoteConfigProvider = remoteConfigSource;
		this.cpuCollectorProvider = cpuModule;
		this.sessionManagerProvider = sessionProvider;
	}

	@Override
	public final Object get() {
		// A provider yielding another type fails at its cast with ClassCastException, but the type
		// argument of the two Lazy values is not checked.
		AppSettings appSettings = (AppSettings) this.appSettingsProvider.get();
		Lazy<LogEvent> eventLazy = (Lazy<LogEvent>) this.eventProvider.get();
		Clock clock = (Clock) this.clockProvider.get();
		Lazy<Transport> transportLazy = (Lazy<Transport>) this.transportProvider.get();
		RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.remoteConfigProvider.get();
		CpuCollector cpuCollector = (CpuCollector) this.cpuCollectorProvider.get();
		SessionManager sessionManager = (SessionManager) this.sessionManagerProvider.get();
		return new PerformanceMonitor(appSettings, eventLazy, clock, transportLazy, remoteConfigManager, cpuCollector, sessionManager);
	}
}
