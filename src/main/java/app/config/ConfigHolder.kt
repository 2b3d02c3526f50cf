/*
 * Gives app.config code the shared config.ConfigHolder type under the same name.
 */
package app.config

typealias ConfigHolder<T> = config.ConfigHolder<T>
