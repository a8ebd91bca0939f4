package com.ralbedor.happypregnant.doctor.activity.live.play;

import android.os.Bundle;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 直播间：播放 play_url 的直播流，显示 play_counts 在线人数。
 */
public class TCLivePlayerActivity extends BaseToolBarActivity {
    TXLivePlayer player;
    TXCloudVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc_live_player);
        videoView = (TXCloudVideoView) findViewById(R.id.video_view);
        ((TextView) findViewById(R.id.tv_online)).setText(getIntent().getIntExtra("play_counts", 0) + "人在线");
        player = new TXLivePlayer(this);
        player.setPlayerView(videoView);
        player.startPlay(getIntent().getStringExtra("play_url"), 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.stopPlay(true);
        videoView.onDestroy();
    }
}
