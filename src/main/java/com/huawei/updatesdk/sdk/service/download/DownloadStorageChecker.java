/*
 * Describes a download task's storage situation. Subclasses implement getDiskInfo to build a
 * DiskInfo for a task, and may override the two empty hooks, which take a task together with
 * either a DiskInfo or a storage path. DiskInfo is a mutable holder that records whether space is
 * enough, the space figures and the chosen storage path.
 */
package com.huawei.updatesdk.sdk.service.download;

import com.huawei.updatesdk.sdk.service.download.bean.DownloadTask;

public abstract class DownloadStorageChecker {
    /**
     * Subclasses decide how the DiskInfo is filled, including whether isEnough is true and which
     * path is reported.
     */
    public abstract DiskInfo getDiskInfo(DownloadTask task);

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onDiskInfoChecked(DownloadTask task, DiskInfo info) {

    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onStoragePathChecked(DownloadTask task, String path) {

    }

    /**
     * Fields start as false, zero and null until a setter is called, so an unfilled instance reads
     * as not enough space and no path.
     */
    public static class DiskInfo {
        private boolean enough;
        private long internalStorageSpace;
        private long externalStorageSpace;
        private String availableStoragePath;

        public void setInternalStorageSpace(long internalStorageSpace) {
            this.internalStorageSpace = internalStorageSpace;
        }

        public void setAvailableStoragePath(String availableStoragePath) {
            this.availableStoragePath = availableStoragePath;
        }

        public void setEnough(boolean enough) {
            this.enough = enough;
        }

        public boolean isEnough() {
            return enough;
        }

        public String getAvailableStoragePath() {
            return availableStoragePath;
        }

        public long getInternalStorageSpace() {
            return internalStorageSpace;
        }

        @Override
        public String toString() {
            // Reports all four fields, including externalStorageSpace, for logging.
            return "DiskInfo [isEnough=" + enough + ", internalStorageSpace=" + internalStorageSpace
                    + ", externalStorageSpace=" + externalStorageSpace + ", availableStoragePath="
                    + availableStoragePath + "]";
        }

    }

}
