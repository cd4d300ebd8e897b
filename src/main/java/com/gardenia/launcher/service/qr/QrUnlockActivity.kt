/*
 * Hosts the QR screen. It asks for the camera permission when needed and renders a Compose page
 * whose title and content follow the camera and the mode. Every decoded code goes to an UnlockRun
 * together with a reader and a writer for the saved value in preferences. The zxing scanner view
 * is created inside composition, so the activity keeps a reference to it to start, pause and light
 * it in step with its own lifecycle. Leaving through Home and being destroyed are both reported to
 * the same UnlockRun.
 */
package com.gardenia.launcher.service.qr

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.service.UnlockRun
import com.gardenia.launcher.ui.theme.DefangTheme
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first

/**
 * Scans a QR code with the camera. Started from Settings with [QrUnlock.EXTRA_MODE] = "register",
 * it saves the first code scanned. Started by the accessibility service's hand-off, only the saved
 * value (or the slide fallback) unlocks the gate; see [QrUnlock].
 */
@AndroidEntryPoint
class QrUnlockActivity : Hilt_QrUnlockActivity() {
    @Inject lateinit var prefs: PreferencesDataStore

    /**
     * Lazy, so the launching intent is read on first use, after the activity is attached, rather
     * than during construction; the mode is fixed from then on.
     */
    private val run by lazy {
        UnlockRun(this, QrUnlock, intent.getStringExtra(QrUnlock.EXTRA_MODE) == QrUnlock.MODE_REGISTER)
    }
    /**
     * Observable state: when the permission callback flips it, the page recomposes and the preview
     * appears without a restart.
     */
    private var cameraAllowed by mutableStateOf(false)
    private var torchOn by mutableStateOf(false)
    /**
     * A string resource shown in the error colour. It is set on a blank or rejected scan and stays
     * until another scan sets it.
     */
    private var error by mutableStateOf<Int?>(null)
    /**
     * Null until the preview's factory runs; until then the lifecycle and torch calls skip it.
     */
    private var barcodeView: DecoratedBarcodeView? = null

    /** Every decoded code arrives here, from the scanner view or handed in where there is no camera. */
    val barcodeCallback = BarcodeCallback { result -> onCodeScanned(result.text) }

    /**
     * Registered in a field initializer, before the activity starts, as the activity result API
     * requires.
     */
    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { cameraAllowed = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hasCamera = QrUnlock.hasCamera(this)
        // Without a camera the permission is never asked and cameraAllowed stays false, so no
        // preview or torch button is drawn.
        if (hasCamera) {
            cameraAllowed = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            if (!cameraAllowed) cameraPermission.launch(Manifest.permission.CAMERA)
        }
        setContent {
            DefangTheme {
                // No camera takes precedence over the mode, so registering on such a device shows
                // the no-camera title and body with no preview and no slide.
                val (title, body) = when {
                    !hasCamera -> R.string.qr_no_camera_title to R.string.qr_no_camera_body
                    run.registering -> R.string.qr_register_title to R.string.qr_register_body
                    else -> R.string.qr_unlock_title to R.string.qr_scan_hint
                }
                UnlockPage(title, body, error) {
                    if (cameraAllowed) {
                        CameraPreview(barcodeCallback) { bindBarcodeView(it) }
                        TextButton(onClick = { toggleTorch() }) {
                            Text(stringResource(if (torchOn) R.string.qr_torch_off else R.string.qr_torch_on))
                        }
                    }
                    // Registration offers no slide; it only saves a scanned code.
                    if (!run.registering) SlideFallback(R.string.qr_slide_fallback, R.string.qr_slide_label) { run.unlock() }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera on return. Before the preview exists this does nothing, and
        // bindBarcodeView starts the camera instead.
        barcodeView?.resume()
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while the screen is not in front.
        barcodeView?.pause()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Called when the user leaves by choice, such as pressing Home, and not when something
        // else covers the activity.
        run.left()
    }

    override fun onDestroy() {
        run.destroyed()
        super.onDestroy()
    }

    private fun bindBarcodeView(view: DecoratedBarcodeView) {
        barcodeView = view
        // The view is created after onResume has run, so the camera starts here.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) view.resume()
    }

    private fun toggleTorch() {
        val view = barcodeView ?: return
        // Does nothing before the scanner view exists, so the torch label never flips without a
        // preview.
        torchOn = !torchOn
        if (torchOn) view.setTorchOn() else view.setTorchOff()
    }

    private fun onCodeScanned(text: String?) {
        // Blank results are refused here without involving the run.
        if (text.isNullOrBlank()) {
            error = R.string.qr_bad_code
            return
        }
        // The run gets the text, a suspend read of the saved code (the preference flow's first
        // value), a writer used when registering, and a callback that shows the wrong-code
        // message.
        run.read(text, { prefs.qrValue.first() }, { prefs.setQrValue(it) }) { error = R.string.qr_wrong_code }
    }
}

/** The camera preview: zxing's scanner view, decoding QR codes into [callback]. */
@Composable
private fun CameraPreview(callback: BarcodeCallback, onViewCreated: (DecoratedBarcodeView) -> Unit) {
    // The factory runs once when the preview enters composition, so the scanner view and its
    // callback survive recompositions.
    AndroidView(
        factory = { context ->
            DecoratedBarcodeView(context).apply {
                // Only QR codes are decoded, so other barcode formats in view are ignored.
                decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
                setStatusText(context.getString(R.string.qr_scan_hint))
                // Continuous decoding keeps reporting after each result, so the same code can
                // reach onCodeScanned more than once.
                decodeContinuous(callback)
                // Hands the view to the activity, which drives resume, pause and the torch.
                onViewCreated(this)
            }
        },
        modifier = Modifier.fillMaxWidth().aspectRatio(1f),
    )
}

/** The NFC and QR screens: title, body, the refusal in the error colour, then [content]. */
@Composable
internal fun UnlockPage(
    @StringRes title: Int,
    @StringRes body: Int,
    @StringRes error: Int?,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // Items are 16 dp apart, and the whole stack is centred vertically.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(title), style = MaterialTheme.typography.headlineMedium)
            Text(stringResource(body), style = MaterialTheme.typography.bodyLarge)
            if (error != null) Text(stringResource(error), color = MaterialTheme.colorScheme.error)
            content()
        }
    }
}

/** The unlock without tag or code: a hint, then [onOpen] once the thumb is slid to the track's end. */
@Composable
internal fun SlideFallback(@StringRes hint: Int, @StringRes label: Int, onOpen: () -> Unit) {
    Text(stringResource(hint), style = MaterialTheme.typography.bodyMedium)
    // Stays at zero until the track is measured, which keeps end at 0 and stops the slide from
    // opening.
    var trackWidth by remember { mutableIntStateOf(0) }
    var offset by remember { mutableFloatStateOf(0f) }
    val thumbPx = with(LocalDensity.current) { THUMB.toPx() }
    // The thumb travels from 0 to the track width minus its own width: a 1080 px track with a 168
    // px thumb (56 dp at density 3) ends at 912.
    val end = (trackWidth - thumbPx).coerceAtLeast(0f)
    Box(
        modifier = Modifier.fillMaxWidth().height(THUMB).clip(CircleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .onSizeChanged { trackWidth = it.width },
        contentAlignment = Alignment.Center,
    ) {
        Text(stringResource(label), color = MaterialTheme.colorScheme.onSurfaceVariant)
        // Each drag delta moves the thumb but is clamped to the track. On release, the slide opens
        // only when the track has length and the thumb sits at its end, so with end 912 a release
        // at 900 springs back to 0. After opening, the thumb stays at the end.
        Box(
            modifier = Modifier.align(Alignment.CenterStart)
                .offset { IntOffset(offset.roundToInt(), 0) }
                .size(THUMB).clip(CircleShape).background(MaterialTheme.colorScheme.primary)
                .draggable(
                    state = rememberDraggableState { delta -> offset = (offset + delta).coerceIn(0f, end) },
                    orientation = Orientation.Horizontal,
                    // Let go short of the end, the thumb springs back.
                    onDragStopped = { if (end > 0f && offset >= end) onOpen() else offset = 0f },
                ),
        )
    }
}

/**
 * Serves as both the thumb's diameter and the track's height.
 */
private val THUMB = 56.dp
