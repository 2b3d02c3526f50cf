/*
 * Four aliases for the same EndpointConfig object, so code under any of these names reaches the
 * same URL helpers.
 */
package config.model

typealias EndpointConfig = config.EndpointConfig
typealias GatewayConfig = config.EndpointConfig
typealias GatewayUrls = config.EndpointConfig
typealias ServerEndpoints = config.EndpointConfig
