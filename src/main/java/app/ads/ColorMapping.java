package app.ads;

import android.media.MediaFormat;

/** Maps ISO/IEC 23091-2 code points to MediaFormat colour values; -1 when there is none. */
public final class ColorMapping {
    private ColorMapping() {
    }

    public static int colorSpaceFromPrimaries(int colourPrimaries) {
        switch (colourPrimaries) {
            case 1:
                return MediaFormat.COLOR_STANDARD_BT709;
            case 5: // BT.601 625-line (BT.470 System B, G).
                return MediaFormat.COLOR_STANDARD_BT601_PAL;
            case 6: // BT.601 525-line (SMPTE 170M); SMPTE 240M has the same primaries.
            case 7:
                return MediaFormat.COLOR_STANDARD_BT601_NTSC;
            case 9:
                return MediaFormat.COLOR_STANDARD_BT2020;
            default:
                return -1;
        }
    }

    public static int colorTransferFromCharacteristics(int transferCharacteristics) {
        switch (transferCharacteristics) {
            case 1: // BT.709; BT.601, SMPTE 240M and BT.2020 use the same SDR curve.
            case 6:
            case 7:
            case 14:
            case 15:
                return MediaFormat.COLOR_TRANSFER_SDR_VIDEO;
            case 8:
                return MediaFormat.COLOR_TRANSFER_LINEAR;
            case 16:
                return MediaFormat.COLOR_TRANSFER_ST2084;
            case 18:
                return MediaFormat.COLOR_TRANSFER_HLG;
            default:
                return -1;
        }
    }
}
