package com.quanonix.ticket.barcode;

import java.util.concurrent.Semaphore;

/**
 * Marks the camera as held by the scanner between openDriver and closeDriver.
 */
final class CameraHelper {

    private static final Semaphore CAMERA = new Semaphore(1);

    private CameraHelper() {
    }

    static void lock() {
        // Does not block; when the permit is already held, the call returns without waiting.
        CAMERA.tryAcquire();
    }

    static void unlock() {
        // Releases only while the permit is taken, so repeated unlock calls do not push the count
        // above one.
        if (CAMERA.availablePermits() == 0) {
            CAMERA.release();
        }
    }
}
