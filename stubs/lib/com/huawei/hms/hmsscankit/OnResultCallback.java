package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stand-in for Huawei HMS ScanKit's result listener (com.huawei.hms.hmsscankit.OnResultCallback),
 * which only Huawei's repository serves.
 */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
