/*
 * Keeps one process-wide reference to the current VideoView2, created lazily by the synchronized
 * getInstance.
 */
package ralritro;

import dalvora.VideoView2;

/**
 * 播放器管理
 */
public class PlayerManager {

    public VideoView2 player;

    public static PlayerManager instance;

    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    /**
     * Only forgets the view, without calling release, and only when it is the one currently held,
     * so passing an older view cannot clear a newer player.
     */
    public void releasePlayer(VideoView2 videoView) {
        if (videoView != null && videoView == player) {
            player = null;
        }
    }

    /**
     * Unlike releasePlayer, this calls release before dropping the reference.
     */
    public void releaseCurrentPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public VideoView2 getPlayer() {
        return player;
    }

    public void setPlayer(VideoView2 videoView) {
        player = videoView;
    }
}
