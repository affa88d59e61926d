package com.huawei.hms.ml.scan;

/**
 * Stand-in for Huawei HMS ScanKit's decode options (com.huawei.hms.ml.scan.HmsScanAnalyzerOptions),
 * which only Huawei's repository serves. Photo mode marks a still image (try harder) rather than a
 * camera frame.
 */
public class HmsScanAnalyzerOptions {
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
