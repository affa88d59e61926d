package com.huawei.hms.ml.scan;

/**
 * Stand-in for Huawei HMS ScanKit's scan result (com.huawei.hms.ml.scan.HmsScan), which only
 * Huawei's repository serves. Holds the decoded text of one code.
 */
public class HmsScan {
    /** Every code format the decoder knows. */
    public static final int ALL_SCAN_TYPE = 0;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
