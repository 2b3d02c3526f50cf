/*
 * Lets app.settings code use config.ConfigHolder as ConfigHolder, generic parameter included.
 */
package app.settings

typealias ConfigHolder<T> = config.ConfigHolder<T>
