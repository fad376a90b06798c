package app.ads;

/** A key of one of the variants that KeyPrimitiveFactory turns into primitives. */
public interface KeyMessage {
}
