/*
 * Has no fields or methods, so instances carry no state; AdComponent and TimeInfoSource hold one.
 */
package app.ads;

public final class TimeInfo {
}
