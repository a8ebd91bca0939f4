/*
 * Routes a tap on a banner advertisement by its skip type. Type 1 sends the GOTO_HEALTH_CARE_ITEM
 * broadcast, 2 opens an article page in WebUrlActivity, 4 opens PregnantForumActivity, and 5 opens
 * the advertisement URL with extra parameters. Any other type does nothing. Types 2 and 5 both
 * read the skip parameters as comma-separated key:value pairs.
 */
package com.ralbedor.happypregnant.doctor.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.activity.WebUrlActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.PregnantForumActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.home.AdvertisementModule;
import com.ralbedor.happypregnant.doctor.utils.VersionUtils;

import java.util.Arrays;
import java.util.List;

/**
 *点击Banner广告条目进行跳转
 */
public class BannerClickHandler {
    public static void handleClick(Context context, AdvertisementModule.AdvertisementData mDatas) {
        int skipType = mDatas.getSkipType();

        if(skipType == 1){
            // 跳转到“健康小屋”
            Intent intent = new Intent();
            intent.setAction(BroadcastActions.GOTO_HEALTH_CARE_ITEM);
            context.sendBroadcast(intent);

        } else if(skipType == 2) {
            // 跳转到单篇文章
            String params = mDatas.getSkipParame();
            // An empty string is rejected here because it has no colon, while null passes and
            // yields the bare article URL plus the version.
            if (params != null
                    && !params.contains(":")) {
                Log.e("Banner", "clickBannerItem: 配置不正确");
                return;
            }

            try {
                String articleUrl = "https://api.example/art/article";
                if (!TextUtils.isEmpty(params)) {
                    String[] pairs = params.split(",");
                    List<String> collect = Arrays.asList(pairs);
                    // Example: "id:12,type:3" builds ?id=12&type=3& and the trailing & is cut off
                    // below.
                    articleUrl = "https://api.example/art/article" + "?";
                    for (String item : collect) {
                        String[] split = item.split(":");
                        // A pair without a value, such as "id:", has no split[1]; the exception
                        // lands in the catch, which shows the toast instead of opening the page.
                        articleUrl = articleUrl + split[0] + "=" + split[1] + "&";
                    }

                    articleUrl = articleUrl.substring(0, articleUrl.length() - 1);
                }

                String ver = VersionUtils.getVersionName(context) + "";
                // The version goes after & when a query already exists and after ? otherwise, so
                // both forms stay well formed.
                articleUrl = articleUrl + (articleUrl.contains("?") ? "&" : "?") + "ver=" + ver;
                Intent intent = new Intent(context, WebUrlActivity.class);
                intent.putExtra(IntentExtraKeys.WEB_URL, articleUrl);
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "文章跳转配置不正确！", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else if (skipType == 4) {
            context.startActivity(new Intent(context, PregnantForumActivity.class));
        } else if (skipType == 5) {

            // 跳转到外部链接
            Intent intent = new Intent(context, WebUrlActivity.class);
            intent.putExtra(IntentExtraKeys.WEB_URL, mDatas.getAdvUrl());

            // 放入跳转参数
            String params = mDatas.getSkipParame();
            try {
                if (!TextUtils.isEmpty(params)) {
                    String[] pairs = params.split(",");
                    List<String> collect = Arrays.asList(pairs);
                    for (String item : collect) {
                        String[] split = item.split(":");
                        // Each pair becomes a string extra; a malformed pair stops the loop, but
                        // the page still opens with the pairs added before it.
                        intent.putExtra(split[0], split[1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            context.startActivity(intent);
        }
    }

    /**
     * True only for skip type 1, the one case handled by broadcast; a null item gives false.
     */
    public static boolean isBroadcastSkip(AdvertisementModule.AdvertisementData mDatas) {
        if(mDatas == null) {
            return false;
        }

        int skipType = mDatas.getSkipType();
        return skipType == 1;
    }
}
