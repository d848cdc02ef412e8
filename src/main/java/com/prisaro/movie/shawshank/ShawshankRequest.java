/*
 * A mutable options holder that describes one call: its payload, the result class, the listener
 * and flags read elsewhere. The fields are public and the setters just assign them, so a request
 * can be built with a constructor, field by field, or both.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.movie.shawshank.sdk.ShawshankSDK;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;

/**
 * Used to set a request.
 */
public class ShawshankRequest<T> {
  /**
   * Typed as Object because the two setRequest overloads store either an IMTOPDataObject or an
   * MtopRequest here.
   */
  public Object request;
  public Class<T> clz;

  public boolean isAutoCancel = true;//default true
  public int type;//type
  ShawshankRequestWrapper requestWrapper;//for inner.
  public ShawshankListener<T> listener;
  public boolean isUseWua = true; //default try to use wua
  /**
   * ShawshankRequestWrapper.needLogin passes this to the login callback.
   */
  public boolean showLoginUI = true;
  /**
   * Read once when the object is created, so later changes to the debug setting do not reach
   * requests that already exist.
   */
  public boolean needHttps = ShawshankSDK.getDebugCallback().isUseHttps();

  public MethodEnum method = MethodEnum.GET;

  public boolean isMovieApi = true;

  /**
   * For cache
   */
  public ShawshankCacheProperty shawshankCacheProperty;

  public ShawshankPostInterceptor shawshankPostInterceptor;
  public ShawshankInterceptor shawshankInterceptor;

  /**
   * Leaves request, clz and listener null and the flags at their defaults, so they must be filled
   * in through setters.
   */
  public ShawshankRequest(){

  }

  /**
   * Sets only these five fields; every other option keeps its field default, and needHttps is
   * still read from the debug callback.
   */
  public ShawshankRequest(IMTOPDataObject request, Class<T> clz, boolean autoCancel, int type,
      ShawshankListener<T> listener) {
    this.request = request;
    this.clz = clz;
    isAutoCancel = autoCancel;
    this.listener = listener;
    this.type = type;

  }

  public boolean isUseWua() {
    return isUseWua;
  }

  public void setUseWua(boolean useWua) {
    isUseWua = useWua;
  }

  public void setShawshankInterceptor(ShawshankInterceptor shawshankInterceptor) {
    this.shawshankInterceptor = shawshankInterceptor;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setRequest(IMTOPDataObject request){
    this.request = request;
  }

  public void setRequest(MtopRequest request){
    this.request = request;
  }

  public void setClz(Class<T> clz){
    this.clz = clz;
  }

  public void setAutoCancel(boolean autoCancel) {
    isAutoCancel = autoCancel;
  }

  public void setListener(ShawshankListener<T> listener) {
    this.listener = listener;
  }

  public void setShowLoginUI(boolean showLoginUI) {
    this.showLoginUI = showLoginUI;
  }

  public void setMovieApi(boolean isMovie) {
    this.isMovieApi = isMovie;
  }

  public void setShawshankCacheProperty(ShawshankCacheProperty cacheProperty) {
    this.shawshankCacheProperty = cacheProperty;
  }
}
