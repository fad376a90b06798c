/*
 * Shared constants: a UTF-8 Charset, a ValueHolder wrapping null, and the initial DecoderState.
 */
package app.ads;

import java.nio.charset.Charset;

public final class CharsetConstants {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final ValueHolder NULL_HOLDER = new ValueHolder(null);
    public static final DecoderState DEFAULT_STATE = DecoderState.INITIAL;
}
