package app.repository

import app.ui.state.UiState
import io.reactivex.Single
import nl.jalsatra.android.core.api.cms.homepage.HomePage

/**
 * Wraps the response in a [UiState]
 */
fun Single<HomePage>.wrapHomePageStateIfNecessary(): Single<UiState<HomePage>> =
    map<UiState<HomePage>> { UiState.Success(it) }
