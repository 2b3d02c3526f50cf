/*
 * Exposes player identity-provider calls as RxJava Single and Completable values, each doing its
 * work in a coroutine on the default dispatcher. auth0loginByJwt does the whole request inline: it
 * builds an IdentityProviderApi for the current environment's player base path, calls it, and
 * signals the outcome back on the main dispatcher. Every other method launches a coroutine that
 * constructs a job object from this instance, its arguments and the emitter, and leaves signalling
 * to that object. The constructor properties are public, so objects given this instance can read
 * the endpoint service and HTTP client.
 */
package auth.player

import app.tracking.EndpointService
import bl.ErrorBodyAndStatus
import config.model.EndpointConfig
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import nl.jalsatra.android.core.openapi.player.models.MfaSettings
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByToken
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByTokenResponse
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import okhttp3.OkHttpClient
import rp.Logger

/**
 * Holds the two inputs every request needs: the endpoint service that reports the current
 * environment, and the OkHttp client used for the generated API.
 */
class RxAuthenticationApi(
    val endpointService: EndpointService,
    val client: OkHttpClient
) {

    // region login jwt

    fun auth0loginByJwt(token: String): Single<PlayerAuthenticateByTokenResponse> {
        // Every subscriber triggers a separate request. Disposing the Single cancels a job that
        // has not started yet; a result or error arriving after disposal is dropped.
        return Single.create { emitter ->
            val job = CoroutineScope(Dispatchers.Default).launch {
                // Stays null whenever any catch branch runs, so the success block below is skipped
                // and each subscription emits either one error or one success.
                var result: PlayerAuthenticateByTokenResponse? = null

                try {
                    // The API is rebuilt per subscription, so a change of environment takes effect
                    // on the next call without recreating this class.
                    val api = IdentityProviderApi(
                        EndpointConfig.getPlayerBasePath(endpointService.environment()),
                        client = client
                    )

                    // The raw token is wrapped in the request model; no validation is done here,
                    // so an empty or invalid token surfaces only as a ClientException or
                    // ServerException from the server.
                    result = api.loginByJwt(
                        PlayerAuthenticateByToken(token)
                    )
                } catch (e: ClientException) {
                    // Client and server failures are logged and converted with
                    // ErrorBodyAndStatus.from, so subscribers receive that wrapper rather than the
                    // generated exception; these catches must stay ahead of the generic Exception
                    // catch to be reached.
                    Logger.error(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        // tryOnError, unlike onError, does not forward the error to the global
                        // RxJava error handler when the subscriber has already disposed.
                        emitter.tryOnError(
                            ErrorBodyAndStatus.from(e)
                        )
                    }
                } catch (e: ServerException) {
                    Logger.error(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(
                            ErrorBodyAndStatus.from(e)
                        )
                    }
                } catch (e: Exception) {
                    // Any other failure, such as a network or parsing error, is passed to
                    // subscribers unchanged after logging.
                    Logger.error(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(
                            e
                        )
                    }
                }

                // Success is delivered on the main dispatcher, so downstream operators start on
                // the main thread unless they switch schedulers.
                result?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onSuccess(it)
                    }
                }
            }
            // Only this method registers a cancellable; the other methods below launch coroutines
            // that keep running after disposal.
            emitter.setCancellable { job.cancel() }
        }
    }

    // endregion

    // region change password

    fun changePassword(
        accessToken: String,
        changePasswordRequest: PasswordChangeRequest
    ): Completable {
        return Completable.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // The job object receives this instance and the emitter, so completion or error of
                // the Completable depends entirely on what that object does.
                ChangePasswordJob(
                    this@RxAuthenticationApi,
                    accessToken,
                    changePasswordRequest,
                    emitter
                )
            }
        }
    }

    // endregion

    // region change pincode

    fun changePincode(
        mobileReLoginRequest: MobileReLoginRequest,
        pincode: String?
    ): Single<MobileLoginResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // The nullable pincode is forwarded as given; a null value is not rejected here.
                ChangePincodeJob(
                    this@RxAuthenticationApi,
                    mobileReLoginRequest,
                    emitter,
                    pincode
                )
            }
        }
    }

    // endregion

    // region change password link

    fun getChangeAuth0PasswordLink(playerToken: String): Single<PasswordChangeLink> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // The player token is passed straight to the fetch object, which must emit the
                // link or an error.
                PasswordChangeLinkFetch(
                    this@RxAuthenticationApi,
                    playerToken,
                    emitter
                )
            }
        }
    }

    // endregion

    // region mfa settings

    fun isMfaEnabled(token: String): Single<MfaSettings> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // Despite the method name, the Single yields the full MfaSettings model rather
                // than a boolean.
                MfaSettingsFetch(
                    this@RxAuthenticationApi,
                    token,
                    emitter
                )
            }
        }
    }

    // endregion

    // region login using secret

    fun loginWithSecret(
        mobileLoginRequest: MobileLoginRequest
    ): Single<MobileLoginResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // Unlike the re-login variant, no separate secret argument is taken; everything
                // comes from the request model.
                LoginWithSecretCoroutine(
                    this@RxAuthenticationApi,
                    mobileLoginRequest,
                    emitter
                )
            }
        }
    }

    // endregion

    // region re-login using secret

    fun reLoginWithSecret(
        mobileReLoginRequest: MobileReLoginRequest,
        secret: String?
    ): Single<MobileLoginResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // The nullable secret is forwarded alongside the request without checking it here.
                ReLoginWithSecretCoroutine(
                    this@RxAuthenticationApi,
                    mobileReLoginRequest,
                    emitter,
                    secret
                )
            }
        }
    }

    // endregion

    // region reset password

    fun resetPassword(
        requestPasswordReset: RequestPasswordReset
    ): Completable {
        return Completable.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // No access token is passed, only the reset request model.
                ResetPasswordContinuation(
                    this@RxAuthenticationApi,
                    requestPasswordReset,
                    emitter
                )
            }
        }
    }

    // endregion

    // region set mfa disabled

    fun setMfaDisabled(token: String): Completable {
        return Completable.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // Completes without a value, unlike setMfaEnabled, which returns an
                // MfaEnableResponse.
                SetMfaDisabledContinuation(
                    this@RxAuthenticationApi,
                    token,
                    emitter
                )
            }
        }
    }

    // endregion

    // region set mfa enabled

    fun setMfaEnabled(
        token: String
    ): Single<MfaEnableResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // Disposing the Single does not cancel this coroutine, because no cancellable is
                // set on the emitter.
                SetMfaEnabledContinuation(
                    this@RxAuthenticationApi,
                    token,
                    emitter
                )
            }
        }
    }

    // endregion
}
