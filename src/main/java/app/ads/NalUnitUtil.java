/*
 * Parses HEVC and H.264 parameter sets, and scans byte streams for 00 00 01 start codes. Each
 * parser wraps the bytes in a NalBitReader and reads fields strictly in bitstream order, so every
 * optional field must be consumed even when its value is thrown away; otherwise all later fields
 * shift. findNalUnit carries a partly seen start code from one buffer to the next in a three-flag
 * array. unescapeStream removes 00 00 03 escape bytes in place, using a static scratch array
 * guarded by LOCK.
 */
package app.ads;

import androidx.core.util.Preconditions;

import java.util.Arrays;

public final class NalUnitUtil {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
    /**
     * Pixel aspect ratios for aspect_ratio_idc 0 to 16. The parsers read from this table only for
     * indexes below 17; 255 means an explicit 16-bit width and height pair follows instead.
     */
    public static final float[] ASPECT_RATIO_TABLE = {1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f, 2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f};
    /**
     * Serialises unescapeStream calls, because they share escapePositions.
     */
    public static final Object LOCK = new Object();
    /**
     * Escape offsets found by the current unescapeStream call. The array only grows, by doubling,
     * and is reused by later calls.
     */
    public static int[] escapePositions = new int[10];

    /**
     * Reads HEVC sequence parameter set fields and returns profile, tier, level, compatibility and
     * constraint data, the cropped frame size, the pixel aspect ratio and colour info. Every other
     * field is read only to advance the reader.
     */
    public static HevcSpsData parseSps(byte[] nalData, int offset, int length) {
        NalBitReader reader = new NalBitReader(nalData, offset, length);
        // Skips the 4-bit field ahead of the 3-bit sub-layer count.
        reader.skipBits(4);
        int maxSubLayersMinus1 = reader.readBits(3);
        reader.skipBit();
        int general_profile_idc = reader.readBits(2);
        boolean general_tier_flag = reader.readBit();
        int general_level_idc = reader.readBits(5);
        int profileCompatibilityFlags = 0;
        // The i-th flag read sets bit i, so the first flag lands in the lowest bit; if only the
        // second flag is set, the result is 2.
        for (int i = 0; i < 32; i++) {
            if (reader.readBit()) {
                profileCompatibilityFlags |= 1 << i;
            }
        }
        int[] general_constraint_indicator_flags = new int[6];
        for (int i = 0; i < 6; i++) {
            general_constraint_indicator_flags[i] = reader.readBits(8);
        }
        int general_level_idc_full = reader.readBits(8);
        int toSkip = 0;
        // Each sub-layer flag pair adds 88 bits of profile data and 8 bits of level data to skip;
        // e.g. both set on two sub-layers skips 192 bits.
        for (int subLayer = 0; subLayer < maxSubLayersMinus1; subLayer++) {
            if (reader.readBit()) {
                toSkip += 88;
            }
            if (reader.readBit()) {
                toSkip += 8;
            }
        }
        reader.skipBits(toSkip);
        // The per-layer flag pairs are padded out to eight pairs. For example, maxSubLayersMinus1
        // = 2 reads 2 pairs above and skips (8 - 2) * 2 = 12 padding bits here.
        if (maxSubLayersMinus1 > 0) {
            reader.skipBits((8 - maxSubLayersMinus1) * 2);
        }
        // Discards one value ahead of chroma_format_idc.
        reader.readUnsignedExpGolomb();
        int chroma_format_idc = reader.readUnsignedExpGolomb();
        // Only chroma_format_idc 3 carries an extra flag, which is skipped.
        if (chroma_format_idc == 3) {
            reader.skipBit();
        }
        int frame_width = reader.readUnsignedExpGolomb();
        int frame_height = reader.readUnsignedExpGolomb();
        // When the conformance window flag is set, the offsets are scaled and subtracted. Width
        // offsets use subHeightC and height offsets use subWidthC. With chroma_format_idc 1 both
        // factors are 2, so width 1920 with a right offset of 4 becomes 1912.
        if (reader.readBit()) {
            int conf_win_left_offset = reader.readUnsignedExpGolomb();
            int conf_win_right_offset = reader.readUnsignedExpGolomb();
            int conf_win_top_offset = reader.readUnsignedExpGolomb();
            int conf_win_bottom_offset = reader.readUnsignedExpGolomb();
            int subWidthC = 1;
            // subHeightC is 2 for chroma_format_idc 1 or 2 and 1 otherwise; subWidthC is 2 only
            // for 1.
            int subHeightC = chroma_format_idc != 1 ? chroma_format_idc != 2 ? 1 : 2 : 2;
            subWidthC = chroma_format_idc == 1 ? 2 : subWidthC;
            frame_width -= (conf_win_left_offset + conf_win_right_offset) * subHeightC;
            frame_height -= (conf_win_top_offset + conf_win_bottom_offset) * subWidthC;
        }
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        // Kept because the long-term reference entries later take their width from this value.
        int log2_max_pic_order_cnt_lsb_minus4 = reader.readUnsignedExpGolomb();
        // A set flag lists every sub-layer from 0, so the loop runs maxSubLayersMinus1 + 1 times;
        // a clear flag lists only the last one.
        int firstSubLayer = true != reader.readBit() ? maxSubLayersMinus1 : 0;
        for (int subLayer = firstSubLayer; subLayer <= maxSubLayersMinus1; subLayer++) {
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
        }
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        // The && short-circuits, so the second flag is read only when the first is set, and
        // scaling lists are parsed only when both are set.
        if (reader.readBit() && reader.readBit()) {
            for (int sizeId = 0; sizeId < 4; sizeId++) {
                // At sizeId 3, matrixId steps by 3, so that size visits only matrices 0 and 3.
                for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                    if (reader.readBit()) {
                        // coefNum is min(64, 1 << (2 * sizeId + 4)): 16 for sizeId 0 and 64 for
                        // sizes 1 to 3, where the shifts give 64, 256 and 1024.
                        int coefNum = Math.min(64, 1 << ((sizeId + sizeId) + 4));
                        // Sizes 2 and 3 read one extra signed value before their coefficients.
                        if (sizeId > 1) {
                            reader.readSignedExpGolomb();
                        }
                        for (int coefIndex = 0; coefIndex < coefNum; coefIndex++) {
                            reader.readSignedExpGolomb();
                        }
                    } else {
                        // When no list is coded, a single unsigned value is read in its place.
                        reader.readUnsignedExpGolomb();
                    }
                }
            }
        }
        reader.skipBits(2);
        // When this flag is set, 8 bits, two unsigned values and one flag follow; all are skipped.
        if (reader.readBit()) {
            reader.skipBits(8);
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.skipBit();
        }
        int num_short_term_ref_pic_sets = reader.readUnsignedExpGolomb();
        // Counts outside 0..64 make checkArgument throw IllegalArgumentException and stop parsing.
        Preconditions.checkArgument(num_short_term_ref_pic_sets >= 0 && num_short_term_ref_pic_sets <= 64);
        int[] deltaPocS0 = new int[0];
        int[] deltaPocS1 = new int[0];
        // The -1 starting values are never used: set 0 always takes the explicit branch, because
        // setIndex != 0 is tested before any bit is read.
        int numPositive = -1;
        int numNegative = -1;
        for (int setIndex = 0; setIndex < num_short_term_ref_pic_sets; setIndex++) {
            // For each set after the first, one bit chooses prediction from the previous set over
            // explicit coding; set 0 reads no such bit.
            if (setIndex != 0 && reader.readBit()) {
                // Predicted from the previous set: shift its deltas by the signed delta_rps.
                int numRefIdc = numNegative + numPositive;
                int signFlag = reader.readBit() ? 1 : 0;
                int deltaRps = reader.readUnsignedExpGolomb() + 1;
                // sign is 1 when signFlag is 0 and -1 when it is 1.
                int sign = 1 - (signFlag + signFlag);
                boolean[] usedByCurrentPic = new boolean[numRefIdc + 1];
                for (int j = 0; j <= numRefIdc; j++) {
                    if (reader.readBit()) {
                        usedByCurrentPic[j] = true;
                    } else {
                        // When the first bit is clear, a second bit is read and stored in its
                        // place.
                        usedByCurrentPic[j] = reader.readBit();
                    }
                }
                int[] deltaPocS02 = new int[numRefIdc + 1];
                int[] deltaPocS12 = new int[numRefIdc + 1];
                // Example: previous S0 = {-1, -3} and S1 = {2}, with deltaRps 2 and sign -1, give
                // rpsValue -2. S1 shifted gives 0, which is dropped. Then come -2 itself and S0
                // shifted to -3 and -5. The new S0 is {-2, -3, -5} and S1 is empty, assuming every
                // flag is set.
                int rpsValue = sign * deltaRps;
                int deltaPocCount0 = 0;
                // The loop order keeps the new S0 sorted from closest to zero outward, the same
                // order an explicitly coded S0 has.
                for (int j = numPositive - 1; j >= 0; j--) {
                    int value = deltaPocS1[j] + rpsValue;
                    if (value < 0 && usedByCurrentPic[numNegative + j]) {
                        deltaPocS02[deltaPocCount0] = value;
                        deltaPocCount0++;
                    }
                }
                if (rpsValue < 0 && usedByCurrentPic[numRefIdc]) {
                    deltaPocS02[deltaPocCount0] = rpsValue;
                    deltaPocCount0++;
                }
                for (int j = 0; j < numNegative; j++) {
                    int value2 = deltaPocS0[j] + rpsValue;
                    if (value2 < 0 && usedByCurrentPic[j]) {
                        deltaPocS02[deltaPocCount0] = value2;
                        deltaPocCount0++;
                    }
                }
                // Trims the list to the entries actually kept.
                int[] newDeltaPocS0 = Arrays.copyOf(deltaPocS02, deltaPocCount0);
                int deltaPocCount1 = 0;
                // Mirrors the negative pass, so the new S1 rises from closest to zero.
                for (int j = numNegative - 1; j >= 0; j--) {
                    int value3 = deltaPocS0[j] + rpsValue;
                    if (value3 > 0 && usedByCurrentPic[j]) {
                        deltaPocS12[deltaPocCount1] = value3;
                        deltaPocCount1++;
                    }
                }
                if (rpsValue > 0 && usedByCurrentPic[numRefIdc]) {
                    deltaPocS12[deltaPocCount1] = rpsValue;
                    deltaPocCount1++;
                }
                for (int j = 0; j < numPositive; j++) {
                    int value4 = deltaPocS1[j] + rpsValue;
                    if (value4 > 0 && usedByCurrentPic[numNegative + j]) {
                        deltaPocS12[deltaPocCount1] = value4;
                        deltaPocCount1++;
                    }
                }
                deltaPocS1 = Arrays.copyOf(deltaPocS12, deltaPocCount1);
                // The new counts become the sizes the next predicted set refers to.
                numNegative = deltaPocCount0;
                numPositive = deltaPocCount1;
                // The new S0 is assigned only now because the S1 loops above still read the old
                // deltaPocS0.
                deltaPocS0 = newDeltaPocS0;
            } else {
                numNegative = reader.readUnsignedExpGolomb();
                numPositive = reader.readUnsignedExpGolomb();
                // At most 16 references in total, so numPositive is capped at 16 - numNegative.
                Preconditions.checkArgument(numNegative >= 0 && numNegative <= 16 && numPositive >= 0 && numPositive <= 16 - numNegative);
                deltaPocS0 = new int[numNegative];
                for (int j = 0; j < numNegative; j++) {
                    // Each code is one less than the gap, so S0 runs downward: codes 0 and 1 give
                    // -1 and -3.
                    deltaPocS0[j] = (j > 0 ? deltaPocS0[j - 1] : 0) - (reader.readUnsignedExpGolomb() + 1);
                    // Skips the per-entry flag.
                    reader.skipBit();
                }
                deltaPocS1 = new int[numPositive];
                for (int j2 = 0; j2 < numPositive; j2++) {
                    // S1 runs upward the same way: codes 0 and 2 give 1 and 4.
                    deltaPocS1[j2] = (j2 > 0 ? deltaPocS1[j2 - 1] : 0) + reader.readUnsignedExpGolomb() + 1;
                    reader.skipBit();
                }
            }
        }
        if (reader.readBit()) {
            int numLongTermRefPicsSps = reader.readUnsignedExpGolomb();
            Preconditions.checkArgument(numLongTermRefPicsSps >= 0 && numLongTermRefPicsSps <= 32);
            for (int k = 0; k < numLongTermRefPicsSps; k++) {
                // Each entry is log2_max_pic_order_cnt_lsb_minus4 + 4 bits plus one flag; a value
                // of 4 skips 9 bits per entry.
                reader.skipBits(log2_max_pic_order_cnt_lsb_minus4 + 5);
            }
        }
        reader.skipBits(2);
        // Defaults kept when no VUI follows: ratio 1.0 and -1 for the three colour values.
        float pixelWidthHeightRatio = 1.0f;
        int colorTransfer = -1;
        int colorSpace = -1;
        int colorRange = -1;
        boolean vui_parameters_present_flag = reader.readBit();
        if (vui_parameters_present_flag) {
            if (reader.readBit()) {
                int aspect_ratio_idc = reader.readBits(8);
                // 255 means an explicit pair: 4 and 3 give 1.3333. A zero in either part leaves
                // 1.0. Values 17 to 254 are logged and leave 1.0.
                if (aspect_ratio_idc == 255) {
                    int sarWidth = reader.readBits(16);
                    int sarHeight = reader.readBits(16);
                    if (!(sarWidth == 0 || sarHeight == 0)) {
                        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspect_ratio_idc < 17) {
                    pixelWidthHeightRatio = ASPECT_RATIO_TABLE[aspect_ratio_idc];
                } else {
                    LogUtil.warn("NalUnitUtil", "Unexpected aspect_ratio_idc value: " + aspect_ratio_idc);
                }
            }
            if (reader.readBit()) {
                reader.skipBit();
            }
            // colour_primaries holds 1 when the bit is set and 2 when it is clear, and ends up as
            // colorRange. Without this block colorRange stays -1.
            if (reader.readBit()) {
                reader.skipBits(3);
                int colour_primaries = 1;
                if (true != reader.readBit()) {
                    colour_primaries = 2;
                }
                // When colour description is present, the primaries and transfer bytes are mapped
                // and the third byte is skipped; otherwise both values are -1.
                if (reader.readBit()) {
                    colorSpace = ColorMapping.colorSpaceFromPrimaries(reader.readBits(8));
                    colorTransfer = ColorMapping.colorTransferFromCharacteristics(reader.readBits(8));
                    reader.skipBits(8);
                } else {
                    colorTransfer = -1;
                    colorSpace = -1;
                }
                colorRange = colour_primaries;
            }
            // Two unsigned values, read and dropped.
            if (reader.readBit()) {
                reader.readUnsignedExpGolomb();
                reader.readUnsignedExpGolomb();
            }
            reader.skipBit();
            boolean fieldSeqFlag = reader.readBit();
            // When this flag is set the height is doubled, for example 540 to 1080.
            if (fieldSeqFlag) {
                frame_height += frame_height;
            }
        }
        return new HevcSpsData(general_profile_idc, general_tier_flag, general_level_idc, profileCompatibilityFlags, general_constraint_indicator_flags, general_level_idc_full, frame_width, frame_height, pixelWidthHeightRatio, colorSpace, colorRange, colorTransfer);
    }

    /**
     * Starting at byte 4 of data, reads two unsigned values, skips one bit, then reads a flag. All
     * three are returned in the PpsData.
     */
    public static PpsData parseHeader(byte[] data, int headerSize) {
        NalBitReader reader = new NalBitReader(data, 4, headerSize);
        int spsWidth = reader.readUnsignedExpGolomb();
        int spsHeight = reader.readUnsignedExpGolomb();
        reader.skipBit();
        return new PpsData(spsWidth, spsHeight, reader.readBit());
    }

    /**
     * Reads H.264 sequence parameter set fields from sps starting at startPos and returns profile,
     * constraint flags, level, the set id, the cropped size, the pixel aspect ratio and colour
     * info.
     */
    public static SpsData parseSpsExtended(byte[] sps, int startPos, int endPos) {
        NalBitReader reader = new NalBitReader(sps, startPos, endPos);
        int profile_idc = reader.readBits(8);
        int constraint_set_flags = reader.readBits(8);
        int level_idc = reader.readBits(8);
        int seq_parameter_set_id = reader.readUnsignedExpGolomb();
        int colorRange = 1;
        // Profiles that do not code a chroma format keep 1 here, and the crop factors below use
        // it.
        int chroma_format_idc = 1;
        switch (profile_idc) {
            // Only these profile values carry chroma format, bit depths and scaling matrices;
            // every other profile reads none of them.
            case 100, 110, 122, 244, 44, 83, 86, 118, 128, 138 -> {
                chroma_format_idc = reader.readUnsignedExpGolomb();
                if (chroma_format_idc == 3) {
                    reader.readBit();
                }
                int bit_depth_luma_minus8 = reader.readUnsignedExpGolomb();
                int bit_depth_chroma_minus8 = reader.readUnsignedExpGolomb();
                reader.skipBit();
                boolean seq_scaling_matrix_present_flag = reader.readBit();
                if (seq_scaling_matrix_present_flag) {
                    // There are 8 lists, or 12 when chroma_format_idc is 3. Lists 0 to 5 hold 16
                    // entries and the rest hold 64.
                    int limit = chroma_format_idc != 3 ? 8 : 12;
                    for (int i = 0; i < limit; i++) {
                        boolean seq_scaling_list_present_flag = reader.readBit();
                        if (seq_scaling_list_present_flag) {
                            int sizeOfScalingList = i < 6 ? 16 : 64;
                            int lastScale = 8;
                            int nextScale = 8;
                            for (int j = 0; j < sizeOfScalingList; j++) {
                                // Once lastScale hits 0, no further deltas are read for this list.
                                // A first delta of -8 gives (-8 + 8 + 256) % 256 = 0 and stops
                                // reading. Adding 256 keeps the result in 0..255 whenever delta +
                                // nextScale is at least -256.
                                if (lastScale != 0) {
                                    lastScale = ((reader.readSignedExpGolomb() + nextScale) + 256) % 256;
                                }
                                if (lastScale != 0) {
                                    nextScale = lastScale;
                                }
                            }
                        }
                    }
                }
            }
            default -> {
            }
        }
        int log2_max_frame_num_minus4 = reader.readUnsignedExpGolomb();
        int pic_order_cnt_type = reader.readUnsignedExpGolomb();
        // Type 0 reads one value and type 1 reads a flag, two signed values, a count, then that
        // many values. Any other type reads nothing here.
        if (pic_order_cnt_type == 0) {
            reader.readUnsignedExpGolomb();
        } else if (pic_order_cnt_type == 1) {
            reader.readBit();
            reader.readSignedExpGolomb();
            reader.readSignedExpGolomb();
            long num_ref_frames_in_pic_order_cnt_cycle = reader.readUnsignedExpGolomb();
            for (int i = 0; i < num_ref_frames_in_pic_order_cnt_cycle; i++) {
                reader.readUnsignedExpGolomb();
            }
        }
        // Discards one value and skips one flag before the size fields.
        reader.readUnsignedExpGolomb();
        reader.skipBit();
        // Sizes are coded minus one, in 16-pixel macroblocks: a code of 119 gives 120 macroblocks,
        // which is 1920 pixels.
        int picWidthInMbs2 = reader.readUnsignedExpGolomb() + 1;
        int picHeightInMapUnits = reader.readUnsignedExpGolomb() + 1;
        boolean frame_mbs_only_flag = reader.readBit();
        // When frame_mbs_only_flag is clear, the map-unit height is doubled; 34 units then give 68
        // macroblock rows.
        int frameHeightInMbs = (2 - (frame_mbs_only_flag ? 1 : 0)) * picHeightInMapUnits;
        if (!frame_mbs_only_flag) {
            // The extra flag exists only when frame_mbs_only_flag is clear.
            reader.skipBit();
        }
        int frameHeightInMbs2 = frameHeightInMbs;
        reader.skipBit();
        int width = picWidthInMbs2 * 16;
        int height = frameHeightInMbs2 * 16;
        boolean frame_cropping_flag = reader.readBit();
        if (frame_cropping_flag) {
            int frame_crop_left_offset = reader.readUnsignedExpGolomb();
            int frame_crop_right_offset = reader.readUnsignedExpGolomb();
            int frame_crop_top_offset = reader.readUnsignedExpGolomb();
            int frame_crop_bottom_offset = reader.readUnsignedExpGolomb();
            // subWidthC is 2 for chroma_format_idc 1 or 2. subHeightC is 2 only for 1, doubled
            // again when frame_mbs_only_flag is clear. For example, 1088 rows with a bottom offset
            // of 4, chroma 1 and frame-only coding crop to 1088 - 8 = 1080.
            int subWidthC = chroma_format_idc == 0 ? 1 : chroma_format_idc == 3 ? 1 : 2;
            int subHeightC = (chroma_format_idc == 0 ? 1 : chroma_format_idc == 1 ? 2 : 1) * (2 - (frame_mbs_only_flag ? 1 : 0));
            width -= (frame_crop_left_offset + frame_crop_right_offset) * subWidthC;
            height -= (frame_crop_top_offset + frame_crop_bottom_offset) * subHeightC;
        }
        boolean vui_parameters_present_flag = reader.readBit();
        float pixelWidthHeightRatio = 1.0f;
        int colorSpace = -1;
        int colorTransfer = -1;
        if (vui_parameters_present_flag) {
            if (reader.readBit()) {
                int aspect_ratio_idc = reader.readBits(8);
                if (aspect_ratio_idc == 255) {
                    int sarWidth = reader.readBits(16);
                    int sarHeight = reader.readBits(16);
                    if (!(sarWidth == 0 || sarHeight == 0)) {
                        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspect_ratio_idc < 17) {
                    pixelWidthHeightRatio = ASPECT_RATIO_TABLE[aspect_ratio_idc];
                } else {
                    LogUtil.warn("NalUnitUtil", "Unexpected aspect_ratio_idc value: " + aspect_ratio_idc);
                }
            }
            if (reader.readBit()) {
                reader.skipBit();
            }
            if (reader.readBit()) {
                reader.skipBits(3);
                // A clear bit sets colorRange to 2; a set bit keeps the initial 1.
                if (true != reader.readBit()) {
                    colorRange = 2;
                }
                if (reader.readBit()) {
                    int colourPrimaries = reader.readBits(8);
                    int transferCharacteristics = reader.readBits(8);
                    reader.skipBits(8);
                    colorSpace = ColorMapping.colorSpaceFromPrimaries(colourPrimaries);
                    colorTransfer = ColorMapping.colorTransferFromCharacteristics(transferCharacteristics);
                }
            } else {
                // Without the video signal block, or without VUI at all, colorRange is -1.
                colorRange = -1;
            }
        } else {
            colorRange = -1;
        }
        return new SpsData(profile_idc, constraint_set_flags, level_idc, seq_parameter_set_id, width, height, pixelWidthHeightRatio, colorSpace, colorRange, colorTransfer);
    }

    // Returns the offset of the next start code prefix; prefixFlags carries partial prefixes across calls.
    public static int findNalUnit(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
        boolean endsWithZero;
        // prefixFlags needs at least three entries. Entry 0 means the previous range ended with a
        // full 00 00 01, entry 1 means it ended with 00 00, and entry 2 means it ended with 00.
        int length = endOffset - startOffset;
        boolean validRange = true;
        if (length < 0) {
            validRange = false;
        }
        Preconditions.checkArgument(validRange);
        // An empty range returns endOffset and leaves the carried flags untouched.
        if (length == 0) {
            return endOffset;
        }
        if (prefixFlags[0]) {
            // A match clears all three flags. A start code that began in the previous range gives
            // an offset before startOffset, possibly negative.
            resetPrefixState(prefixFlags);
            return startOffset - 3;
        } else if (length > 1 && prefixFlags[1] && data[startOffset] == 1) {
            // The previous range ended 00 00 and this one starts with 01, so the start code began
            // two bytes back.
            resetPrefixState(prefixFlags);
            return startOffset - 2;
        } else if (length <= 2 || !prefixFlags[2] || data[startOffset] != 0 || data[startOffset + 1] != 1) {
            int limit = endOffset - 1;
            // Probes every third byte for 0 or 1; any 00 00 01 puts one of its three bytes on a
            // probe. On a hit, i -= 2 plus the loop's += 3 moves the probe forward one byte. For
            // example, a range starting 00 00 01 matches at once with i = startOffset + 2.
            for (int i = startOffset + 2; i < limit; i += 3) {
                if ((data[i] & 254) == 0) {
                    if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
                        resetPrefixState(prefixFlags);
                        return i - 2;
                    }
                    i -= 2;
                }
            }
            // No start code was found. The code records how the range ends so the next call can
            // finish a split code, and a code ending on the final byte, which the loop never
            // probes, is caught here. Entry 0 is computed first because short ranges combine with
            // the old entries 1 and 2. With length 1, entry 0 is set only if the old entry 1 was
            // set and the byte is 01.
            prefixFlags[0] = length > 2 ? data[endOffset + -3] == 0 && data[endOffset + -2] == 0 && data[endOffset + -1] == 1 : length == 2 ? prefixFlags[2] && data[endOffset + -2] == 0 && data[endOffset + -1] == 1 : prefixFlags[1] && data[endOffset + -1] == 1;
            // Entry 1 is computed before entry 2 is overwritten, because a one-byte range needs
            // the old entry 2.
            prefixFlags[1] = length > 1 ? data[endOffset + -2] == 0 && data[endOffset + -1] == 0 : prefixFlags[2] && data[endOffset + -1] == 0;
            if (data[endOffset + -1] != 0) {
                endsWithZero = false;
            } else {
                endsWithZero = true;
            }
            prefixFlags[2] = endsWithZero;
            return endOffset;
        } else {
            // The previous range ended with 00 and this one starts 00 01, so the start code began
            // one byte back.
            resetPrefixState(prefixFlags);
            return startOffset - 1;
        }
    }

    // Removes emulation prevention bytes (00 00 03) in place and returns the new length.
    public static int unescapeStream(byte[] data, int limit) {
        // The whole method holds LOCK because escapePositions is shared across calls.
        synchronized (LOCK) {
            int initialLimit = limit;
            int position = 0;
            int escapeCount = 0;
            // The first pass records the offset of each 00 00 03. Scanning resumes three bytes
            // later, so an 03 never serves as a zero of the next match.
            while (position < initialLimit) {
                while (true) {
                    // Fewer than three bytes remain, so no further sequence can start.
                    if (position >= initialLimit - 2) {
                        position = initialLimit;
                        break;
                    } else if (data[position] == 0 && data[position + 1] == 0 && data[position + 2] == 3) {
                        break;
                    } else {
                        position++;
                    }
                }
                if (position < initialLimit) {
                    if (escapePositions.length <= escapeCount) {
                        escapePositions = Arrays.copyOf(escapePositions, escapePositions.length * 2);
                    }
                    escapePositions[escapeCount] = position;
                    position += 3;
                    escapeCount++;
                }
            }
            // Each escape removes one byte. Example: 00 00 03 01 with limit 4 finds an escape at 0
            // and writes 00 00 at 0 and 1. The final copy moves 01 to index 2, and the method
            // returns 3. Bytes beyond the returned length keep their old values.
            int unescapedLength = initialLimit - escapeCount;
            int copyStart = 0;
            int copyLength = 0;
            // Compacts in place: each run up to an escape is copied down, the two zeros are
            // written, and the 03 is skipped. The destination never runs ahead of the source.
            for (int i = 0; i < escapeCount; i++) {
                int nextEscapePosition = escapePositions[i];
                int unescapedSegmentLength = nextEscapePosition - copyStart;
                System.arraycopy(data, copyStart, data, copyLength, unescapedSegmentLength);
                int copyLength2 = copyLength + unescapedSegmentLength;
                int copyLength3 = copyLength2 + 1;
                data[copyLength2] = 0;
                copyLength = copyLength3 + 1;
                data[copyLength3] = 0;
                copyStart += unescapedSegmentLength + 3;
            }
            // Copies the tail after the last escape. With no escapes, it copies the whole range
            // onto itself.
            System.arraycopy(data, copyStart, data, copyLength, unescapedLength - copyLength);
            return unescapedLength;
        }
    }

    /**
     * Clears all three carried-prefix flags; findNalUnit calls it on every match.
     */
    public static void resetPrefixState(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }
}
