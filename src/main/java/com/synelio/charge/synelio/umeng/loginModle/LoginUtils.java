/*
 * Starts a third-party login through the Umeng social SDK. login picks a platform from an integer
 * code and first clears any stored authorization for it. Only after that clearing succeeds does it
 * ask the SDK for the user's platform info. Every later callback is relayed to the caller's
 * KUMAuthListener, and a successful result is also copied into a UmengBean. Errors or cancellation
 * from either stage arrive at the same listener methods, so the caller cannot tell which stage
 * failed.
 */
package com.synelio.charge.synelio.umeng.loginModle;

import android.app.Activity;

import com.mo.lib.utils.KLog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginUtils {
    private static String TAG ="LoginUtils";
    public static void login(Activity context, int type, final KUMAuthListener listener){

        // Codes other than 0, 1 and 2 match no case, so this QQ default stays; for example, type 5
        // logs in with QQ.
        SHARE_MEDIA mPlatform=SHARE_MEDIA.QQ;

        // 0: QQ, 1: 微信, 2: 微博
        switch (type){
            case 0:
                mPlatform=SHARE_MEDIA.QQ;
                break;
            case 1:
                mPlatform=SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                mPlatform=SHARE_MEDIA.SINA;
                break;
        }

        final UMShareAPI umShareAPI=UMShareAPI.get(context);
        // This copy exists because mPlatform is reassigned above, and the anonymous listeners can
        // only capture an effectively final local.
        final SHARE_MEDIA finalPlatform = mPlatform;
        // The deletion stage's onStart is not forwarded, so the listener's onStart fires only when
        // the info request starts.
        umShareAPI.deleteOauth(context, mPlatform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                umShareAPI.getPlatformInfo(context, finalPlatform, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        listener.onStart(share_media);
                    }
                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        // The raw map is delivered first, then the same map again alongside the
                        // parsed bean; a key the platform does not return leaves that bean field
                        // null.
                        listener.onComplete(share_media,i,map);
                        KLog.INSTANCE.i(map.keySet().toString());
                        UmengBean umengBean=new UmengBean();
                        umengBean.setUid(map.get("uid"));
                        umengBean.setOpenid(map.get("openid"));
                        umengBean.setUnionid(map.get("unionid"));
                        umengBean.setAccess_token(map.get("access_token"));
                        // The refresh token is read from the camelCase key refreshToken, while the
                        // keys around it use snake_case.
                        umengBean.setRefresh_token(map.get("refreshToken"));
                        umengBean.setExpires_in(map.get("expires_in"));
                        umengBean.setName(map.get("name"));
                        umengBean.setGender(map.get("gender"));
                        umengBean.setIconurl(map.get("iconurl"));
                        listener.onCompleteBean(umengBean,share_media,i,map);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        listener.onError(share_media,i,throwable);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        listener.onCancel(share_media,i);
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                listener.onError(share_media,i,throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                listener.onCancel(share_media,i);
            }
        });

    }
}
