/*
 * Immutable record of values parsed from an H.264 sequence parameter set; the constructor stores
 * each argument unchanged and checks nothing.
 */
package app.ads;

/** Values read from an H.264 sequence parameter set; -1 where the stream gives none. */
public final class SpsData {
    public final int profileIdc;
    /**
     * The H.264 constraint_set flags byte that sits between profile_idc and level_idc in the SPS.
     */
    public final int constraintSetFlags;
    /**
     * Ten times the level number, so a level of 3.1 is stored as 31.
     */
    public final int levelIdc;
    public final int seqParameterSetId;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public SpsData(int profileIdc, int constraintSetFlags, int levelIdc, int seqParameterSetId, int width, int height, float pixelWidthHeightRatio, int colorSpace, int colorRange, int colorTransfer) {
        this.profileIdc = profileIdc;
        this.constraintSetFlags = constraintSetFlags;
        this.levelIdc = levelIdc;
        this.seqParameterSetId = seqParameterSetId;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }
}
