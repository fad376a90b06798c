/*
 * One-constant enum; INITIAL is the only state it defines.
 */
package app.ads;

public enum DecoderState {
    INITIAL
}
