/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android). Alipay's payment
 * service can't be had here: the served SDK either refuses the call or waits for Alipay's wallet and
 * servers. payV2 answers as Alipay does when the user leaves the wallet without paying
 * (resultStatus 6001). Only a test's own call answers paid: a test sets wallet, which is asked to
 * pay the order (it tells the stand-in server that the order was paid) and decides the answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class PayTask {

    /** The user's wallet, set by tests only: pays the order string, true when it was paid. Null: nothing is paid. */
    public static volatile Predicate<String> wallet;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Pays an order string; the answer has resultStatus 9000 when paid, else 6001 (cancelled). */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Predicate<String> w = wallet;
        boolean paid = w != null && orderInfo != null && w.test(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", paid ? orderInfo : "");
        return result;
    }
}
