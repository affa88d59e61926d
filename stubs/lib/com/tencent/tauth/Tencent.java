package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the QQ Open SDK's entry class (com.tencent.tauth.Tencent), which no registry serves.
 * QQ sharing is an outside service: this only keeps what the app hands it.
 */
public class Tencent {
    private final String appId;
    private final Context context;
    private final String authority;
    private Bundle lastShare;
    private static boolean permissionGranted;

    private Tencent(String appId, Context context, String authority) {
        this.appId = appId;
        this.context = context.getApplicationContext();
        this.authority = authority;
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(appId, context, authority);
    }

    /** Records that the user agreed to the SDK's privacy terms, as the app tells the SDK before sharing. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /** Keeps the share the app hands over and reports it done, as QQ does after a share. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // QQ is never opened. onComplete(null) comes at once, while the SDK reports only after QQ
        // returns a result.
        lastShare = params;
        if (listener != null) {
            listener.onComplete(null);
        }
    }
}
