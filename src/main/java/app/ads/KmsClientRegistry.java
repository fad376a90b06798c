package app.ads;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    public static final CopyOnWriteArrayList kmsClients =
            new CopyOnWriteArrayList();

    public static KeyManagementClient getKmsClient(String str) throws GeneralSecurityException {
        // Iterates over a snapshot, so concurrent registration doesn't disturb the loop. Returns
        // the first client that reports support for the key.
        Iterator it = kmsClients.iterator();
        while (it.hasNext()) {
            KeyManagementClient client = (KeyManagementClient) it.next();
            if (client.isSupported(str)) {
                return client;
            }
        }
        // Thrown when the list is empty or no client reports support.
        throw new GeneralSecurityException("No KMS client does support: ".concat(String.valueOf(str)));
    }
}
