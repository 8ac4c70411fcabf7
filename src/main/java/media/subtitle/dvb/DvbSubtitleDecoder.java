/*
 * Turns one buffer of subtitle segments into bitmap cues. b copies the input into segmentBuffer
 * and switches to inflatedBuffer's data when e2_2.N1 returns true. It then clears the shared
 * PageState and calls decodeSegment while segmentBuffer.b() is at least 3. Palette, object and
 * display segments fill PageState, and an end segment turns it into a cue through buildCue and
 * clears it. One input may therefore give several cues or none, all passed to output in a single
 * d_2.
 */
package media.subtitle.dvb;

import android.graphics.Bitmap;

import j.r0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.Inflater;

import l6.b1_2;
import l6.e2_2;
import l6.p_2;
import l6.s1_2;

import m8.d_2;
import m8.r_2;

@s1_2
public final class DvbSubtitleDecoder implements r_2 {

    public static final int DVB_PAGE_ID = 2;

    public static final int SEGMENT_PALETTE = 20;
    public static final int SEGMENT_OBJECT = 21;
    public static final int SEGMENT_DISPLAY = 22;

    public static final int SEGMENT_END = 128;

    public final b1_2 segmentBuffer = new b1_2();
    public final PageState state = new PageState();
    public final b1_2 inflatedBuffer = new b1_2();

    /**
     * Created on the first b call and reused afterwards.
     */
    @r0_2
    public Inflater inflater;

    @Override
    public int d() {
        return DVB_PAGE_ID;
    }

    @Override
    public void b(byte[] inputBuffer,
                  int offset,
                  int length,
                  r_2.b_2 inputOptions,
                  p_2<d_2> output) {
        segmentBuffer.k0(inputBuffer, offset + length);
        segmentBuffer.m0(offset);

        if (inflater == null) {
            inflater = new Inflater();
        }
        if (e2_2.N1(segmentBuffer, inflatedBuffer, inflater)) {
            // Continue with the inflated data instead of the raw input.
            segmentBuffer.k0(inflatedBuffer.g(), inflatedBuffer.l());
        }

        state.reset();

        List<k6.a_2> cues = new ArrayList<>();
        // Each segment needs at least a type byte and a two-byte length.
        while (segmentBuffer.b() >= 3) {
            k6.a_2 cue = decodeSegment(segmentBuffer, state);
            if (cue != null) {
                cues.add(cue);
            }
        }

        output.accept(
            new d_2(
                cues, -9223372036854775807L,
                -9223372036854775807L
            )
        );
    }

    /**
     * syncByte picks the handler and sectionLength fixes nextSegmentStartPos. data is always moved
     * there afterwards, so a handler may leave bytes unread, and any type other than 20, 21, 22 or
     * 128 is skipped whole.
     */
    @r0_2
    public static k6.a_2 decodeSegment(b1_2 data, PageState pageState) {
        int limit = data.l();
        int syncByte = data.X();
        int sectionLength = data.f0();

        int nextSegmentStartPos = data.h() + sectionLength;

        k6.a_2 cue = null;
        if (nextSegmentStartPos > limit) {
            // Truncated segment: skip the remaining data.
            data.m0(limit);
            return null;
        }

        switch (syncByte) {
            case SEGMENT_PALETTE:
                PageState.readPalette(pageState, data, sectionLength);
                break;
            case SEGMENT_OBJECT:
                PageState.readObject(pageState, data, sectionLength);
                break;
            case SEGMENT_DISPLAY:
                PageState.readDisplay(pageState, data, sectionLength);
                break;
            // Only this type produces a cue; clearing the state afterwards lets a later page in
            // the same input start empty.
            case SEGMENT_END:
                cue = pageState.buildCue();
                pageState.reset();
                break;
            default:
                break;
        }

        data.m0(nextSegmentStartPos);
        return cue;
    }

    public static final class PageState {

        public final b1_2 buffer = new b1_2();
        public final int[] palette = new int[256];

        public boolean paletteReady;
        public int displayWidth;
        public int displayHeight;
        public int offsetX;
        public int offsetY;
        public int bitmapWidth;
        public int bitmapHeight;

        public static void readPalette(PageState pageState, b1_2 data, int sectionLength) {
            pageState.parsePalette(data, sectionLength);
        }

        public static void readObject(PageState pageState, b1_2 data, int sectionLength) {
            pageState.parseObject(data, sectionLength);
        }

        public static void readDisplay(PageState pageState, b1_2 data, int sectionLength) {
            pageState.parseDisplay(data, sectionLength);
        }

        /**
         * The object check passes only after parseObject has copied data up to the limit it set; a
         * missing palette or any zero size also makes this return null.
         */
        @r0_2
        public k6.a_2 buildCue() {
            if (displayWidth == 0
                    || displayHeight == 0
                    || bitmapWidth == 0
                    || bitmapHeight == 0
                    || buffer.l() == 0
                    || buffer.h() != buffer.l()
                    || !paletteReady) {
                // Incomplete page data.
                return null;
            }
            buffer.m0(0);

            // The product is taken as a long so that oversize bitmaps are rejected instead of
            // wrapping: 50000 by 50000 gives 2500000000, which is above Integer.MAX_VALUE, so the
            // result is null.
            long cellCount = (long) bitmapWidth * bitmapHeight;
            if (cellCount > Integer.MAX_VALUE) {
                return null;
            }
            int displayedCells = (int) cellCount;
            int[] expandedBitmap = new int[displayedCells];
            int cellIncrement = 1;
            // Run-length decoding of the palette indices.
            for (int i = 0; i < displayedCells; i += cellIncrement) {
                // A non-zero code paints one cell with palette[code]. A zero code followed by a
                // zero value sets the step to 0, so i stays where it is and the pair paints
                // nothing.
                int code = buffer.X();
                if (code != 0) {
                    cellIncrement = 1;
                    expandedBitmap[i] = palette[code];
                    continue;
                }

                int switchBits = buffer.X();
                if (switchBits == 0) {
                    cellIncrement = 0;
                    continue;
                }

                // Bit 0x40 selects either a 6-bit run or a 14-bit run joined with the next value:
                // 0x41 then 0x10 gives (1 << 8) | 0x10 = 272.
                int runLength = (switchBits & 0x40) == 0
                        ? (switchBits & 0x3F)
                        : (((switchBits & 0x3F) << 8) | buffer.X());
                // Bit 0x80 means an explicit code follows; otherwise the run uses palette[0]. For
                // example, 0x85 then 7 paints 5 cells with palette[7].
                code = (switchBits & 0x80) == 0 ? 0 : buffer.X();
                int color = palette[code];
                cellIncrement = runLength;
                // The end is capped at displayedCells, so a run past the bitmap is cut off; a run
                // of 0 paints nothing and does not move i.
                Arrays.fill(expandedBitmap, i, Math.min(i + runLength, displayedCells), color);
            }

            Bitmap bitmap =
                    Bitmap.createBitmap(
                            expandedBitmap, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            // Offsets and bitmap size go to the builder divided by the display size; for example,
            // offsetX 360 over displayWidth 720 gives 0.5.
            return new k6.a_2.c_2()
                    .s(bitmap)
                    .x((float) offsetX / displayWidth)
                    .y(0)
                    .u((float) offsetY / displayHeight, 0)
                    .v(0)
                    .A((float) bitmapWidth / displayWidth)
                    .t((float) bitmapHeight / displayHeight)
                    .a();
        }

        public void reset() {
            displayWidth = 0;
            displayHeight = 0;
            offsetX = 0;
            offsetY = 0;
            bitmapWidth = 0;
            bitmapHeight = 0;
            buffer.i0(0);
            paletteReady = false;
        }

        /**
         * Sections under 4 are ignored. processedBytes counts the 4 consumed before the flag test,
         * plus 7 for the header that only a first fragment (bit 0x80) carries, so only the bytes
         * after them are copied.
         */
        public final void parseObject(b1_2 data, int sectionLength) {
            if (sectionLength < 4) {
                return;
            }
            data.o0(3); 

            boolean isFirstFragment = (data.X() & 0x80) != 0;

            int processedBytes = 4;
            if (isFirstFragment) {
                if (sectionLength - processedBytes < 7) {
                    return;
                }

                int totalDataLength = data.a0();
                if (totalDataLength < 4) {
                    return;
                }

                bitmapWidth = data.f0();
                bitmapHeight = data.f0(); 
                // A first fragment calls buffer.i0 with totalDataLength - 4, which the guard above
                // keeps at 0 or more; later fragments copy into that buffer.
                buffer.i0(totalDataLength - 4);
                processedBytes += 7;
            }

            int bufferPos = buffer.h();
            int bufferLimit = buffer.l();
            if (bufferPos < bufferLimit && sectionLength - processedBytes > 0) {
                // Copies the smaller of the section's remaining bytes and the room left before
                // bufferLimit. A first fragment with sectionLength 20 has 9 bytes left, and all 9
                // are copied when 100 bytes of room remain.
                int length = Math.min(sectionLength - processedBytes, bufferLimit - bufferPos);
                data.z(buffer.g(), bufferPos, length);
                buffer.m0(bufferPos + length);
            }
        }

        /**
         * Sections under 19 are ignored; if none is accepted after a reset, displayWidth stays 0
         * and buildCue returns null.
         */
        public final void parseDisplay(b1_2 data, int sectionLength) {
            if (sectionLength < 19) {
                return;
            }
            displayWidth = data.f0();
            displayHeight = data.f0(); 
            data.o0(11); 
            offsetX = data.f0();
            offsetY = data.f0();
        }

        /**
         * Only lengths of 2 plus a multiple of 5 are accepted; for example, 17 gives 17 / 5 = 3
         * entries. The palette is zeroed first, so codes not listed map to 0, and a length of 2
         * still sets paletteReady with no entries.
         */
        public final void parsePalette(b1_2 data, int sectionLength) {
            if (sectionLength % 5 != 2) {
                return;
            }
            data.o0(2);

            Arrays.fill(palette, 0);

            int entryCount = sectionLength / 5;
            for (int i = 0; i < entryCount; i++) {
                int index = data.X();
                int y = data.X();
                int cb = data.X();
                int cr = data.X();
                int a = data.X();

                double yF = y;
                double crF = cb - 128;
                double cbF = cr - 128;
                // YCbCr to ARGB.
                int r = e2_2.x((int) (yF + (1.402 * crF)), 0, 255);
                int g = e2_2.x((int) (yF - (0.34414 * cbF) - (0.71414 * crF)), 0, 255);
                int b = e2_2.x((int) (yF + (1.772 * cbF)), 0, 255);
                // With a at 255 and r, g and b each at 128, the packed value is 0xFF808080.
                palette[index] = (a << 24) | (r << 16) | (g << 8) | b;
            }
            paletteReady = true;
        }
    }
}
