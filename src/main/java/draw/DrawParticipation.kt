package draw

import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawStatusType

/** Tickets can still join the draw: its sales are open. */
fun Draw.canBeParticipatedIn(): Boolean = drawStatus == DrawStatusType.OPEN_FOR_SALES
