/*
 * Has no fields or methods, so instances carry no state; AdComponent holds one.
 */
package app.ads;

public final class BackgroundWorker {
}
