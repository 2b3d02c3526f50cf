/*
 * Exposes config.ConfigHolder under the subjects package, with its type parameter.
 */
package subjects

typealias ConfigHolder<T> = config.ConfigHolder<T>
