/*
 * Gives the navigation click listener a second name in this package.
 */
package app.home

typealias BackNavigationListener = navigation.NavigationClickListener
