/*
 * Makes FeatureManager usable as FeatureService in the services package.
 */
package services

typealias FeatureService = app.tracking.FeatureManager
