/*
 * Lets callers refer to the Logger object under the name AppLog.
 */
package logging

typealias AppLog = Logger
