/*
 * Tests a static registry that finds a KMS client for a key URI, and a factory whose variant
 * number decides which key type it reads and which primitive it builds. Clients are tried in the
 * order they were added, and the first one reporting support wins. When none does, a
 * GeneralSecurityException names the URI.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.GeneralSecurityException;

import org.junit.After;
import org.junit.Test;

public class KeysTest {
    private static final byte[] KEY = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};

    @After
    public void clearClients() {
        // The client list is static, so without this, clients added by one test would still answer
        // lookups in the next.
        KmsClientRegistry.kmsClients.clear();
    }

    @Test
    public void getKmsClientReturnsFirstClientThatSupportsTheKey() throws GeneralSecurityException {
        KeyManagementClient keyA = uri -> uri.equals("kms://a");
        KeyManagementClient keyB = uri -> uri.equals("kms://b");
        KmsClientRegistry.kmsClients.add(keyA);
        KmsClientRegistry.kmsClients.add(keyB);
        KmsClientRegistry.kmsClients.add((KeyManagementClient) uri -> true);
        assertSame(keyA, KmsClientRegistry.getKmsClient("kms://a"));
        // A key that only a later client handles is served by that client.
        assertSame(keyB, KmsClientRegistry.getKmsClient("kms://b"));
    }

    @Test
    public void getKmsClientThrowsWhenNoClientReportsSupport() {
        // An empty registry throws, with the URI at the end of the message.
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> KmsClientRegistry.getKmsClient("kms://a"));
        assertTrue(e.getMessage().endsWith("kms://a"));
        // A client that declines every URI fails the same way as an empty list.
        KmsClientRegistry.kmsClients.add((KeyManagementClient) uri -> false);
        assertThrows(GeneralSecurityException.class, () -> KmsClientRegistry.getKmsClient("kms://a"));
    }

    @Test
    public void createPrimitiveMakesOnePrimitiveForEachKeyVariant() throws GeneralSecurityException {
        ByteString value = ByteString.copyFrom(KEY);
        // Variant 0 reads an IV-sized key and keeps both the key bytes and the IV size 12 from its
        // parameters.
        IvCipherPrimitive cipher = (IvCipherPrimitive) new KeyPrimitiveFactory(IvCipherPrimitive.class, 0)
                .createPrimitive(new IvSizedKey(value, new IvSizedKey.Params(12)));
        assertArrayEquals(KEY, cipher.key);
        assertEquals(12, cipher.ivSize);
        SingleKeyPrimitive single = (SingleKeyPrimitive) new KeyPrimitiveFactory(SingleKeyPrimitive.class, 1)
                .createPrimitive(new SingleKey(value));
        assertArrayEquals(KEY, single.key);
        // Every other variant number means a plain key.
        PlainKeyPrimitive plain = (PlainKeyPrimitive) new KeyPrimitiveFactory(PlainKeyPrimitive.class, 7)
                .createPrimitive(new PlainKey(value));
        assertArrayEquals(KEY, plain.key);
    }

    @Test
    public void createPrimitiveRejectsKeyOfWrongVariant() {
        KeyPrimitiveFactory factory = new KeyPrimitiveFactory(SingleKeyPrimitive.class, 1);
        // Variant 1 expects a SingleKey, so a plain key fails the cast instead of being turned
        // into a primitive.
        assertThrows(ClassCastException.class, () -> factory.createPrimitive(new PlainKey(ByteString.copyFrom(KEY))));
    }
}
