/*
 * Holds a fixed set of timed cue entries. Every start and end time is an event in one sorted array
 * used by the index-based methods, while getCuesAt scans the entries for those showing at a time.
 * All state is built once in the constructor.
 */
package media.subtitle.cues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import k6.Cue;

import kc.Assertions;

import l6.Searches;

import m8.EventTimeline;

/**
 * A timeline for presentation cues. Allows obtaining the cues relevant for a time.
 */
public final class CueTimeline implements EventTimeline {

  public final List<CueEntry> cues;
  /**
   * Entry i's start is at 2i and its end at 2i+1, so cues [0,5) and [2,3) give {0,5,2,3}; the copy
   * below sorts this to {0,2,3,5} and keeps duplicate times.
   */
  public final long[] cueTimes;
  public final long[] sortedCueTimes;

  public CueTimeline(List<CueEntry> cues) {
    this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
    cueTimes = new long[cues.size() * 2];
    for (int i = 0; i < cues.size(); i++) {
      CueEntry cue = cues.get(i);
      int arrayIndex = i * 2;
      cueTimes[arrayIndex] = cue.startTimeUs;
      cueTimes[arrayIndex + 1] = cue.endTimeUs;
    }
    sortedCueTimes = Arrays.copyOf(cueTimes, cueTimes.length);
    Arrays.sort(sortedCueTimes);
  }

  @Override
  public int getNextIndex(long timeUs) {
    int index =
        Searches.binarySearch(
            sortedCueTimes, /* value= */ timeUs, /* inclusive= */ false, /* stayInBounds= */ false);
    // Results at or past the end become -1, so the caller never gets an index that getEventTime
    // would reject.
    return index < sortedCueTimes.length ? index : -1;
  }

  @Override
  public List<Cue> getCuesAt(long timeUs) {
    List<Cue> activeCues = new ArrayList<>();
    List<CueEntry> bottomStackedCues = new ArrayList<>();

    for (int i = 0; i < cues.size(); i++) {
      // Start is inclusive and end exclusive: a [0,5) cue shows at 0 but not at 5.
      if (cueTimes[i * 2] <= timeUs && timeUs < cueTimes[i * 2 + 1]) {
        CueEntry activeCue = cues.get(i);
        if (activeCue.cue.line == -Float.MAX_VALUE) {
          bottomStackedCues.add(activeCue);
        } else {
          activeCues.add(activeCue.cue);
        }
      }
    }

    // The sort is stable, so equal starts keep list order; the earliest start gets line -1, the
    // next -2.
    Collections.sort(
        bottomStackedCues, (a, b) -> Long.compare(a.startTimeUs, b.startTimeUs));
    for (int i = 0; i < bottomStackedCues.size(); i++) {
      Cue cueWithoutDefaultLine = bottomStackedCues.get(i).cue;
      // Cues without a line are stacked from the bottom in order of their start time.
      Cue cueWithResolvedLine =
          cueWithoutDefaultLine.buildUpon().setLine(-1 - i, 1).build();
      activeCues.add(cueWithResolvedLine);
    }
    return activeCues;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < sortedCueTimes.length);
    return sortedCueTimes[index];
  }

  @Override
  public int getEventCount() {
    return sortedCueTimes.length;
  }
}
