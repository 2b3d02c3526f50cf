/*
 * Runnable that releases a MediaCodec on whatever thread runs it, but only when it was built with
 * shouldRelease true and a non-null codec; otherwise run does nothing.
 */
package app.core;

import android.media.MediaCodec;

public final class CodecReleaser implements Runnable {
    public final boolean shouldRelease;
    public final MediaCodec codec;

    public CodecReleaser(boolean shouldRelease, MediaCodec mediaCodec) {
        this.shouldRelease = shouldRelease;
        this.codec = mediaCodec;
    }

    @Override
    public final void run() {
        MediaCodec mediaCodec;
        if (!this.shouldRelease || (mediaCodec = this.codec) == null) {
            return;
        }
        mediaCodec.release();
    }
}
