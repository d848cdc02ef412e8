/*
 * Holds two shared lists of ZXing barcode formats, filled once when the class loads: nine
 * one-dimensional formats, and the QR code on its own. The private constructor keeps the class
 * from being instantiated. A list like these can be handed to DecodeThread, which sets it as the
 * possible-formats hint.
 */
package com.quanonix.ticket.barcode;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;

/**
 * The barcode formats the scanner decodes, by family.
 */
public final class CacheResponse {

    public static final Vector<BarcodeFormat> ONE_D_FORMATS = new Vector<BarcodeFormat>();
    public static final Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<BarcodeFormat>();

    static {
        ONE_D_FORMATS.add(BarcodeFormat.UPC_A);
        ONE_D_FORMATS.add(BarcodeFormat.UPC_E);
        ONE_D_FORMATS.add(BarcodeFormat.EAN_13);
        ONE_D_FORMATS.add(BarcodeFormat.EAN_8);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
        ONE_D_FORMATS.add(BarcodeFormat.ITF);
        ONE_D_FORMATS.add(BarcodeFormat.CODABAR);
        QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
    }

    private CacheResponse() {
    }
}
