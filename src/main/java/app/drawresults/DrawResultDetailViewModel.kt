/*
 * Holds a single DrawResult for a detail screen and adds no logic.
 */
package app.drawresults

import androidx.lifecycle.ViewModel
import nl.jalsatra.android.core.openapi.models.DrawResult

class DrawResultDetailViewModel(val draw: DrawResult) : ViewModel()
