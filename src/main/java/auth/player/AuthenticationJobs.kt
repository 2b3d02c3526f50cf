/*
 * RxAuthenticationApi's Single.create and Completable.create blocks call these top-level functions
 * from their coroutines, passing the RxAuthenticationApi for its endpoint service and client, and
 * the emitter to signal. ChangePasswordJob makes its request itself. The other public functions
 * forward to AuthenticationApi continuations, to the login coroutines through a fresh v1() client,
 * or to passwordChangeLinkFetch and mfaSettingsFetch. The passwordChangeLink helpers at the end
 * turn each outcome of a link fetch into one emitter call.
 */
package auth.player

import config.model.EndpointConfig
import errors.CustomError
import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import nl.jalsatra.android.core.openapi.player.models.MfaSettings
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset

// The jobs that RxAuthenticationApi starts on Dispatchers.Default: each runs its request on the
// calling thread and hands one outcome to the emitter on the main dispatcher.

private fun RxAuthenticationApi.v1() = AuthenticationApi(endpointService, client)

/**
 * Each call launches a new coroutine in a new scope that nothing keeps. The block is queued for
 * the main thread and can't be cancelled from here.
 */
private fun onMain(block: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch { block() }
}

/** Client and server failures carry the server's body and status; anything else is passed on. */
private fun mapped(e: Exception): Throwable = when (e) {
    is ClientException -> CustomError.from(e)
    is ServerException -> CustomError.from(e)
    else -> e
}

/**
 * Runs the request on the calling thread and signals the emitter once. On any Exception it logs
 * it, posts the mapped error and returns early. Otherwise it posts completion.
 */
fun ChangePasswordJob(api: RxAuthenticationApi, accessToken: String, request: PasswordChangeRequest, emitter: CompletableEmitter) {
    try {
        // The passwords client is built per call, so the base path follows the environment that is
        // current when the job runs.
        PasswordsApi(EndpointConfig.getPlayerBasePath(api.endpointService.environment()), api.client).changePassword(accessToken, request)
    } catch (e: Exception) {
        Logger.log(e)
        onMain { emitter.onError(mapped(e)) }
        // Without this return, onComplete would also be queued after onError for the same emitter.
        return
    }
    onMain { emitter.onComplete() }
}

/** A PIN change is a login with the stored credentials that swaps the PIN's secret. */
fun ChangePincodeJob(api: RxAuthenticationApi, request: MobileReLoginRequest, emitter: SingleEmitter<MobileLoginResponse>, pincode: String?) =
    ReLoginWithSecretCoroutine(api, request, emitter, pincode)

/**
 * This and MfaSettingsFetch only rename the lowercase helper, passing the arguments through
 * unchanged.
 */
fun PasswordChangeLinkFetch(api: RxAuthenticationApi, token: String, emitter: SingleEmitter<PasswordChangeLink>) =
    passwordChangeLinkFetch(api, token, emitter)

fun MfaSettingsFetch(api: RxAuthenticationApi, token: String, emitter: SingleEmitter<MfaSettings>) =
    mfaSettingsFetch(api, token, emitter)

/**
 * v1() builds a new AuthenticationApi from the api's endpoint service and client on every call, so
 * nothing is shared between requests.
 */
fun LoginWithSecretCoroutine(api: RxAuthenticationApi, request: MobileLoginRequest, emitter: SingleEmitter<MobileLoginResponse>) =
    loginWithSecretCoroutine(api.v1(), request, emitter)

/**
 * A null secret is sent on as an empty string by orEmpty(). ChangePincodeJob comes through here
 * with the pincode in the secret's place.
 */
fun ReLoginWithSecretCoroutine(api: RxAuthenticationApi, request: MobileReLoginRequest, emitter: SingleEmitter<MobileLoginResponse>, secret: String?) =
    reLoginWithSecretCoroutine(api.v1(), request, emitter, secret.orEmpty())

/**
 * This and the two MFA functions below build a continuation of AuthenticationApi with a fresh v1()
 * client and call its run() straight away.
 */
fun ResetPasswordContinuation(api: RxAuthenticationApi, request: RequestPasswordReset, emitter: CompletableEmitter) =
    AuthenticationApi.ResetPasswordContinuation(api.v1(), request, emitter).run()

fun SetMfaDisabledContinuation(api: RxAuthenticationApi, token: String, emitter: CompletableEmitter) =
    AuthenticationApi.SetMfaDisabledContinuation(api.v1(), token, emitter).run()

fun SetMfaEnabledContinuation(api: RxAuthenticationApi, token: String, emitter: SingleEmitter<MfaEnableResponse>) =
    AuthenticationApi.SetMfaEnabledContinuation(api.v1(), token, emitter).run()

/**
 * Client and server failures reach the subscriber as CustomError built from the exception.
 * passwordChangeLinkUnknownError below hands any other exception on as it is.
 */
internal fun passwordChangeLinkClientError(emitter: SingleEmitter<PasswordChangeLink>, e: ClientException) = emitter.onError(CustomError.from(e))

internal fun passwordChangeLinkServerError(emitter: SingleEmitter<PasswordChangeLink>, e: ServerException) = emitter.onError(CustomError.from(e))

internal fun passwordChangeLinkUnknownError(emitter: SingleEmitter<PasswordChangeLink>, e: Exception) = emitter.onError(e)

internal fun passwordChangeLinkSuccess(emitter: SingleEmitter<PasswordChangeLink>, link: PasswordChangeLink) = emitter.onSuccess(link)
