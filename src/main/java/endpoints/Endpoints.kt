/*
 * Offers the app's EndpointService under this package and the player base path as a function.
 */
package endpoints

import config.ServerEndPoint
import config.playerBasePath

typealias EndpointService = app.tracking.EndpointService

fun ServerEndPoint.getPlayerBasePath(): String = playerBasePath
