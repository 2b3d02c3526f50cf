/*
 * Image-available callback that, under the target reader's lock, moves images from the source
 * reader into the target's map i. Each image is keyed by i0().d(), and m() is called after each
 * insert. Once the target's flag d is set, no images are moved.
 */
package app.core;

import android.util.Log;

import androidx.camera.core.l_2;
import androidx.camera.core.m_2;

import c0.p0_2;

public final class MetadataImageListener implements p0_2.a_2 {
    public final m_2 imageReader;

    public MetadataImageListener(m_2 imageReader) {
        this.imageReader = imageReader;
    }

    @Override // c0.p0_2.a_2
    public final void a(p0_2 reader) {
        m_2 imageReader = this.imageReader;
        synchronized (imageReader.a) {
            if (!imageReader.d) {
                int i = 0;
                l_2 image;
                // Drain images until none is left or the reader's limit is reached
                do {
                    try {
                        image = reader.j();
                    } catch (IllegalStateException e) {
                        String tag = Logger.truncateTag("MetadataImageReader");
                        if (Logger.isLoggable(3, tag)) {
                            Log.d(tag, "Failed to acquire next image.", e);
                        }
                        image = null;
                    }
                    // With reader.i() at 4, at most four images are moved in one callback, even if
                    // more are waiting.
                    if (image != null) {
                        i++;
                        imageReader.i.put(image.i0().d(), image);
                        imageReader.m();
                    }
                } while (image != null && i < reader.i());
            }
        }
    }
}
