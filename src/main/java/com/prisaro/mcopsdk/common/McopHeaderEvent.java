/*
 * Event that carries an HTTP status code and a header map. The map reference is stored as given,
 * so any later change the caller makes to it shows through getHeader.
 */
package com.prisaro.mcopsdk.common;

import java.util.List;
import java.util.Map;

public class McopHeaderEvent extends McopEvent {
    
    private int code;
    private Map<String, List<String>> header;
    public McopHeaderEvent(int code, Map<String, List<String>> header) {
        super();
        this.code = code;
        this.header = header;
    }
    public int getCode() {
        return code;
    }
    public Map<String, List<String>> getHeader() {
        return header;
    }
    
    @Override
    public String toString() {
        return "McopHeaderEvent [code=" + code + ", header=" + header + "]";
    }


}
