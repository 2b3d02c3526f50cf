/*
 * Gives app.configuration code the shared config.ConfigHolder type under the same name.
 */
package app.configuration

typealias ConfigHolder<T> = config.ConfigHolder<T>
