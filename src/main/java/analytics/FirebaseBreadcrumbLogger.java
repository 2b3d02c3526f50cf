/*
 * Forwards analytics events to a breadcrumb log. A receiver is set through setReceiver, and
 * logEvent turns each event into a JSON string of its name and Bundle parameters, prefixes it with
 * "$A$:" and passes it to that receiver. Events logged while no receiver is set are dropped
 * without a trace.
 */
package analytics;

import android.os.Bundle;

import breadcrumbs.BreadcrumbLogger;
import breadcrumbs.BreadcrumbRegistrar;

import logging.LoggerRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseBreadcrumbLogger implements EventLogger, BreadcrumbRegistrar {
	public BreadcrumbLogger receiver;

	/**
	 * Produces {"name": name, "parameters": {...}}, copying every Bundle key and its value into
	 * the parameters object.
	 */
	public static String serializeEvent(Bundle bundle, String name) throws JSONException {
		JSONObject event = new JSONObject();
		JSONObject parameters = new JSONObject();
		for (String key : bundle.keySet()) {
			parameters.put(key, bundle.get(key));
		}
		event.put("name", name);
		event.put("parameters", parameters);
		return event.toString();
	}

	@Override // analytics.EventLogger
	public final void logEvent(Bundle bundle, String name) {
		// Reads the field once, so the null check and the call use the same receiver even if
		// setReceiver runs in between.
		BreadcrumbLogger receiver = this.receiver;
		if (receiver != null) {
			try {
				receiver.log("$A$:" + serializeEvent(bundle, name));
			} catch (JSONException e) {
				LoggerRegistry.DEFAULT.warn("Unable to serialize Firebase Analytics event to breadcrumb.", null);
			}
		}
	}

	@Override // breadcrumbs.BreadcrumbRegistrar
	public final void setReceiver(BreadcrumbLogger breadcrumbLogger) {
		this.receiver = breadcrumbLogger;
		LoggerRegistry.DEFAULT.debug("Registered Firebase Analytics event receiver for breadcrumbs", null);
	}
}
