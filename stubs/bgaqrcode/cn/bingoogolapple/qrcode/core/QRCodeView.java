// Stand-in for BGAQRCode's QRCodeView. The camera is a device and is not rebuilt: while the "camera"
// is started and spotting is on, the view hands the Delegate the code set by setScanCode, or else
// the one in the Java system property synelio.scan.code, as if the camera had read it. Each code is
// read once: handing it over clears it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /** The system property holding the code the camera reads next. */
    private static final String SCAN_CODE_PROPERTY = "synelio.scan.code";

    private static String scanCode;

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraStarted;
    private boolean spotting;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The code the camera reads next (before the system property synelio.scan.code). */
    public static void setScanCode(String code) {
        scanCode = code;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Starts the camera. */
    public void z() {
        cameraStarted = true;
        readCode();
    }

    /** Shows the scan frame and starts looking for a code. */
    public void D() {
        x();
        spotting = true;
        readCode();
    }

    /** Stops looking for a code. */
    public void F() {
        spotting = false;
    }

    /** Shows the scan frame. */
    public void x() {
        scanBoxView.setVisibility(VISIBLE);
    }

    /** Turns the camera's torch on; there is no torch to turn on. */
    public void s() {
    }

    /** Turns the camera's torch off; there is no torch to turn off. */
    public void e() {
    }

    /** Stops the camera, and with it the looking for a code. */
    public void E() {
        cameraStarted = false;
        spotting = false;
    }

    /** Once the current message is done, hands a waiting code to the delegate, as a camera frame would. */
    private void readCode() {
        post(() -> {
            if (!cameraStarted || !spotting || delegate == null) {
                return;
            }
            String code = scanCode != null ? scanCode : System.getProperty(SCAN_CODE_PROPERTY);
            if (code != null) {
                scanCode = null;
                System.clearProperty(SCAN_CODE_PROPERTY);
                delegate.onScanQRCodeSuccess(code);
            }
        });
    }
}
