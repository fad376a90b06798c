package app.ads;

/** Gives the set of listeners that its set factory builds. */
public final class ListenerSetSource implements InstanceSource {
    public final InstanceSource setFactory;

    public ListenerSetSource(InstanceSource setFactory) {
        this.setFactory = setFactory;
    }

    @Override
    public Object provide() {
        return setFactory.provide();
    }
}
