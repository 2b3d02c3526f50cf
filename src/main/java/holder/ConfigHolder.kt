/*
 * Makes config.ConfigHolder reachable in the holder package by its short name.
 */
package holder

typealias ConfigHolder<T> = config.ConfigHolder<T>
