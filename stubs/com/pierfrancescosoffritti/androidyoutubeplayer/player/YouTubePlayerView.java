// Stand-in for the YouTube player view of android-youtube-player 8.x, which no registry here
// serves: it plays nothing. It holds the layout's children and hands a player to its caller.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    private final PlayerUIController playerUIController = new PlayerUIController();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands a new player to the listener, then tells the player's listeners that it is ready. */
    public void initialize(YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
        YouTubePlayer player = new YouTubePlayer(this);
        listener.onInitSuccess(player);
        player.ready();
    }

    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }

    /** The stand-in draws no controls, so there is no fullscreen button to show or hide. */
    public static class PlayerUIController {

        public void showFullscreenButton(boolean show) {
        }
    }
}
