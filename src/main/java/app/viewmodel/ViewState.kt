/*
 * Screen state a view model reports: loading, content, or error.
 */
package app.viewmodel

enum class ViewState {
    Loading, Content, Error
}
