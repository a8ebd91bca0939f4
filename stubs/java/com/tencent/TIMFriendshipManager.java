// Stand-in for the Tencent IM SDK (TIM): a plain in-memory service with no network, under the names the app calls.
package com.tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps user profiles in memory: the signed-in user's own nickname and face URL, and the
 * profiles of users whose messages arrived.
 */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void setNickName(String nickName, TIMCallBack cb) {
        TIMUserProfile own = ownProfile(cb);
        if (own != null) {
            own.nickName = nickName == null ? "" : nickName;
            TIMManager.getInstance().success(cb);
        }
    }

    public void setFaceUrl(String faceUrl, TIMCallBack cb) {
        TIMUserProfile own = ownProfile(cb);
        if (own != null) {
            own.faceUrl = faceUrl == null ? "" : faceUrl;
            TIMManager.getInstance().success(cb);
        }
    }

    public void getUsersProfile(List<String> identifiers, TIMValueCallBack<List<TIMUserProfile>> cb) {
        List<TIMUserProfile> result = new ArrayList<>();
        for (String identifier : identifiers) {
            result.add(profile(identifier));
        }
        TIMManager.getInstance().success(cb, result);
    }

    private TIMUserProfile ownProfile(TIMCallBack cb) {
        String loginUser = TIMManager.getInstance().getLoginUser();
        if (loginUser.isEmpty()) {
            TIMManager.getInstance().error(cb, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        return profile(loginUser);
    }

    synchronized TIMUserProfile profile(String identifier) {
        TIMUserProfile profile = profiles.get(identifier);
        if (profile == null) {
            profile = new TIMUserProfile(identifier);
            profiles.put(identifier, profile);
        }
        return profile;
    }
}
