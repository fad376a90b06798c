/*
 * Tests the H.264 and H.265 parsing helpers: SPS parsing of real stream headers and of synthetic
 * ones, PPS header parsing, and a start-code search that carries partial matches between calls in
 * a flags array. It also covers removal of emulation prevention bytes, the bit reader, and color
 * code mapping. The h264 and hevc helpers write syntax elements in order with BitWriter, so the
 * parsers see payloads shaped like real ones.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaFormat;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NalUnitUtilTest {
    /** SPS of a 1920x1080 x264 stream (High, level 4.0, SAR 4:3, BT.709), escapes included. */
    private static final String X264_SPS = "67640028acd940780227e5c39a808080a0000003002000000651e30632c0";
    /** SPS of a 1920x1080 x265 stream (SAR 12:11, full range, BT.2020 primaries, PQ). */
    private static final String X265_SPS = "420101037000000300900000030000030078a003c08010e596566924caf026e122012080000003008000000c84";

    @Test
    public void parsesH264SpsOf1080pStream() {
        byte[] sps = hex(X264_SPS);
        // Offset 1 starts after the one-byte H.264 NAL unit header; the H.265 test uses 2 for its
        // two-byte header.
        SpsData data = NalUnitUtil.parseSpsExtended(sps, 1, sps.length);
        assertEquals(100, data.profileIdc);
        assertEquals(40, data.levelIdc);
        assertEquals(1920, data.width);
        assertEquals(1080, data.height);
        assertEquals(4f / 3, data.pixelWidthHeightRatio, 0);
        assertEquals(MediaFormat.COLOR_STANDARD_BT709, data.colorSpace);
        assertEquals(MediaFormat.COLOR_RANGE_LIMITED, data.colorRange);
        assertEquals(MediaFormat.COLOR_TRANSFER_SDR_VIDEO, data.colorTransfer);
    }

    @Test
    public void parsesH265SpsOf1080pStream() {
        byte[] sps = hex(X265_SPS);
        HevcSpsData data = NalUnitUtil.parseSps(sps, 2, sps.length);
        assertEquals(3, data.generalProfileIdc);
        assertEquals(0b1110, data.generalProfileCompatibilityFlags);
        assertArrayEquals(new int[] {0x90, 0, 0, 0, 0, 0}, data.constraintBytes);
        assertEquals(120, data.generalLevelIdc);
        assertEquals(1920, data.width);
        assertEquals(1080, data.height);
        assertEquals(12f / 11, data.pixelWidthHeightRatio, 0);
        assertEquals(MediaFormat.COLOR_STANDARD_BT2020, data.colorSpace);
        assertEquals(MediaFormat.COLOR_RANGE_FULL, data.colorRange);
        assertEquals(MediaFormat.COLOR_TRANSFER_ST2084, data.colorTransfer);
    }

    @Test
    public void parsesPpsHeaderFromByteFour() {
        // 00 00 01, header 68, then pps id 3, sps id 1, CABAC, bottom field order present.
        PpsData pps = NalUnitUtil.parseHeader(new byte[] {0, 0, 1, 0x68, 0x22, (byte) 0xE0}, 6);
        // 0x22 is 00100 010, which reads as ue 3 then ue 1. 0xE0 then gives CABAC 1, the
        // bottom-field flag 1, and the stop bit.
        assertEquals(3, pps.picParameterSetId);
        assertEquals(1, pps.seqParameterSetId);
        assertTrue(pps.bottomFieldPicOrderInFramePresentFlag);
    }

    @Test
    public void findsNalUnitsWithinAndAcrossCalls() {
        boolean[] flags = new boolean[3];
        byte[] data = {9, 0, 0, 1, 0x67, 0, 0, 0, 1, 0x68, 0};
        // Results are offsets of the first 00 of a start code. Searching from 4, the extra 00 at 5
        // is passed over and 6 is returned.
        assertEquals(1, NalUnitUtil.findNalUnit(data, 0, data.length, flags));
        assertEquals(6, NalUnitUtil.findNalUnit(data, 4, data.length, flags));
        // No start code follows 9, so the end of the range comes back.
        assertEquals(data.length, NalUnitUtil.findNalUnit(data, 9, data.length, flags));
        // The buffer ended on 00, so 00 01 at the start of the next completes a start code.
        assertEquals(-1, NalUnitUtil.findNalUnit(new byte[] {0, 1, 0x41}, 0, 3, flags));
        // 00 00 | 01 and 00 00 01 | 41, then one byte a call.
        assertEquals(3, NalUnitUtil.findNalUnit(new byte[] {7, 0, 0}, 0, 3, flags));
        // A negative result tells how many bytes back, in earlier input, the start code began.
        assertEquals(-2, NalUnitUtil.findNalUnit(new byte[] {1, 0x41}, 0, 2, flags));
        // A complete 00 00 01 at the very end is not reported yet; only the header byte in the
        // next call reports it, as -3.
        assertEquals(4, NalUnitUtil.findNalUnit(new byte[] {7, 0, 0, 1}, 0, 4, flags));
        assertEquals(-3, NalUnitUtil.findNalUnit(new byte[] {0x41}, 0, 1, flags));
        for (byte b : new byte[] {0, 0, 1}) {
            assertEquals(1, NalUnitUtil.findNalUnit(new byte[] {b}, 0, 1, flags));
        }
        assertEquals(-3, NalUnitUtil.findNalUnit(new byte[] {0x41}, 0, 1, flags));
        // Reporting a start code clears every flag.
        assertArrayEquals(new boolean[3], flags);
    }

    @Test
    public void findNalUnitRejectsEndBeforeStartAndPassesEmptyRange() {
        boolean[] flags = {true, false, false};
        // End before start is rejected; an empty range returns its start and leaves the flags as
        // they were.
        assertThrows(IllegalArgumentException.class, () -> NalUnitUtil.findNalUnit(new byte[4], 3, 2, flags));
        assertEquals(2, NalUnitUtil.findNalUnit(new byte[4], 2, 2, flags));
        assertTrue(flags[0]);
    }

    @Test
    public void unescapeStreamRemovesEmulationPreventionBytes() {
        byte[] data = {0, 0, 3, 1, 5, 0, 0, 3, 0, 0, 3};
        // The 03 after each 00 00, at indices 2, 7 and 10, is removed in place, the last one even
        // at the end of the data, so 11 bytes become 8.
        assertEquals(8, NalUnitUtil.unescapeStream(data, data.length));
        assertArrayEquals(new byte[] {0, 0, 1, 5, 0, 0, 0, 0}, Arrays.copyOf(data, 8));
        // More escapes than the shared buffer first holds.
        byte[] many = new byte[36];
        for (int i = 2; i < many.length; i += 3) {
            many[i] = 3;
        }
        // Twelve groups of 00 00 03 lose their 03, so 36 bytes become 24 zeros.
        assertEquals(24, NalUnitUtil.unescapeStream(many, many.length));
        assertArrayEquals(new byte[24], Arrays.copyOf(many, 24));
    }

    @Test
    public void bitReaderSkipsEscapesReadsExpGolombAndStopsAtLimit() {
        // Limit 5 leaves the 9 out. The 03 after two zero bytes is skipped, so the second read
        // gets 1.
        NalBitReader reader = new NalBitReader(new byte[] {0, 0, 3, 1, 0x6C, 9}, 0, 5);
        assertEquals(0, reader.readBits(16));
        assertEquals(1, reader.readBits(8));
        // 011 is ue 2; 011 again is se -1 .
        assertEquals(2, reader.readUnsignedExpGolomb());
        assertEquals(-1, reader.readSignedExpGolomb());
        // 0x6C is 011 011 00; the last two bits are skipped, and the next read passes the limit.
        reader.skipBits(2);
        assertThrows(IllegalStateException.class, reader::readBit);
    }

    @Test
    public void h264AspectRatioRules() {
        ShadowLog.clear();
        // aspect_ratio_idc 200 is not a known code, so the ratio stays 1 and one warning is logged
        // under NalUnitUtil.
        assertEquals(1f, h264(true, 200, 0, 0).pixelWidthHeightRatio, 0);
        assertEquals(1, ShadowLog.getLogsForTag("NalUnitUtil").size());
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("NalUnitUtil").get(0).type);
        assertEquals(1.5f, h264(true, 255, 3, 2).pixelWidthHeightRatio, 0);
        // A zero SAR height also falls back to 1; idc 16 maps to 2:1 from the fixed table.
        assertEquals(1f, h264(true, 255, 3, 0).pixelWidthHeightRatio, 0);
        assertEquals(2f, h264(true, 16, 0, 0).pixelWidthHeightRatio, 0);
    }

    @Test
    public void h264FieldCodingDoublesMapUnitsAndCropUnits() {
        for (boolean frameMbsOnly : new boolean[] {true, false}) {
            // Frame coding writes 68 map units and a crop of 4 units of 2 rows. Field coding
            // writes 34 units, counted twice, and a crop of 2 units of 4 rows. Both give 1088
            // coded rows minus 8, so 1080.
            SpsData data = h264(frameMbsOnly, 1, 0, 0);
            assertEquals(1920, data.width);
            assertEquals(1080, data.height);
            assertEquals(MediaFormat.COLOR_RANGE_FULL, data.colorRange);
            assertEquals(MediaFormat.COLOR_STANDARD_BT2020, data.colorSpace);
            // Full range, primaries 9 and transfer 18 come from the video signal fields at the end
            // of the h264 payload.
            assertEquals(MediaFormat.COLOR_TRANSFER_HLG, data.colorTransfer);
        }
    }

    @Test
    public void h265SubLayersScalingListsPredictedRefSetsAndFieldSequence() {
        byte[] sps = hevc(4);
        HevcSpsData data = NalUnitUtil.parseSps(sps, 0, sps.length);
        assertEquals(2, data.generalProfileIdc);
        assertEquals(93, data.generalLevelIdc);
        assertEquals(1920, data.width);
        // The general level 93 wins over the sub-layer's 90. The 544 coded rows minus a crop of 2
        // chroma units (4 rows) leave 540, and field_seq_flag doubles that to 1080. Aspect idc 14
        // gives 4:3.
        assertEquals(1080, data.height);
        assertEquals(4f / 3, data.pixelWidthHeightRatio, 0);
        // The payload has no video signal type, so the range is unknown.
        assertEquals(-1, data.colorRange);
        byte[] tooManySets = hevc(65);
        // 65 short-term sets exceed the 64 that H.265 allows.
        assertThrows(IllegalArgumentException.class, () -> NalUnitUtil.parseSps(tooManySets, 0, tooManySets.length));
    }

    @Test
    public void colorMappingGivesMinusOneWhenUnknown() {
        // Primaries 5 and 6 map to the two BT.601 standards; 2, the unspecified code, gives -1.
        assertEquals(MediaFormat.COLOR_STANDARD_BT601_PAL, ColorMapping.colorSpaceFromPrimaries(5));
        assertEquals(MediaFormat.COLOR_STANDARD_BT601_NTSC, ColorMapping.colorSpaceFromPrimaries(6));
        assertEquals(-1, ColorMapping.colorSpaceFromPrimaries(2));
        assertEquals(MediaFormat.COLOR_TRANSFER_LINEAR, ColorMapping.colorTransferFromCharacteristics(8));
        assertEquals(-1, ColorMapping.colorTransferFromCharacteristics(2));
    }

    /** A High profile SPS payload: 1920x1088 coded, 8 rows cropped, a scaling list, POC type 1. */
    private static SpsData h264(boolean frameMbsOnly, int aspectIdc, int sarWidth, int sarHeight) {
        BitWriter w = new BitWriter().bits(100, 8).bits(0, 8).bits(40, 8).ue(0);
        // High-profile fields: 4:2:0, both bit-depth offsets 0, no transform bypass, then a
        // scaling matrix present.
        w.ue(1).ue(0).ue(0).bits(0, 1).bits(1, 1);
        // List 0's first delta makes its value 0, which ends the list; lists 1 to 7 are absent.
        w.bits(1, 1).se(-8).bits(0, 7);
        // A frame-number length offset of 0, then POC type 1 with offsets -3 and 2, then a cycle
        // of two offsets, 1 and -1.
        w.ue(0).ue(1).bits(0, 1).se(-3).se(2).ue(2).se(1).se(-1);
        // One reference frame and 120 macroblocks across (1920), then the height in map units and
        // frame_mbs_only.
        w.ue(1).bits(0, 1).ue(119).ue(frameMbsOnly ? 67 : 33).bits(frameMbsOnly ? 1 : 0, 1);
        if (!frameMbsOnly) {
            w.bits(0, 1);
        }
        w.bits(1, 1).bits(1, 1).ue(0).ue(0).ue(0).ue(frameMbsOnly ? 4 : 2);
        w.bits(1, 1).bits(1, 1).bits(aspectIdc, 8);
        if (aspectIdc == 255) {
            w.bits(sarWidth, 16).bits(sarHeight, 16);
        }
        w.bits(0, 1).bits(1, 1).bits(5, 3).bits(1, 1).bits(1, 1).bits(9, 8).bits(18, 8).bits(9, 8);
        byte[] sps = w.bytes();
        return NalUnitUtil.parseSpsExtended(sps, 0, sps.length);
    }

    /**
     * An H.265 SPS payload with two sub-layers (the lower one with profile and level), scaling
     * lists, PCM, reference sets predicted from each other, long-term pictures and field coding:
     * 1920x544 coded, 4 rows cropped, two fields a frame.
     */
    private static byte[] hevc(int shortTermSets) {
        BitWriter w = new BitWriter().bits(0, 4).bits(1, 3).bits(1, 1);
        // General profile 2 with its compatibility bit, 48 zero constraint bits, and level 93.
        w.bits(0, 3).bits(2, 5).bits(0x20000000, 32).bits(0, 24).bits(0, 24).bits(93, 8);
        w.bits(3, 2).bits(0, 14).bits(0, 8).bits(0, 32).bits(0, 24).bits(0, 24).bits(90, 8);
        // SPS id 0, 4:2:0, 1920x544, a window cropping 2 bottom units, bit-depth offsets of 2, and
        // POC LSBs of 8 bits.
        w.ue(0).ue(1).ue(1920).ue(544).bits(1, 1).ue(0).ue(0).ue(0).ue(2).ue(2).ue(2).ue(4);
        w.bits(1, 1);
        // Six ordering values for the two sub-layers, then six block and transform size fields.
        for (int i = 0; i < 12; i++) {
            w.ue(1);
        }
        w.bits(1, 1).bits(1, 1);
        for (int sizeId = 0; sizeId < 4; sizeId++) {
            // sizeId 3 has only matrices 0 and 3. Matrix 0 of each size is sent explicitly; the
            // others copy a reference with delta 0.
            for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                if (matrixId != 0) {
                    w.bits(0, 1).ue(0);
                    continue;
                }
                w.bits(1, 1);
                // Sizes 2 and 3 start with a DC value at i = -1; there are 16 coefficients for
                // size 0 and 64 otherwise.
                for (int i = sizeId > 1 ? -1 : 0; i < Math.min(64, 16 << (2 * sizeId)); i++) {
                    w.se(1);
                }
            }
        }
        // AMP and SAO off, PCM on with both bit depths 8, then the number of short-term sets.
        w.bits(0, 2).bits(1, 1).bits(0x77, 8).ue(0).ue(1).bits(0, 1).ue(shortTermSets);
        if (shortTermSets == 4) {
            // {-1,-3} {2}; then -2 gives {-2,-3,-5} {}; +1 gives {-1,-2,-4} {1}; 5 flags follow.
            w.ue(2).ue(1).ue(0).bits(1, 1).ue(1).bits(1, 1).ue(1).bits(0, 1);
            w.bits(1, 1).bits(1, 1).ue(1).bits(0b1111, 4);
            w.bits(1, 1).bits(0, 1).ue(0).bits(0b1111, 4);
            // Five flags, two of them 0 and each followed by a use-delta bit, make seven bits.
            w.bits(1, 1).bits(0, 1).ue(0).bits(0b1010011, 7);
        }
        // Two long-term POCs of 8 bits plus a used flag each make the 18 bits; the VUI then gives
        // aspect idc 14.
        w.bits(1, 1).ue(2).bits(0, 18).bits(0, 2).bits(1, 1).bits(1, 1).bits(14, 8);
        w.bits(0, 1).bits(0, 1).bits(1, 1).ue(0).ue(0).bits(0, 1).bits(1, 1);
        return w.bytes();
    }

    private static byte[] hex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Two hex digits per byte; a trailing odd digit is ignored.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Writes bits most significant first; bytes() adds the stop bit and emulation prevention. */
    private static final class BitWriter {
        private final StringBuilder bits = new StringBuilder();

        BitWriter bits(int value, int count) {
            for (int i = count - 1; i >= 0; i--) {
                bits.append((value >>> i) & 1);
            }
            return this;
        }

        BitWriter ue(int value) {
            // Exp-Golomb: value 2 gives 3, which is two bits long, so one 0 then 11 makes 011.
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            return bits(0, length - 1).bits(value + 1, length);
        }

        BitWriter se(int value) {
            // A positive v maps to 2v-1 and any other to -2v, so -1 becomes code 2.
            return ue(value > 0 ? 2 * value - 1 : -2 * value);
        }

        byte[] bytes() {
            bits.append('1');
            while (bits.length() % 8 != 0) {
                bits.append('0');
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int zeros = 0;
            for (int i = 0; i < bits.length(); i += 8) {
                int b = Integer.parseInt(bits.substring(i, i + 8), 2);
                // After two zero bytes, any byte up to 3 gets a 03 first, and the count restarts
                // since 03 is not zero.
                if (zeros == 2 && b <= 3) {
                    out.write(3);
                    zeros = 0;
                }
                out.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return out.toByteArray();
        }
    }
}
