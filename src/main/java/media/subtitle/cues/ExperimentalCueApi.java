package media.subtitle.cues;

import l6.ExperimentalMarker;

/** Marker interface. */
@ExperimentalMarker
public interface ExperimentalCueApi {}
