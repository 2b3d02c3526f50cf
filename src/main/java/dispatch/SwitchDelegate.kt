/*
 * Drives a camera pre-capture step, an HTTP upload, a cursor-to-map grouping, activity-result
 * handling and several listener and emitter hand-offs from one class. Each instance holds only a
 * target object and an integer kind. Every overridden method casts the target to the type it
 * expects, and some branch on kind, so a kind that does not match the method in use fails at the
 * cast. attach returns a label naming the operation it started. apply either posts a
 * gzip-compressed JSON body and turns the outcome into a status-code response, or fills a map from
 * cursor rows.
 */
package dispatch

import android.hardware.camera2.CaptureRequest
import android.util.Log
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.HashSet
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import android.database.Cursor
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import nl.jalsatra.android.home.BaseHomeFragment
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.review.ReviewViewModel
import accountprofile.ProfilePhotoFragment
import app.camera.CaptureOptionsControl
import app.draw.DrawRepository
import app.tracking.SessionService
import capture.CaptureRequestConfig
import chains.FutureChains
import completion.FutureCallbacks
import drm.SessionEvents
import encoding.EncodingFailure
import errors.OperationCanceledError
import events.ListenerList
import events.Sink
import eventstore.EventStore
import executors.CameraExecutors
import futures.PendingFuture
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import logging.TransportLog
import nl.delotto.eurojackpot.R
import options.CaptureOptions
import player.PlaybackState
import player.PlayerEvents
import player.PlayerImpl
import responses.BackendResponse
import runnable.SwitchRunnable
import session.SessionFragment
import tasks.PendingTask
import tasks.ResultStep
import transport.TransportBackend

/**
 * Shared callback that runs the handler selected by [kind] against [delegate].
 */
class SwitchDelegate(val delegate: Any, val kind: Int) : FutureCallbacks.Source, EventStore.Operation, ListenerList.Call, Sink, ResultStep, SingleOnSubscribe<Any>, ActivityResultCallback<ActivityResult> {

    /**
     * Kinds 0, 1 and 2 have their own branches, and every other kind takes the future-chaining
     * branch. The returned string only names the started operation and is not a result.
     */
    override fun attach(handle: FutureCallbacks.Handle): (String) {
        if (kind == 0)
        {
            val task = delegate as CapturePipeline.PreCaptureTask
            val control = task.cameraControl.preCaptureControl
            // When the pre-capture control is inactive, the handle fails with
            // OperationCanceledError and no request is submitted.
            if (!control.isActive) {
                handle.fail(OperationCanceledError("Camera is not active."))
            } else {
                val requestBuilder = CaptureRequestConfig.Builder()
                requestBuilder.templateType = control.templateType
                requestBuilder.useRepeatingSurface = true
                val optionsBuilder = CaptureOptions.Builder()
                // Value 1 is CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START, which asks
                // auto-exposure to run its pre-capture metering sequence.
                optionsBuilder.setOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1)
                requestBuilder.addOptions(optionsBuilder.build())
                // In the active case, the handle goes to PreCaptureCallback and this method does
                // not complete it itself.
                requestBuilder.addCallback(PreCaptureCallback(handle))
                control.cameraControl.submitRequests(Collections.singletonList(requestBuilder.build()))
            }
            // Runs on both paths, so the state is marked triggered even when the handle was just
            // failed.
            task.state.isTriggered = true
            return "AePreCapture"
        }
        else if (kind == 1)
        {
            val waiter = delegate as CapturePipeline.ResultWaiter
            // Only stores the handle on the waiter. Nothing in this method completes it.
            waiter.completionHandle = handle
            return "waitFor3AResult"
        }
        else if (kind == 2)
        {
            val control = delegate as CaptureOptionsControl
            // SwitchRunnable with selector 1 carries the control and the handle onto the control's
            // executor, so the clearing work runs there and not on the calling thread.
            var runnable = SwitchRunnable(1, control, handle)
            control.executor.execute(runnable)
            return "clearCaptureRequestOptions"
        }
        else
        {
            val future = delegate as PendingFuture
            // With the direct executor, the linking callback runs on whichever thread completes
            // the future.
            FutureChains.propagate(false, future, handle, CameraExecutors.direct())
            return "nonCancellationPropagating[${future}]"
        }
    }

    /**
     * The delegate must be an Exception and the listener a SessionEvents.Listener, or the casts
     * throw.
     */
    override fun accept(listener: Any?) {
        val error = delegate as Exception
        (listener as SessionEvents.Listener).onError(error)
    }

    /**
     * Kind 4 performs the HTTP upload. Every other kind treats the target as a map and the input
     * as a cursor.
     */
    override fun apply(input: Any?): Any? {
        val mode = kind
        val target = delegate
        if (mode == 4)
        {
            val backend = target as TransportBackend
            val request = input as TransportBackend.Request
            val url = request.url
            var tag = TransportLog.tag("CctTransportBackend")
            // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled for the
            // tag.
            if (Log.isLoggable(tag, 4)) {
                Log.i(tag, String.format("Making request to: %s", url))
            }
            val connection = request.url.openConnection() as HttpURLConnection
            // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
            // backend instance.
            connection.setConnectTimeout(30000)
            connection.setReadTimeout(backend.readTimeout)
            connection.setDoOutput(true)
            // Redirects are not followed automatically, so a 301, 302 or 307 status reaches the
            // check further down and is handed back with its Location URL.
            connection.setInstanceFollowRedirects(false)
            connection.setRequestMethod("POST")
            connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
            // Content-Encoding matches the gzip stream the body is written through below.
            // Accept-Encoding allows a gzip reply, which is unwrapped when the body is read.
            connection.setRequestProperty("Content-Encoding", "gzip")
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Accept-Encoding", "gzip")
            var apiKey = request.apiKey
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey)
            }
            try {
                // The nested use blocks close the gzip stream first, which writes its trailer,
                // before the connection's output stream closes.
                connection.getOutputStream().use {
                    GZIPOutputStream(it).use { gzipOS ->
                        backend.encoder.encode(request.body, BufferedWriter(OutputStreamWriter(gzipOS)))
                    }
                }
            } catch (e: ConnectException) {
                // These two catches come before the IOException catch because ConnectException and
                // UnknownHostException are IOException subclasses. Placed after it, they would be
                // reported as 400. Both yield a 500 with no redirect URL and a wait of 0.
                TransportLog.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                return TransportBackend.Response(500, null, 0L)
            } catch (e: UnknownHostException) {
                TransportLog.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                return TransportBackend.Response(500, null, 0L)
            } catch (e: EncodingFailure) {
                // Encoding failures and any other IOException while writing the body become a 400
                // with no redirect URL.
                TransportLog.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                return TransportBackend.Response(400, null, 0L)
            } catch (e: IOException) {
                TransportLog.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                return TransportBackend.Response(400, null, 0L)
            }
            // Reading the response code completes the request and blocks until the status line
            // arrives.
            var responseCode = connection.getResponseCode()
            var statusTag = TransportLog.tag("CctTransportBackend")
            if (Log.isLoggable(statusTag, 4)) {
                Log.i(statusTag, String.format("Status Code: %d", responseCode))
            }
            TransportLog.logFormatted("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
            TransportLog.logFormatted("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))

            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                var headerField = connection.getHeaderField("Location")
                return TransportBackend.Response(responseCode, URL(headerField), 0L)
            }
            // Any other non-200 status, such as 404 or 503, is passed through unchanged with no
            // redirect URL and a wait of 0.
            if (responseCode != 200) {
                return TransportBackend.Response(responseCode, null, 0L)
            }
            // Only a 200 reaches here. The body is decompressed only when the reply declares gzip
            // encoding, and the wait value in the response is taken from the parsed body's
            // waitMillis.
            return connection.getInputStream().use { inputStream ->
                val responseStream: InputStream =
                    if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                responseStream.use {
                    TransportBackend.Response(responseCode, null, BackendResponse.parse(BufferedReader(InputStreamReader(responseStream))).waitMillis)
                }
            }
        }
        else
        {
            // Groups rows by the long in column 0, adding an Entry built from columns 1 and 2. For
            // example, rows (5,a,b), (5,c,d) and (7,e,f) give key 5 two entries and key 7 one. A
            // set already in the map is extended in place.
            val map = target as MutableMap<Long, MutableSet<Any>>
            val cursor = input as Cursor
            while (cursor.moveToNext()) {
                val key = cursor.getLong(0)
                var set = map[key]
                if (set == null) {
                    set = HashSet()
                    map[key] = set
                }
                set.add(EventStore.Entry(cursor.getString(1), cursor.getString(2)))
            }
            // Results go only into the passed map. The return value is always null and the cursor
            // is left open.
            return null
        }
    }

    /**
     * Kind 11 handles the review result, kind 12 handles the profile photo, and every other kind
     * handles the session fragment.
     */
    override fun onActivityResult(result: ActivityResult)
    {
        val mode = kind
        val target = delegate
        if (mode == 11)
        {
            val fragment = target as BaseHomeFragment
            // Only result code 42100 starts review handling. Every other code is ignored.
            if (result.resultCode == 42100) {
                (fragment.reviewViewModelLazy.value as ReviewViewModel).handleReviewResult()
            }
        }
        else if (mode == 12)
        {
            val fragment = target as ProfilePhotoFragment
            // -1 is Activity.RESULT_OK, so cancelled photo picks are ignored.
            if (result.resultCode == -1) {
                try {
                    fragment.getProfilePhotoViewModel().handlePhotoResult()
                } catch (e: Exception) {
                    fragment.getProfilePhotoViewModel().showError(
                            fragment.getString(R.string.profile_picture_error_title),
                            fragment.getString(R.string.profile_picture_error_message)
                    )
                }
            }
        }
        else
        {
            val fragment = target as SessionFragment
            // Only result code 50100 updates the session service and refreshes the host.
            // requireActivity throws if the fragment is detached, and the cast requires the host
            // to be a HomeActivity.
            if (result.resultCode == 50100) {
                SessionService.update(fragment.getViewModel().sessionService, true, false, 2)
                (fragment.requireActivity() as HomeActivity).refresh()
            }
        }
    }

    /**
     * The delegate must be a String and the value of the expected messaging type. The returned
     * task comes entirely from the called method.
     */
    override fun then(value: Any?): PendingTask = com.google.firebase.messaging.FirebaseMessaging.c(delegate as String, value as com.google.firebase.messaging.e0_2)

    override fun invoke(listener: Any?)
    {
        val mode = kind
        val target = delegate
        // Kind 6 forwards the current selection info. Every other kind forwards the owning
        // player's metadata.
        if (mode != 6)
        {
            val forwarder = target as PlayerImpl.Forwarder
            val playerListener = listener as PlayerEvents.Listener
            playerListener.onMetadataChanged(forwarder.owner.metadata)
        }
        else
        {
            val state = target as PlaybackState
            val playerListener = listener as PlayerEvents.Listener
            playerListener.onInfoChanged(state.selectionResult.info)
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any>)
    {
        // The target is used as the repository, and whether or when the emitter succeeds or fails
        // is decided by emitJackpotInformation.
        DrawRepository.emitJackpotInformation(delegate as DrawRepository, emitter)
    }
}
