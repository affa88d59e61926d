package com.tencent.tauth;

import android.content.Context;

/**
 * Stand-in for the QQ Open SDK's entry class (com.tencent.tauth.Tencent), which no registry serves.
 * QQ sharing is an outside service: this only keeps what the app hands it.
 */
public class Tencent {
    private final String appId;
    private final Context context;
    private final String authority;

    private Tencent(String appId, Context context, String authority) {
        this.appId = appId;
        this.context = context.getApplicationContext();
        this.authority = authority;
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(appId, context, authority);
    }
}
