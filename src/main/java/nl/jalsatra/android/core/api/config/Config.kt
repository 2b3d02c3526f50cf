/*
 * Config is another name for the app's config model.
 */
package nl.jalsatra.android.core.api.config

typealias Config = config.model.AppConfig
