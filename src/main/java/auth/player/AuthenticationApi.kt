/*
 * Runs three blocking player-service calls (password reset request, MFA reset, MFA enable) and
 * reports each outcome to an RxJava emitter. Each continuation's run() builds a fresh generated
 * API client from the current endpoint's player base path and the shared OkHttpClient, then makes
 * the call on the calling thread. Each outcome is handed to the emitter by a coroutine launched on
 * the Main dispatcher. ClientException and ServerException are logged and converted with
 * CustomError.from before onError; any other Exception is logged and passed on unchanged.
 */
package auth.player

import endpoints.EndpointService
import endpoints.getPlayerBasePath
import errors.CustomError
import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MfaEnableRequest
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import okhttp3.OkHttpClient

/**
 * Holds the endpoint service and HTTP client that every nested continuation reads through its
 * authApi reference, so all requests share one OkHttpClient.
 */
class AuthenticationApi(
    val endpointService: EndpointService,
    val client: OkHttpClient
) {

    /**
     * Requests a password reset for the given body and signals the Completable emitter; run()
     * returns only after the network call has finished or thrown.
     */
    class ResetPasswordContinuation(
        private val authApi: AuthenticationApi,
        private val reset: RequestPasswordReset,
        private val emitter: CompletableEmitter
    ) {
        fun run() {
            try {
                // The base path is read on every run, so a change of current endpoint takes effect
                // on the next request without rebuilding AuthenticationApi.
                val api = PasswordsApi(
                    authApi.endpointService.currentEndpoint().getPlayerBasePath(),
                    authApi.client
                )
                // The result of the call is not kept; success is judged only by the absence of an
                // exception.
                api.requestPasswordReset(reset, null)
            } catch (e: ClientException) {
                Logger.log(e)
                // Each launch uses a new CoroutineScope that is not tied to any lifecycle, so the
                // posted emitter call runs even if the caller has gone away.
                CoroutineScope(Dispatchers.Main).launch {
                    ResetPasswordClientErrorCoroutine(emitter, e).run()
                }
            } catch (e: ServerException) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                ResetPasswordServerErrorCoroutine(emitter, e).run()
                }
            } catch (e: Exception) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }

            // Completion is posted in every case; after an error the emitter ignores it
            CoroutineScope(Dispatchers.Main).launch {
                ResetPasswordCompleteCoroutine(emitter).run()
            }
        }

        /**
         * An inner class, although run() uses only its own constructor parameters and not the
         * enclosing continuation.
         */
        inner class ResetPasswordClientErrorCoroutine(
            private val emitter: CompletableEmitter,
            private val e: ClientException
        ) {
            fun run() {
                val error = CustomError.from(e)
                emitter.onError(error)
            }
        }

        inner class ResetPasswordServerErrorCoroutine(
            private val emitter: CompletableEmitter,
            private val e: ServerException
        ) {
            fun run() {
                val error = CustomError.from(e)
                emitter.onError(error)
            }
        }

        inner class ResetPasswordCompleteCoroutine(
            private val emitter: CompletableEmitter
        ) {
            fun run() {
                emitter.onComplete()
            }
        }
    }

    /**
     * Resets MFA for userId through the identity-provider API and signals the Completable emitter,
     * with the same error split as the password reset.
     */
    class SetMfaDisabledContinuation(
        private val authApi: AuthenticationApi,
        private val userId: String,
        private val emitter: CompletableEmitter
    ) {
        fun run() {
            try {
                val idpApi = IdentityProviderApi(
                    authApi.endpointService.currentEndpoint().getPlayerBasePath(),
                    authApi.client
                )
                // The return value of mfaReset is discarded; only a thrown exception counts as
                // failure.
                idpApi.mfaReset(userId)
            } catch (e: ClientException) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    SetMfaDisabledClientErrorContinuation(emitter, e).run()
                }
            } catch (e: ServerException) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    SetMfaDisabledServerErrorContinuation(emitter, e).run()
                }
            } catch (e: Exception) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    // Unlike the client and server branches, the original exception reaches the
                    // emitter without CustomError conversion.
                    SetMfaDisabledGenericErrorContinuation(emitter, e).run()
                }
            }
            // Completion is posted in every case; after an error the emitter ignores it
            CoroutineScope(Dispatchers.Main).launch {
                SetMfaDisabledCompleteContinuation(emitter).run()
            }
        }

        inner class SetMfaDisabledClientErrorContinuation(
            private val emitter: CompletableEmitter,
            private val e: ClientException
        ) {
            fun run() {
                val error = CustomError.from(e)
                emitter.onError(error)
            }
        }

        inner class SetMfaDisabledServerErrorContinuation(
            private val emitter: CompletableEmitter,
            private val e: ServerException
        ) {
            fun run() {
                val error = CustomError.from(e)
                emitter.onError(error)
            }
        }

        inner class SetMfaDisabledGenericErrorContinuation(
            private val emitter: CompletableEmitter,
            private val e: Exception
        ) {
            fun run() {
                emitter.onError(e)
            }
        }

        inner class SetMfaDisabledCompleteContinuation(
            private val emitter: CompletableEmitter
        ) {
            fun run() {
                emitter.onComplete()
            }
        }

    }

    /**
     * Enables MFA for userId and delivers the response to a Single emitter. Unlike the Completable
     * flows, success is posted only when a response was obtained.
     */
    class SetMfaEnabledContinuation(
        private val authApi: AuthenticationApi,
        private val userId: String,
        private val emitter: SingleEmitter<MfaEnableResponse>
    ) {
        fun run() {
            // output stays null whenever any catch branch runs, because the assignment never
            // completes. This is what keeps one run from posting both an error and a success.
            var output: MfaEnableResponse? = null
            try {
                val idpApi = IdentityProviderApi(
                    authApi.endpointService.currentEndpoint().getPlayerBasePath(),
                    authApi.client
                )
                // The request is always built with the single argument false; callers cannot
                // choose another value.
                val request = MfaEnableRequest(false)
                output = idpApi.mfaEnable(userId, request)
            } catch (e: ClientException) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    SetMfaEnabledClientErrorContinuation(emitter, e).run()
                }
            } catch (e: ServerException) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    SetMfaEnabledServerErrorContinuation(emitter, e).run()
                }
            } catch (e: Exception) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    SetMfaEnabledGenericErrorContinuation(emitter, e).run()
                }
            }
            // Example: mfaEnable throws a ServerException, so output is still null here. Only the
            // server-error coroutine is launched, and the Single gets exactly one onError.
            if (output != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    SetMfaEnabledSuccessContinuation(emitter, output).run()
                }
            }
        }

        inner class SetMfaEnabledClientErrorContinuation(
            private val emitter: SingleEmitter<MfaEnableResponse>,
            private val e: ClientException
        ) {
            fun run() {
                val error = CustomError.from(e)
                emitter.onError(error)
            }
        }

        inner class SetMfaEnabledServerErrorContinuation(
            private val emitter: SingleEmitter<MfaEnableResponse>,
            private val e: ServerException
        ) {
            fun run() {
                val error = CustomError.from(e)
                emitter.onError(error)
            }
        }

        inner class SetMfaEnabledGenericErrorContinuation(
            private val emitter: SingleEmitter<MfaEnableResponse>,
            private val e: Exception
        ) {
            fun run() {
                emitter.onError(e)
            }
        }

        /**
         * The response parameter is nullable, but the only caller passes a value that has already
         * passed the non-null check in run().
         */
        inner class SetMfaEnabledSuccessContinuation(
            private val emitter: SingleEmitter<MfaEnableResponse>,
            private val response: MfaEnableResponse?
        ) {
            fun run() {
                // The non-null assertion relies on that check. Constructing this class elsewhere
                // with null would throw here on the Main thread.
                emitter.onSuccess(response!!)
            }
        }
    }


}
