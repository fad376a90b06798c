package app.ads;

/** Gives an instance on each call. */
public interface InstanceSource {
    Object provide();
}
