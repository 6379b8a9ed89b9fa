// Stand-in for the player of android-youtube-player 8.x (see YouTubePlayerView): it plays nothing;
// a cued video's id becomes its view's content description.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayer {
    private final View view;
    private final List<AbstractYouTubePlayerListener> listeners = new ArrayList<>();

    YouTubePlayer(View view) {
        this.view = view;
    }

    public void addListener(AbstractYouTubePlayerListener listener) {
        listeners.add(listener);
    }

    public void cueVideo(String videoId, float startSeconds) {
        view.setContentDescription(videoId);
    }

    void ready() {
        for (AbstractYouTubePlayerListener listener : listeners) {
            listener.onReady();
        }
    }
}
