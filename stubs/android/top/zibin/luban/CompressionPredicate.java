/*
 * Replacement of the Luban image compression library (not served by the registry): re-encodes each image as JPEG into the target folder, scaled down by a power of two to about 1280 px on its long side; files under the ignore size, or refused by the filter, are handed on unchanged.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    /** Whether the file at this path is compressed. */
    boolean apply(String path);
}
