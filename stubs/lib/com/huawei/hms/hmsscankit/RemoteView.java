package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Huawei HMS ScanKit's customised scanning view (com.huawei.hms.hmsscankit.RemoteView),
 * which only Huawei's repository serves. It shows the back camera's preview (android.hardware.Camera)
 * while the host is resumed, decodes the preview frames with ZXing one at a time off the main
 * thread, and reports the first code of a frame to the result callback on the main thread. The
 * whole frame is read; the bounding box only frames the scan area on the host's screen. Without a
 * camera the view stays empty.
 */
public class RemoteView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final SurfaceView surface;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private OnResultCallback callback;
    private Camera camera;
    private boolean resumed;
    private boolean surfaceReady;
    private boolean lightOn;
    private volatile boolean decoding;

    RemoteView(Activity activity) {
        super(activity);
        surface = new SurfaceView(activity);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surface.getHolder().addCallback(this);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing here, unlike ScanKit, where onCreate starts the view's lifecycle; the camera
     * opens only once onResume has run and the surface exists.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        openCamera();
    }

    public void onPause() {
        resumed = false;
        releaseCamera();
    }

    public void onStop() {
    }

    public void onDestroy() {
        releaseCamera();
        decoder.shutdown();
    }

    /** Turns the torch on when it is off, and off when it is on. */
    public void switchLight() {
        lightOn = !lightOn;
        applyLight();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera previewCamera) {
        if (decoding || callback == null || data == null) {
            return;
        }
        decoding = true;
        Camera.Size size = previewCamera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        decoder.execute(() -> {
            HmsScan[] found = ScanUtil.decode(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false), false);
            if (found.length > 0) {
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onResult(found);
                    }
                });
            }
            decoding = false;
        });
    }

    private void openCamera() {
        if (!resumed || !surfaceReady || camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException noCamera) {
            camera = null;
        }
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surface.getHolder());
        } catch (IOException e) {
            releaseCamera();
            return;
        }
        applyLight();
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    private void applyLight() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(lightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        /**
         * The format is ignored, so ZXing tries every format it knows, unlike ScanKit, where the
         * format limits which code types are reported.
         */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
