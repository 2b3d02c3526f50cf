/*
 * Exposes config.ConfigHolder under the settings package, with the same type parameter.
 */
package settings

typealias ConfigHolder<T> = config.ConfigHolder<T>
