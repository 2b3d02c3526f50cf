package app.repository

import app.tracking.AppService
import nl.jalsatra.android.core.api.cms.CmsApi

/**
 * Content Management System
 */
class CmsRepository(private val cmsApi: CmsApi, appService: AppService) {

    private val version = "3.36.1"

}
