/*
 * Serializable holder of a film's id, name, language and version, all as public strings.
 */
package com.quanonix.ticket.biz.model.extend;

import java.io.Serializable;

/**
 * film model for h5nativebridge
 * 
 * 
 */
public class H5FilmModel implements Serializable {
    public String id;
    public String name;
    public String filmLang;
    public String filmVersion;
}
