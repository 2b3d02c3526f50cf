/*
 * Three label display styles: a switch, a link or a plain label.
 */
package app.ui

enum class LabelStyle {
    Switch,
    Link,
    Label
}
