package app.ads;

/** Tells the wall-clock time. */
public interface WallClock {
    long currentTimeMillis();
}
