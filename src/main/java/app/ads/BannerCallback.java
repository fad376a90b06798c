package app.ads;

import android.os.IInterface;

/** Receives the outcome of a banner load. */
public interface BannerCallback extends IInterface {
}
