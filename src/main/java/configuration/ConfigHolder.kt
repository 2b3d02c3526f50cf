/*
 * Lets code in this package use config.ConfigHolder under its own package name.
 */
package configuration

typealias ConfigHolder<T> = config.ConfigHolder<T>
