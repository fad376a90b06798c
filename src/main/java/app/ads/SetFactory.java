package app.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/** Builds a new set, in order, from what each of its sources gives. */
public final class SetFactory implements InstanceFactory {
    private final InstanceSource[] sources;

    public SetFactory(InstanceSource... sources) {
        this.sources = sources.clone();
    }

    @Override
    public Set<Object> provide() {
        Set<Object> set = new LinkedHashSet<>();
        for (InstanceSource source : sources) {
            set.add(source.provide());
        }
        return set;
    }
}
