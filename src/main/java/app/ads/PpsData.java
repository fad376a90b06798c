/*
 * Immutable record of the first three fields read from an H.264 picture parameter set.
 */
package app.ads;

/** The first fields of an H.264 picture parameter set. */
public final class PpsData {
    public final int picParameterSetId;
    /**
     * Links this PPS to the SPS whose seqParameterSetId has the same value.
     */
    public final int seqParameterSetId;
    public final boolean bottomFieldPicOrderInFramePresentFlag;

    public PpsData(int picParameterSetId, int seqParameterSetId, boolean bottomFieldPicOrderInFramePresentFlag) {
        this.picParameterSetId = picParameterSetId;
        this.seqParameterSetId = seqParameterSetId;
        this.bottomFieldPicOrderInFramePresentFlag = bottomFieldPicOrderInFramePresentFlag;
    }
}
