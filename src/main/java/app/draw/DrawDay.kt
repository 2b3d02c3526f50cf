/*
 * Wraps the list of draw results that belong to one draw day.
 */
package app.draw

import nl.jalsatra.android.core.openapi.models.DrawResult

data class DrawDay(val drawDetails: List<DrawResult>)
