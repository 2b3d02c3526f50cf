/*
 * Holds the CMS API and a fixed version string for the CMS configuration.
 */
package app.repository

import app.tracking.AppService
import nl.jalsatra.android.core.api.cms.CmsApi

/**
 * Content Management System
 */
class CmsConfigRepository(val cmsApi: CmsApi, appService: AppService) {

    val version = "3.36.1"

}
