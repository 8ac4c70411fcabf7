/*
 * Declares no members; the type carries only the r0_2 annotation.
 */
package media.subtitle.dvb;

import l6.r0_2;

@r0_2
public interface SubtitleMarker {}
