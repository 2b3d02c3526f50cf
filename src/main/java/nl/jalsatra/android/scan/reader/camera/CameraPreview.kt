package nl.jalsatra.android.scan.reader.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.core.CameraSelector
import java.util.concurrent.Executors

/**
 * The scanner's camera view: shows the back camera's preview and hands every barcode read from
 * its frames to the listener (on the main thread). Frames are read on a thread of their own.
 */
class CameraPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val previewView = PreviewView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private var analysis: ImageAnalysis? = null
    private var analyzerExecutor = Executors.newSingleThreadExecutor()

    fun start(owner: LifecycleOwner, onBarcode: (String) -> Unit) {
        if (analyzerExecutor.isShutdown) analyzerExecutor = Executors.newSingleThreadExecutor()
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            val provider = future.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(analyzerExecutor, BarcodeAnalyzer { barcode -> post { onBarcode(barcode) } })
            provider.unbindAll()
            analysis = imageAnalysis
            provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK, preview, imageAnalysis)
        }, ContextCompat.getMainExecutor(context))
    }

    /** Stops reading barcodes; the preview keeps running. */
    fun pause() {
        analysis?.clearAnalyzer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        analysis?.clearAnalyzer()
        analyzerExecutor.shutdown()
    }

}
