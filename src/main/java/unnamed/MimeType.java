/*
 * Enum with one constant whose only check matches JPEG mime types.
 */
package unnamed;

/**
 * Mime type checks.
 */
public enum MimeType {
    SINGLE;

    public boolean isJpg(String mimeType) {
        return mimeType != null && (mimeType.startsWith("image/jpeg") || mimeType.startsWith("image/jpg"));
    }
}
