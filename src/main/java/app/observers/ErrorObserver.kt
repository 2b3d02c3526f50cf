/*
 * Makes the shared observers.ErrorObserver type available under the app.observers package name.
 */
package app.observers

typealias ErrorObserver = observers.ErrorObserver
