package app.ads;

/** A source that builds the instance it gives from other sources. */
public interface InstanceFactory extends InstanceSource {
}
