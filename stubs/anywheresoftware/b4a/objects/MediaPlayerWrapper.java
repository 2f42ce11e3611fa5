// A small stand-in for the B4A runtime class MediaPlayerWrapper, written from this app's calls:
// android.media.MediaPlayer playing a file.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    private boolean looping;

    /**
     * B4A raises eventname_complete when playback ends; this stub drops the event name.
     */
    public void Initialize2(BA ba, String eventName) {
        setObject(new MediaPlayer());
    }

    /** Loads the file dir/fileName, ready to play. */
    public void Load(String dir, String fileName) throws IOException {
        getObject().reset();
        // B4A also reads File.DirAssets; this takes a plain path.
        getObject().setDataSource(new java.io.File(dir, fileName).getPath());
        getObject().prepare();
        getObject().setLooping(looping);
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        getObject().pause();
    }

    public boolean IsPlaying() {
        return getObject().isPlaying();
    }

    public int getDuration() {
        return getObject().getDuration();
    }

    public int getPosition() {
        return getObject().getCurrentPosition();
    }

    public void setPosition(int milliseconds) {
        getObject().seekTo(milliseconds);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        getObject().setLooping(looping);
    }
}
