/*
 * Single query: whether a client handles the given key URI.
 */
package app.ads;

public interface KeyManagementClient {
    boolean isSupported(String keyUri);
}
