package app.core;

/**
 * What is known of a camera image besides its pixels.
 */
public interface ImageMetadata {
    /** The timestamp (nanoseconds) the image was taken at. */
    long d();
}
