/*
 * Plays one video whose path or URI string arrives in the PATH intent extra, using an ExoPlayer
 * shown in the layout's PlayerView. onCreate builds the player and starts it. onPause stops
 * playback and records in resumePlayback whether it was playing, and onResume restarts it only
 * when that flag is set. onDestroy releases the player.
 */
package com.galvera.client.qdcweb.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.client.qdcweb.R;

public class PlayVideoActivity extends Activity {
    private PlayerView playerView;
    private static final String TAG="PlayVideoActivity";
    /**
     * 传入已下载视频路劲
     */
    public static final String PATH="PlayVideoActivity_path";
    /**
     * Stays null when the PATH extra is missing or empty, which is why every lifecycle method
     * checks it first.
     */
    private SimpleExoPlayer simpleExoPlayer;
    private boolean resumePlayback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        playerView=findViewById(R.id.video_view);
    }
    private void initListener() {

    }
    private void initData() {
        String path=getIntent().getStringExtra(PATH);
        // A missing or empty path leaves the screen without a player, and no error is shown.
        if(StringUtils.isEmpty(path))return;
        // This is called from onCreate on the main thread, so runOnUiThread runs the block at once
        // rather than posting it for later.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(PlayVideoActivity.this);
                playerView.setPlayer(simpleExoPlayer);
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                        PlayVideoActivity.this, Util.getUserAgent(PlayVideoActivity.this, "yourApplicationName"));
                ProgressiveMediaSource mediaSource=new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(path));
                // It is set before prepare so playback begins as soon as enough media is buffered,
                // with no separate start call.
                simpleExoPlayer.setPlayWhenReady(true);
                simpleExoPlayer.prepare(mediaSource);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(simpleExoPlayer!=null&&resumePlayback)
        simpleExoPlayer.setPlayWhenReady(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(simpleExoPlayer!=null){
            // The flag is read before pausing, because after setPlayWhenReady(false) it would
            // always be false. For example, a video the user had already paused stays paused on
            // return.
            resumePlayback=simpleExoPlayer.getPlayWhenReady();
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(simpleExoPlayer!=null)
        simpleExoPlayer.release();
    }
}
