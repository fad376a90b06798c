package app.ads;

/**
 * Reads bits and Exp-Golomb codes from NAL unit data in [offset, limit), skipping each
 * emulation prevention byte (the 03 of 00 00 03) as it goes.
 */
public final class NalBitReader {
    private final byte[] data;
    private final int limit;
    private int byteOffset;
    private int bitOffset;
    /** Zero bytes just read, counted up to the current byte. */
    private int zeroRun;

    public NalBitReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.byteOffset = offset;
        this.limit = limit;
    }

    public boolean readBit() {
        if (byteOffset >= limit) {
            throw new IllegalStateException("Read past the end of the NAL unit at " + limit);
        }
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        if (++bitOffset == 8) {
            zeroRun = data[byteOffset] == 0 ? zeroRun + 1 : 0;
            bitOffset = 0;
            byteOffset++;
            if (zeroRun >= 2 && byteOffset < limit && data[byteOffset] == 3) {
                byteOffset++;
                zeroRun = 0;
            }
        }
        return bit;
    }

    /** Reads numBits (0 to 32) bits as an unsigned value, most significant bit first. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBit() {
        readBit();
    }

    public void skipBits(int numBits) {
        for (int i = 0; i < numBits; i++) {
            readBit();
        }
    }

    /** ue(v): leading zeros n, a 1, then n bits; the value is 2^n - 1 plus those bits. */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        if (leadingZeros > 31) {
            throw new IllegalStateException("Exp-Golomb code too long: " + leadingZeros);
        }
        return (1 << leadingZeros) - 1 + readBits(leadingZeros);
    }

    /** se(v): ue values 1, 2, 3, 4 ... map to 1, -1, 2, -2 ... */
    public int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }
}
