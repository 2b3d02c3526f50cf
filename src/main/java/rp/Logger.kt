/*
 * Makes logging.Logger usable under the rp package name.
 */
package rp

typealias Logger = logging.Logger
