/*
 * Observer callback that forwards each emitted URL string unchanged to the given StringCallback.
 */
package app.draw2

import app.listeners.StringCallback

class OpenUrlFunction(private val urlListener: StringCallback) : (String) -> Unit {

    override fun invoke(url: String) {
        urlListener.accept(url)
    }
}
