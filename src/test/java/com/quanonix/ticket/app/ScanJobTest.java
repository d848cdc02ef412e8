package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.norrerel.watlas.base.Watlas;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CouponSelectIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.DialogConfigVo;
import com.quanonix.ticket.app.presenter.viewmodel.CouponScanViewModel;
import com.quanonix.ticket.app.ui.activity.BarcodeActivity;
import com.quanonix.ticket.app.ui.activity.ScanActivity;
import com.quanonix.ticket.barcode.CameraManager;
import com.quanonix.ticket.binding.ActivityBarcodeBinding;
import com.quanonix.ticket.common.barcode.BarCodeActivity;
import com.quanonix.ticket.common.barcode.BarCodeLauncher;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.factory.ComponentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/**
 * The coupon scanner decodes a QR code from a camera frame (Robolectric's camera stands in
 * for the device and gets the preview frames) with the served zxing; the code's coupon comes from
 * the backend, is added to the order and handed back on finish; scanning it again is refused locally.
 * The QR scanner that pages open (zxing-android-embedded) hands the decoded code back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {

    @Test
    public void scannedCouponJoinsTheOrderAndIsRefusedTheSecondTime() throws Exception {
        AppRun.signIn();
        ComponentFactory.createCouponScanComponent()
                .params(CouponSelectIntentMapper.create()
                        .setGetCouponRequest(new GetCouponRequestMo("C01", "1", null, "lock1", "s1", "k1", "1_1", "4000", null)))
                .start(AppRun.home());
        BarcodeActivity scanner = AppRun.next(BarcodeActivity.class);
        createSurface(scanner);
        assertNotNull("the scanner's viewfinder (CaptureRectView) sets up the camera", CameraManager.getInstance());
        CouponScanViewModel vm = (CouponScanViewModel) scanner.getVm();

        scan("CP2001");
        AppRun.waitFor(() -> vm.resultState.get() instanceof DialogConfigVo);
        DialogConfigVo dialog = (DialogConfigVo) vm.resultState.get();
        assertTrue(dialog.spannableMessage.toString().contains("CP2001"));

        dialog.callBack.onClickLeft();
        // the camera opened again for the next scan is set up as the first one was: portrait preview
        Camera reopened = ReflectionHelpers.getField(CameraManager.getInstance(), "camera");
        assertEquals(90, shadowOf(reopened).getDisplayOrientation());
        scan("CP2001");
        AppRun.waitFor(() -> vm.message.get() != null);
        assertEquals(TicketApplication.getStr(R.string.has_coupon), vm.message.get());

        dialog.callBack.onClickRight();
        assertTrue(scanner.isFinishing());
        ArrayList<CouponVo> added = (ArrayList<CouponVo>) shadowOf(scanner).getResultIntent()
                .getSerializableExtra("addedCouponList");
        assertEquals(1, added.size());
        assertEquals("CP2001", added.get(0).getCouponCode());
    }

    /** The scan layout's surface comes up, as the window creates it on a device. */
    private static void createSurface(android.app.Activity scanner) {
        ActivityBarcodeBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0));
        SurfaceView surface = binding.barcodeSurface;
        for (android.view.SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
    }

    @Test
    public void scannedBarCodeGoesBackToTheLauncherCaller() throws Exception {
        BarCodeLauncher.startBarCodeScan(AppRun.home());
        BarCodeActivity scanner = AppRun.next(BarCodeActivity.class);
        createSurface(scanner);
        scan("6901234567892");
        AppRun.waitFor(scanner::isFinishing);
        assertEquals("6901234567892", shadowOf(scanner).getResultIntent().getStringExtra(BarCodeActivity.BAR_CODE_RESULT_KEY));
    }

    @Test
    public void qrCodeScannedForAPageGoesBackToIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        AppRun.home();
        Watlas.getNavigatorService().navigatorTo("yunzhi://qrCodeScan");
        // no beep: the media player's file handling needs JVM module access that the test JVM lacks
        ScanActivity scanner = AppRun.open(ScanActivity.class, AppRun.nextIntent().putExtra(Intents.Scan.BEEP_ENABLED, false));
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        TextureView texture = ReflectionHelpers.getField(view, "textureView");
        SurfaceTexture surface = new SurfaceTexture(0);
        ReflectionHelpers.setField(texture, "mSurface", surface);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
        AppRun.waitFor(() -> ReflectionHelpers.getField(view, "decoderThread") != null);

        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(
                ReflectionHelpers.getField(view, "cameraInstance"), "cameraManager"), "camera");
        // the decoder thread asks the camera thread for a frame: hand it one once it is asked
        AppRun.waitFor(() -> ReflectionHelpers.getField(shadowOf(camera), "previewCallback") != null);
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame("YZ-ORDER-1001", size.width, size.height));
        AppRun.waitFor(scanner::isFinishing);
        assertTrue(shadowOf(scanner).getResultIntent().getStringExtra("com.norrerel.watlas.navigator.EXTRA_RESULT_DATA")
                .contains("YZ-ORDER-1001"));
    }

    /** Hands the camera one preview frame that shows the code. */
    private static void scan(String code) throws Exception {
        Camera camera = ReflectionHelpers.getField(CameraManager.getInstance(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame(code, size.width, size.height));
    }

    /** A landscape luminance frame whose portrait view shows the code in the middle. */
    private static byte[] frame(String code, int width, int height) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 150, 150);
        byte[] frame = new byte[width * height * 3 / 2];
        int top = (width - qr.getHeight()) / 2;
        int left = (height - qr.getWidth()) / 2;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int row = x - top;
                int col = height - 1 - y - left;
                boolean dark = row >= 0 && col >= 0 && row < qr.getHeight() && col < qr.getWidth() && qr.get(col, row);
                frame[x + y * width] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }
}
