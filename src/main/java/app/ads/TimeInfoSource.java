/*
 * Gives the same TimeInfo on each provide(); getTimeInfo returns that same reference.
 */
package app.ads;

public final class TimeInfoSource implements InstanceSource {
    private final TimeInfo timeInfo;

    public TimeInfoSource(TimeInfo timeInfo) {
        this.timeInfo = timeInfo;
    }

    public TimeInfo getTimeInfo() {
        return timeInfo;
    }

    @Override
    public Object provide() {
        return timeInfo;
    }
}
