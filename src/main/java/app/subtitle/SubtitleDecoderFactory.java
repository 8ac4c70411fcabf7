/*
 * An interface that declares no methods and is flagged as unstable Media3 API.
 */
package app.subtitle;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface SubtitleDecoderFactory {
}
