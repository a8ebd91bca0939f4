/*
 * A header view for a video detail screen that shows the title, author, subtitle and like count,
 * handles liking, and shares the video to five social platforms. bindVideoData fills the text
 * views and caches the values that the like listener and the share handler read later. markLiked
 * raises the shown count locally. Each share icon posts a message whose what code selects the
 * platform. handleMessage then builds a web share from the cached url, title and description, and
 * the result is reported through the activity's showMessage.
 */
package com.ralbedor.happypregnant.doctor.activity.view;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorSayDetailActivity;
import com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity.VideoPresenter;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 视频详情相关组件
 */

public class VideoDetailHeaderView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_author)
    TextView tv_author;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_like_num)
    TextView tv_like_num;

    @BindView(R.id.iv_love)
    ImageView iv_love;

    @BindView(R.id.ll_video_like)
    LinearLayout ll_video_like;

    /**
     * Kept as the concrete activity type because share results are shown through its showMessage
     * method.
     */
    private DoctorSayDetailActivity activity;

    /**
     * Local copy of the like count, which markLiked increments and redraws.
     */
    private int likeCount=0;

    /**
     * The platform chosen by the latest share message; a what code outside 1 to 5 leaves the
     * previous choice in place.
     */
    private SHARE_MEDIA shareMedia;

    private String shareUrl;
    private String shareTitle;
    private String shareDescription;

    boolean ready=true;

    /**
     * Starts as an empty object, so a like tap before bindVideoData reads an id from it instead of
     * hitting a null reference.
     */
    PickVideoData videoData=new PickVideoData();

    public VideoDetailHeaderView(final DoctorSayDetailActivity activity, final VideoPresenter presenter) {
        super(activity);
        this.activity=activity;
        // Inflating with this as the root attaches the layout's children directly, so
        // ButterKnife.bind(this) can find them next.
        LayoutInflater.from(activity).inflate(R.layout.video_detail_header,this);
        ButterKnife.bind(this);
        ll_video_like.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads videoData at tap time, so the id sent is the one from the most recently
                // bound video.
                presenter.likeVideo(videoData.getId());
            }
        });
    }

    /**
     * 绑定数据
     * 更新UI
     * @param data
     */
    public void bindVideoData(PickVideoData data){
        videoData=data;
        tv_title.setText(data.getTitle());
        tv_author.setText(data.getAuthorName());
        tv_content.setText(data.getSubtitle());
        // Shows the count followed by the suffix; for example, a collect count of 12 displays as
        // 12人喜欢.
        tv_like_num.setText(data.getCollectCount()+"人喜欢");
        likeCount=data.getCollectCount();

        shareUrl=data.getUrl();
        shareTitle=data.getTitle();
        shareDescription=data.getSubtitle();
        // An empty or null subtitle is replaced by the app name, so the share still carries a
        // description.
        if (TextUtils.isEmpty(shareDescription)){
            shareDescription=activity.getString(R.string.app_name);
        }
    }

    /**
     * 标记点赞
     */
    public void markLiked(){
        // With a bound count of 12 this shows 13, and it disables the like area so that later taps
        // no longer reach the presenter.
        likeCount++;
        tv_like_num.setText(likeCount+"人喜欢");
        iv_love.setImageDrawable(getResources().getDrawable(R.drawable.ic_per_uni_love));
        ll_video_like.setClickable(false);
    }

    @OnClick(R.id.iv_share_weixin)
    public void weixin(){
        // obtainMessage reuses pooled Message objects; the what value is the only data passed to
        // the handler.
        Message message=shareHandler.obtainMessage();
        message.what=1;
        shareHandler.sendMessage(message);
    }

    @OnClick(R.id.iv_share_sina)
    public void sina(){
        Message message=shareHandler.obtainMessage();
        message.what=2;
        shareHandler.sendMessage(message);
    }

    @OnClick(R.id.iv_share_weixin_circle)
    public void weixincircle(){
        Message message=shareHandler.obtainMessage();
        message.what=3;
        shareHandler.sendMessage(message);
    }

    @OnClick(R.id.iv_share_QQ)
    public void qq(){
        Message message=shareHandler.obtainMessage();
        message.what=4;
        shareHandler.sendMessage(message);
    }

    @OnClick(R.id.iv_share_QQzone)
    public void qqzone(){
        Message message=shareHandler.obtainMessage();
        message.what=5;
        shareHandler.sendMessage(message);
    }

    @SuppressLint("HandlerLeak")
    private Handler shareHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SHARE_MEDIA[] displList=new SHARE_MEDIA[]{
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    SHARE_MEDIA.SINA,
                    SHARE_MEDIA.QQ,
                    SHARE_MEDIA.QZONE
            };
            // The thumbnail is decoded from the app icon each time a share is handled.
            UMImage thumb=new UMImage(activity, BitmapFactory.decodeResource(getResources(),R.mipmap.icon));
            // The codes match the click methods: 1 WEIXIN, 2 SINA, 3 WEIXIN_CIRCLE, 4 QQ, 5 QZONE.
            switch (msg.what){
                case 1:
                    shareMedia=SHARE_MEDIA.WEIXIN;
                    break;
                case 2:
                    shareMedia=SHARE_MEDIA.SINA;
                    break;
                case 3:
                    shareMedia=SHARE_MEDIA.WEIXIN_CIRCLE;
                    break;
                case 4:
                    shareMedia=SHARE_MEDIA.QQ;
                    break;
                case 5:
                    shareMedia=SHARE_MEDIA.QZONE;
                    break;
            }

            // Reads the fields cached by bindVideoData, so a share made before binding passes a
            // null url and a null title.
            UMWeb web=new UMWeb(shareUrl);
            web.setTitle(shareTitle);
            web.setThumb(thumb);
            web.setDescription(shareDescription);

            new ShareAction(activity).setPlatform(shareMedia).setCallback(shareListener)
                    .withText(shareDescription)
                    .withMedia(web)
                    .share();
        }
    };

    /**
     * Each outcome is reported to the user as the platform's display name followed by a status
     * phrase; onStart does nothing.
     */
    private UMShareListener shareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            activity.showMessage(getPlatformName(share_media)+" 分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            activity.showMessage(getPlatformName(share_media)+" 分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            activity.showMessage(getPlatformName(share_media)+" 分享已取消");
        }
    };

    /**
     * Maps a platform to its Chinese display name; any platform outside the five handled here gets
     * the generic fallback label.
     */
    private String getPlatformName(SHARE_MEDIA input){
        String result="其他分享平台";
        switch (input){
            case WEIXIN:
                result="微信";
                break;
            case QQ:
                result="QQ";
                break;
            case SINA:
                result="微博";
                break;
            case WEIXIN_CIRCLE:
                result="微信朋友圈";
                break;
            case QZONE:
                result="QQ空间";
                break;
        }
        return result;
    }
}
