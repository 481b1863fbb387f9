// Stand-in for the audio device under Robolectric: a MediaPlayer shadow whose create gives the
// resource media info (one second long), so that ShadowMediaPlayer's create returns a prepared
// player instead of null. Registered by shadows= in src/test/resources/robolectric.properties.
package com.elnedor.hindi_swarmala;

import android.content.Context;
import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaPlayer.class)
public class ShadowAudioDevice extends ShadowMediaPlayer {
    @Implementation
    protected static MediaPlayer create(Context context, int resid) {
        addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + resid),
                new MediaInfo(1000, 0));
        return ShadowMediaPlayer.create(context, resid);
    }
}
