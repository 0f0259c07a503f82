package app.util;

/**
 * Marker type.
 */
public interface Placeholder {
}
