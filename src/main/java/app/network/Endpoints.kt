/*
 * Function-style access to a server end point's gateway API URL and player base path.
 */
package app.network

import config.ServerEndPoint
import config.gatewayApiUrl
import config.playerBasePath

fun getGatewayApiUrl(endPoint: ServerEndPoint): String = endPoint.gatewayApiUrl

fun getPlayerBasePath(endPoint: ServerEndPoint): String = endPoint.playerBasePath
