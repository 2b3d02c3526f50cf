/*
 * Lets the error package use CustomError under the name ApiError.
 */
package error

typealias ApiError = errors.CustomError
