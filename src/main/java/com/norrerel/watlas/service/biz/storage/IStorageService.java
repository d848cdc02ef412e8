package com.norrerel.watlas.service.biz.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrerel.watlas.service.biz.acl.bean.acl.ACLSourceInfo;
import com.norrerel.watlas.service.core.IWatlasService;

/**
 * @desc Local storage
 * @see ISpStorage Local Storage for key-value short data(Get/Set)
 * @see IApiStorage Local Storage for long-text data(Put/Get)
 */
public interface IStorageService extends IWatlasService {
    /**
     * Key under which this service is registered and looked up in the service registry.
     */
    String NAME = "watlas_storage";
    /**
     * Operation code for storage access.
     */
    int OPERATION_STORAGE = 1;

    /**
     * get app storage
     *
     * @return app storage instance
     */
    @NonNull
    ISpStorage getAppStorage();

    /**
     * get app storage
     *
     * @return config storage instance
     */
    @NonNull
    ISpStorage getAppConfigStorage();

    /**
     * get local storage by tag
     *
     * @param categoryTag    tag
     * @param storageBackend Storage BackEnd
     * @return local storage instance
     */
    @Nullable
    ISpStorage getSpStorage(String categoryTag, ISpStorage.SpStorageType storageBackend);

    /**
     * get local storage
     *
     * @param sourceInfo     application info
     * @param storageBackend Storage BackEnd
     * @return local storage instance
     */
    @Nullable
    ISpStorage getSpStorageWithAcl(ACLSourceInfo sourceInfo, ISpStorage.SpStorageType storageBackend);

    /**
     * get local storage by tag
     *
     * @param sourceInfo     application info
     * @param categoryTag    tag
     * @param storageBackend Storage BackEnd
     * @return local storage instance
     */
    @Nullable
    ISpStorage getSpStorageWithAcl(ACLSourceInfo sourceInfo, String categoryTag, ISpStorage.SpStorageType storageBackend);

    /**
     * get api cache storage by tag
     *
     * @param categoryTag tag
     * @return cache instance
     */
    @Nullable
    IApiStorage getApiStorage(String categoryTag);

    /**
     * get api cache storage by tag
     *
     * @param sourceInfo  application descriptor
     * @param categoryTag tag
     * @return cache instance
     */
    @Nullable
    IApiStorage getApiStorageWithAcl(ACLSourceInfo sourceInfo, String categoryTag);
}
