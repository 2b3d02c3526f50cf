/*
 * Short names in the keyboard package for the app.keyboard listener and helper types.
 */
package keyboard

typealias KeyboardListener = app.keyboard.KeyboardListener
typealias KeyboardPreDrawListener = app.keyboard.PreDrawListener
typealias TransitionState = app.keyboard.KeyboardEvent
typealias WindowRoot = app.keyboard.KeyboardHelper
