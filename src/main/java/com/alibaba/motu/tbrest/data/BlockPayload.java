/*
 * Holds a topic, type, integer flag and byte body set once at construction; the body array is
 * stored and returned without copying, so its bytes can still change.
 */
package com.alibaba.motu.tbrest.data;

public class BlockPayload {

    private final String topic;

    private final String type;

    private final int flag;

    private final byte[] body;

    public BlockPayload(String topic, String type, int flag, byte[] body) {
        this.topic = topic;
        this.type = type;
        this.flag = flag;
        this.body = body;
    }

    public String getTopic() {
        return topic;
    }

    public String getType() {
        return type;
    }

    public int getFlag() {
        return flag;
    }

    public byte[] getBody() {
        return body;
    }
}
