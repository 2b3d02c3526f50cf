/*
 * Exposes config.ConfigHolder under the store package, with its type parameter.
 */
package store

typealias ConfigHolder<T> = config.ConfigHolder<T>
