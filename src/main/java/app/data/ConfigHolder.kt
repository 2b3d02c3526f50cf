/*
 * Gives app.data code the shared config.ConfigHolder type under the same name.
 */
package app.data

typealias ConfigHolder<T> = config.ConfigHolder<T>
