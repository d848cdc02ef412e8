/*
 * Stand-in for the image library's disk cache supplier (alivfs based in the library), handed to
 * Phenix.diskCacheBuilder(); nothing reads from it here.
 */
package com.taobao.phenix.compat;

public class DiskCacheSupplier {
}
