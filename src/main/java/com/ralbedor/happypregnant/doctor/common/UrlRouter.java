/*
 * Turns a link string into an in-app action. openLink checks, in this order: an exact
 * custom-scheme link, which is sent as a broadcast; a health-service detail link, whose query is
 * scanned for a code; and any link naming http: or https:, which opens in WebUrlActivity titled
 * with toolName. Anything else ends with a toast. openLinkSimple defers to openLink when no code
 * is given. Otherwise it reads the code from a comma-separated list, or opens any link containing
 * http.
 */
package com.ralbedor.happypregnant.doctor.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.activity.WebUrlActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class UrlRouter {

    public static void openLink(Context context, String link, String toolName, String code){
        HashMap<String,String> toolMap = new HashMap<>();
        toolMap.put("tool_name", toolName);
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // Exact match, checked before the substring tests below.
        if (link.equals("leyunUser://ToHealthServe")) {
            Intent intent = new Intent();
            intent.setAction("goto_health_care_item");
            context.sendBroadcast(intent);
        }else if (link.contains("ToHealthServe/detail")){
            String code1 = null;
            // For "x/ToHealthServe/detail?a=1&code=9" the text after '?' is "a=1&code=9", and the
            // loop picks "9".
            int pos = link.indexOf("?");
            if (pos >= 0) {
                code1 = link.substring(pos + 1);
            }
            // No query part, so there is no code to look for
            if (code1 == null) {
                return;
            }
            List<String> codeList = Arrays.asList(code1.split("&"));
            for (String string : codeList) {
                String[] as = string.split("=");
                if (as.length == 2 && as[0].equals("code")) {
                    code1 = as[1];
                    break;
                }
            }
            return;
        }else if (link.contains("http:")|link.contains("https:")){
            // toolName is used as both titles.
            Intent intent = new Intent(context, WebUrlActivity.class);
            intent.putExtra("showTitle", toolName);
            intent.putExtra("weburl",link);
            intent.putExtra("title",toolName);
            context.startActivity(intent);
        }
        else{
            // Any other scheme ends here with a notice.
            Toast.makeText(context, "当前版本不支持，请升级版本", Toast.LENGTH_LONG).show();
        }
    }

    public static void openLinkSimple(Context context, String link, String code){
        // Without a code it behaves as openLink with empty names, so web links open with empty
        // titles.
        if (TextUtils.isEmpty(code)) {
            openLink(context,link,"","");
            return;
        }
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (link.contains("ToHealthServe/detail")){
            // Here code holds key:value pairs split by commas: "a:1,code:5" yields "5".
            List<String> codeList = Arrays.asList(code.split(","));
            for (String string : codeList) {
                String[] as = string.split(":");
                if (as.length == 2 && as[0].equals("code")) {
                    code = as[1];
                    break;
                }
            }
        }
        else if (link.contains("http")){
            // Matches any link containing http and passes only the URL; other links are ignored
            // without a notice.
            Intent intent = new Intent(context, WebUrlActivity.class);
            intent.putExtra("weburl",link);
            context.startActivity(intent);
        }
    }
}
