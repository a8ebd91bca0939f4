/*
 * Shows one doctor video with its comment thread. onCreate reads the video id from the intent
 * extras and asks VideoPresenter for the video detail and its comments; the presenter answers
 * through the VideoDetailView callbacks below. onSuccess2 sets up the player, thumbnail and
 * header, then starts a 5-second timer. Each tick hops to the main thread through pollHandler,
 * which reports the play once the player is playing and then stops the timer. Posting a comment
 * goes through addComment and, on success, reloads the whole comment list; a shared loading dialog
 * is shown before requests and dismissed by the matching callbacks.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.preuniversity.CommentAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.view.VideoDetailHeaderView;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.HomeArticleModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoCommentData;
import com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity.VideoDetailView;
import com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity.VideoPresenter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DoctorSayDetailActivity extends BaseToolBarActivity implements View.OnClickListener,VideoDetailView {

    private JZVideoPlayerStandard videoPlayer;
    private ImageView backButton;
    @BindView(R.id.et_input_message)
    EditText mCommentView;
    CommentAdapter commentAdapter;
    RecyclerView commentList;
    /**
     * Backing list owned by this activity and handed to CommentAdapter; callbacks change it in
     * place and then notify the adapter, so the field must not be replaced by another list.
     */
    List<VideoCommentData> comments = new ArrayList<>();
    VideoDetailHeaderView headerView;
    VideoPresenter presenter;
    private String videoId;
    private String doctorId;
    /**
     * Single-use pair: Timer.schedule rejects a TimerTask that was already scheduled, and a
     * cancelled Timer accepts no new tasks, so polling can be started only once per activity
     * instance.
     */
    Timer timer = new Timer();
    /**
     * Runs on the Timer's background thread, so it touches no views and only posts an empty
     * Message for pollHandler to handle on the main thread.
     */
    TimerTask pollTask = new TimerTask() {
        @Override
        public void run() {
            Message msg = new Message();
            pollHandler.sendMessage(msg);
        }
    };
    /**
     * Cleared once the play has been reported; it stops a second report from a message that was
     * already queued when the timer was cancelled.
     */
    boolean needsLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_say_detail);
        ButterKnife.bind(this);
        // Without extras videoId stays null and is still passed to both requests.
        if (getIntent().getExtras()!=null){
            videoId = getIntent().getExtras().getString("id");
        }

        presenter = new VideoPresenter(this);
        headerView = new VideoDetailHeaderView(DoctorSayDetailActivity.this, presenter);
        videoPlayer = (JZVideoPlayerStandard) findViewById(R.id.video);
        backButton = findViewById(R.id.iv_back);

        commentList = findViewById(R.id.rv_docsay_comment);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter(this, comments);
        commentAdapter.b(headerView);
        commentList.setAdapter(commentAdapter);


        presenter.loadVideoDetail(this, videoId);
        presenter.loadVideoComments(this, videoId);
        // Both requests share this one dialog; whichever callback arrives first dismisses it.
        loadingDialog.show("");
        backButton.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees playback so it does not continue while the activity is in the
        // background.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling here keeps the 5-second ticks from outliving the activity; otherwise the
            // handler would keep receiving messages for a destroyed screen.
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }

    @OnClick(R.id.confrim_btn)
    public void addComment() {
        // Empty text stops here with a toast and sends nothing.
        if (TextUtils.isEmpty(mCommentView.getText())){
            showToast("评论不能为空！");
            return;
        }

        loadingDialog.show("");
        // The dialog shown above is dismissed in showPostedComment or showPostCommentError.
        presenter.postVideoComment(this,videoId,mCommentView.getText().toString(),"2");

    }

    @Override
    public void onSuccess2(PickVideoData data) {
        if (data == null) {
            return;
        }
        // With no URL the player gets no source, but the header and thumbnail are still filled.
        if (!TextUtils.isEmpty(data.getUrl())) {
            videoPlayer.setUp(data.getUrl(), 0, new Object[]{});
        }
        // An isReply of 0 hides the comment input row; any other value shows it.
        if(data.getIsReply()==0){
            mllInputView.setVisibility(View.GONE);
        }else{
            mllInputView.setVisibility(View.VISIBLE);
        }
        videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        videoPlayer.isCurrentPlay();
        headerView.bindVideoData(data);
        if (!TextUtils.isEmpty(data.getPic())) {
            String imgUrl = data.getPic();
            Picasso.with(this)
                    .load(imgUrl)
                    .error(getResources().getDrawable(R.drawable.ic_error_def))
                    .into(videoPlayer.thumbImageView);
        }
        // The timer first fires 5000 ms from now and then every 5000 ms until pollHandler cancels
        // it.
        startPolling();
        loadingDialog.dismiss();
    }

    public void startPolling() {
        timer.schedule(pollTask, 5000, 5000); //延时5000ms后执行，5000ms执行一次
    }

    @Override
    public void onError2(String s) {
        loadingDialog.dismiss();
    }

    @Override
    public void showVideoComments(List<VideoCommentData> s) {
        // The list is emptied before the null check, so a null result leaves it empty.
        comments.clear();
        if (s!=null){
            for (VideoCommentData data:s) {
                comments.add(data);
            }
            commentAdapter.notifyDataSetChanged();
        }
        loadingDialog.dismiss();
    }

    @Override
    public void showCommentsError(String message) {
        loadingDialog.dismiss();
    }

    @Override
    public void showPostedComment(VideoCommentData s) {
        // The posted comment is not inserted directly; the full list is fetched again and replaced
        // in showVideoComments.
        presenter.loadVideoComments(this,videoId);
        mCommentView.setText("");
        mCommentView.clearFocus();
        loadingDialog.dismiss();
    }

    @Override
    public void showPostCommentError(String message) {
        loadingDialog.dismiss();
    }

    @Override
    public void showVideoDetailById(PickVideoData s) {
        // Only the header's liked state changes here; the payload is not read.
        headerView.markLiked();
    }

    @Override
    public void showVideoDetailByIdError(String s) {
        showToast(s);
    }

    /**
     * VideoDetailView callbacks this screen does not use are left empty.
     */
    @Override
    public void showRelatedArticles(List<HomeArticleModule> s) {

    }

    @Override
    public void showVideoDetailByKey(PickVideoData s) {

    }

    @Override
    public void showVideoDetailByKeyError(String s) {

    }

    @Override
    public void showDetailError(String message) {

    }

    @BindView(R.id.ll_inputdlg_view)
    LinearLayout mllInputView;

    /**
     * Created during activity construction with the no-argument constructor, so it is bound to the
     * main thread's Looper and handleMessage runs there.
     */
    Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 条件满足后只请求一次，并停止定时器
            if(videoPlayer != null) {
                // The non-short-circuit & evaluates isCurrentPlay on every tick; the report fires
                // on the first tick where the player is playing and needsLoad is still true, e.g.
                // playback that starts at 7 s is reported at the 10 s tick.
                if (videoPlayer.isCurrentPlay() & needsLoad) {
                    presenter.recordPlay(videoId);
                    needsLoad = false;
                    timer.cancel();
                }
            }
            super.handleMessage(msg);
        }
    };
}
