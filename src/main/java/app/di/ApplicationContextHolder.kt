/*
 * Holds the Application's base context, read once at construction.
 */
package app.di

import android.app.Application
import android.content.Context

class ApplicationContextHolder(application: Application) {
    val context: Context = application.baseContext
}
