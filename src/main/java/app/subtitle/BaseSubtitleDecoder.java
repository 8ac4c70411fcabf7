/*
 * Implements the Media3 SubtitleDecoder buffer protocol over fixed pools of ten input and two
 * output buffers, leaving the actual parsing to subclasses. A caller takes one input buffer with
 * dequeueInputBuffer, fills it, and hands the same object back to queueInputBuffer, which either
 * drops it or stamps a sequence number and appends it to queuedInputBuffers. dequeueOutputBuffer
 * drains queued inputs whose time has been reached by positionUs and passes each to decode. When
 * isNewSubtitleAvailable reports something new, it wraps createSubtitle in a pooled output buffer.
 * Releasing an output buffer returns it to the pool, and flush recycles every input buffer still
 * held.
 */
package app.subtitle;

import static androidx.media3.common.util.Util.castNonNull;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import java.util.ArrayDeque;

import kc.l0_2;

public abstract class BaseSubtitleDecoder implements SubtitleDecoder {

  /**
   * At most ten input buffers can be out at once, counting the pending one and those queued; once
   * all are out, dequeueInputBuffer returns null.
   */
  public static final int inputBufferCount = 10;

  /**
   * With only two output buffers, dequeueOutputBuffer returns null until the caller releases one
   * of them.
   */
  public static final int outputBufferCount = 2;

  public final ArrayDeque<SequencedInputBuffer> availableInputBuffers;

  public final ArrayDeque<SubtitleOutputBuffer> availableOutputBuffers;

  /**
   * Inputs accepted by queueInputBuffer, in arrival order; dequeueOutputBuffer only takes from the
   * head.
   */
  public final ArrayDeque<SequencedInputBuffer> queuedInputBuffers;

  /**
   * The single buffer handed out by dequeueInputBuffer and not yet queued back.
   */
  @Nullable public SequencedInputBuffer pendingInput;

  /**
   * Inputs whose timeUs is at or below this value are eligible for decoding.
   */
  public long positionUs;
  /**
   * Stamped onto each kept input and then incremented; flush resets it to zero.
   */
  public long nextSequence;
  /**
   * C.TIME_UNSET turns off the dropping of early samples in queueInputBuffer.
   */
  public long outputStartTimeUs;

  public BaseSubtitleDecoder() {
    availableInputBuffers = new ArrayDeque<>();
    for (int i = 0; i < inputBufferCount; i++) {
      availableInputBuffers.add(new SequencedInputBuffer());
    }
    availableOutputBuffers = new ArrayDeque<>();
    for (int i = 0; i < outputBufferCount; i++) {
      // The method reference makes release() on an output buffer come back to releaseOutputBuffer,
      // which clears it and returns it to this pool.
      availableOutputBuffers.add(new PooledOutputBuffer(this::releaseOutputBuffer));
    }
    queuedInputBuffers = new ArrayDeque<>();
    outputStartTimeUs = C.TIME_UNSET;
  }

  @Override
  public abstract String getName();

  @Override
  public void setPositionUs(long positionUs) {
    this.positionUs = positionUs;
  }

  @Override
  public final void setOutputStartTimeUs(long outputStartTimeUs) {
    this.outputStartTimeUs = outputStartTimeUs;
  }

  @Override
  public void flush() {
    // Output buffers still held by the caller are not touched here; they return only through
    // release().
    nextSequence = 0;
    positionUs = 0;
    while (!queuedInputBuffers.isEmpty()) {
      releaseInputBuffer(castNonNull(queuedInputBuffers.poll()));
    }
    if (pendingInput != null) {
      releaseInputBuffer(pendingInput);
      pendingInput = null;
    }
  }

  @Override
  public void release() {
    // Do nothing.
  }

  @Nullable
  @Override
  public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
    l0_2.g0(pendingInput == null);
    // Every input buffer is pending or queued, so the caller gets null and has to try again later.
    if (availableInputBuffers.isEmpty()) {
      return null;
    }
    pendingInput = availableInputBuffers.pollFirst();
    return pendingInput;
  }

  @Nullable
  @Override
  public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
    // The free output buffer is checked first, so no input is consumed when there is nowhere to
    // put a result.
    if (availableOutputBuffers.isEmpty()) {
      return null;
    }
    // For example, with positionUs at 2,000,000 a head at 1,500,000 is decoded, while a head at
    // 2,500,000 stays queued and the method returns null.
    while (!queuedInputBuffers.isEmpty()
        && castNonNull(queuedInputBuffers.peek()).timeUs <= getPositionUs()) {
      SequencedInputBuffer inputBuffer = castNonNull(queuedInputBuffers.poll());
      // An end-of-stream input yields an output that carries only the end-of-stream flag, and any
      // later entries stay queued.
      if (inputBuffer.isEndOfStream()) {
        SubtitleOutputBuffer outputBuffer = castNonNull(availableOutputBuffers.pollFirst());
        outputBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
        releaseInputBuffer(inputBuffer);
        return outputBuffer;
      }
      // An input that produces no new subtitle is recycled, and the loop moves on to the next
      // eligible input.
      decode(inputBuffer);
      if (isNewSubtitleAvailable()) {
        Subtitle subtitle = createSubtitle();
        SubtitleOutputBuffer outputBuffer = castNonNull(availableOutputBuffers.pollFirst());
        // OFFSET_SAMPLE_RELATIVE makes the subtitle's event times count from inputBuffer.timeUs,
        // so an event at time 0 appears at the input's own time.
        outputBuffer.setContent(inputBuffer.timeUs, subtitle, Format.OFFSET_SAMPLE_RELATIVE);
        releaseInputBuffer(inputBuffer);
        return outputBuffer;
      }
      releaseInputBuffer(inputBuffer);
    }
    return null;
  }

  @Nullable
  public final SubtitleOutputBuffer obtainOutputBuffer() {
    return availableOutputBuffers.pollFirst();
  }

  public final long getPositionUs() {
    return positionUs;
  }

  public abstract boolean isNewSubtitleAvailable();

  public abstract void decode(SubtitleInputBuffer inputBuffer);

  public abstract Subtitle createSubtitle();

  @Override
  public void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
    l0_2.d(inputBuffer == pendingInput);
    // dequeueInputBuffer only hands out buffers from availableInputBuffers, so this cast matches
    // the object that was given out.
    SequencedInputBuffer inputBuffer1 = (SequencedInputBuffer) inputBuffer;
    // Samples that end before the output start time are dropped.
    if (!inputBuffer1.isEndOfStream()
        && inputBuffer1.timeUs != Long.MIN_VALUE
        && outputStartTimeUs != C.TIME_UNSET
        && inputBuffer1.timeUs < outputStartTimeUs) {
      releaseInputBuffer(inputBuffer1);
    } else {
      // Only kept buffers use up a sequence number.
      SequencedInputBuffer.setSequenceNumber(inputBuffer1, nextSequence++);
      queuedInputBuffers.add(inputBuffer1);
    }
    // Cleared on both paths, so the next dequeueInputBuffer can hand out a buffer again.
    pendingInput = null;
  }

  public final void releaseInputBuffer(SequencedInputBuffer inputBuffer) {
    // Clearing before pooling keeps old data and flags from leaking into the buffer's next use.
    inputBuffer.clear();
    availableInputBuffers.add(inputBuffer);
  }

  public void releaseOutputBuffer(SubtitleOutputBuffer outputBuffer) {
    outputBuffer.clear();
    availableOutputBuffers.add(outputBuffer);
  }

  public static final class PooledOutputBuffer extends SubtitleOutputBuffer {

    /**
     * The owner whose releaseOutputBuffer takes this buffer back.
     */
    public DecoderOutputBuffer.Owner<PooledOutputBuffer> releaser;

    public PooledOutputBuffer(DecoderOutputBuffer.Owner<PooledOutputBuffer> releaser) {
      this.releaser = releaser;
    }

    @Override
    public final void release() {
      releaser.releaseOutputBuffer(this);
    }
  }

  public static final class SequencedInputBuffer extends SubtitleInputBuffer
      implements Comparable<SequencedInputBuffer> {

    public long sequenceNumber;

    public SequencedInputBuffer() {
    }

    /**
     * Returns the number it just stored.
     */
    public static long setSequenceNumber(SequencedInputBuffer buffer, long sequenceNumber) {
      buffer.sequenceNumber = sequenceNumber;
      return sequenceNumber;
    }

    @Override
    public int compareTo(SequencedInputBuffer other) {
      if (isEndOfStream() != other.isEndOfStream()) {
        return isEndOfStream() ? 1 : -1;
      }
      long delta = timeUs - other.timeUs;
      if (delta == 0) {
        delta = sequenceNumber - other.sequenceNumber;
        if (delta == 0) {
          return 0;
        }
      }
      return delta > 0 ? 1 : -1;
    }
  }
}
