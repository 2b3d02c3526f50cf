/*
 * Lets code in bl name errors.CustomError as ErrorBodyAndStatus, one and the same type.
 */
package bl

typealias ErrorBodyAndStatus = errors.CustomError
