// Stand-in for android-youtube-player 8.x (see YouTubePlayerView): told when the player is ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

public abstract class AbstractYouTubePlayerListener {

    public void onReady() {
    }
}
