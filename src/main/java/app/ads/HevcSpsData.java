/*
 * Immutable record of values parsed from an H.265 sequence parameter set; the constructor stores
 * each argument unchanged, with no validation. colorSpace and colorTransfer follow the same
 * -1-for-none convention as ColorMapping's results.
 */
package app.ads;

/** Values read from an H.265 sequence parameter set; -1 where the stream gives none. */
public final class HevcSpsData {
    public final int generalProfileSpace;
    public final boolean generalTierFlag;
    public final int generalProfileIdc;
    /**
     * In H.265 the 32 general profile compatibility flags fit exactly in this int, one bit per
     * profile.
     */
    public final int generalProfileCompatibilityFlags;
    public final int[] constraintBytes;
    public final int generalLevelIdc;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public HevcSpsData(int generalProfileSpace, boolean generalTierFlag, int generalProfileIdc, int generalProfileCompatibilityFlags, int[] constraintBytes, int generalLevelIdc, int width, int height, float pixelWidthHeightRatio, int colorSpace, int colorRange, int colorTransfer) {
        this.generalProfileSpace = generalProfileSpace;
        this.generalTierFlag = generalTierFlag;
        this.generalProfileIdc = generalProfileIdc;
        this.generalProfileCompatibilityFlags = generalProfileCompatibilityFlags;
        // The array is stored by reference, not copied, so later writes by the caller show through
        // this field.
        this.constraintBytes = constraintBytes;
        this.generalLevelIdc = generalLevelIdc;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }
}
