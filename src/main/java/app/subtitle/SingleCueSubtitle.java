/*
 * A Subtitle with a single event at time zero: at negative times it shows no cues, and from zero
 * on it shows the whole given list.
 */
package app.subtitle;

import java.util.Collections;
import java.util.List;

import kc.l0_2;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

public final class SingleCueSubtitle implements Subtitle {

  public final List<Cue> cues;

  public SingleCueSubtitle(List<Cue> cues) {
    this.cues = cues;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    l0_2.d(index == 0);
    return 0;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // At -5 the next event is index 0; at 0 or later no event remains, so it returns
    // C.INDEX_UNSET.
    return timeUs < 0 ? 0 : C.INDEX_UNSET;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return timeUs >= 0 ? cues : Collections.emptyList();
  }
}
