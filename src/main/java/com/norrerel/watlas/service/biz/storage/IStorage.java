/*
 * Empty marker interface that ISpStorage and IApiStorage both extend.
 */
package com.norrerel.watlas.service.biz.storage;

public interface IStorage {

}
