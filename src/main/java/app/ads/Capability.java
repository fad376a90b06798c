/*
 * Has no fields or methods, so instances carry no state; Requester holds one.
 */
package app.ads;

public final class Capability {
}
