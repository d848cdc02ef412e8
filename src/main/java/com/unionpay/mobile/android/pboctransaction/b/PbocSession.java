/*
 * Drives a PBOC card session over an ApduResponse.Transceiver. readData issues SELECT commands,
 * and sendCommand builds a GET PROCESSING OPTIONS command from a tag list taken from bizData.
 * parseFields copies TLV values from a response into a caller's map. All three read card replies
 * as hex through the private findTlvValue, which walks BER-TLV the same way as TlvParser. A failed
 * status word makes readData and sendCommand return null.
 */
package com.unionpay.mobile.android.pboctransaction.b;

import android.text.TextUtils;
import android.util.Log;

import com.unionpay.mobile.android.pboctransaction.ByteCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PbocSession {

    protected static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Every APDU sent by readData and sendCommand goes through this transceiver.
     */
    ApduResponse.Transceiver transceiver;
    com.unionpay.mobile.android.fully.CardReader reader;

    protected String text = "";

    public PbocSession(com.unionpay.mobile.android.fully.CardReader reader, ApduResponse.Transceiver transceiver) {
        this.reader = reader;
        this.transceiver = transceiver;
    }

    /**
     * 解析TLV字符串，提取指定Tag的Value
     *
     * @param tlv         源TLV字符串
     * @param tag         需要查询的Tag
     * @return 指定Tag的值
     */
    private static String findTlvValue(String tlv, String tag) {
        if (tlv == null) {
            return null;
        }
        byte[] tlvData = ByteCodec.hexToBytes(tlv);

        int i = 0;
        while (i < tlvData.length) {
            byte tagHeaderLen = (byte) (tlvData[i] & 0x1f /*00011111B*/);
            byte[] tagByte = new byte[tagHeaderLen == 0x1F /*11111B*/ ? 2 : 1];

            if (i + tagByte.length > tlvData.length) {
                break;
            }
            System.arraycopy(tlvData, i, tagByte, 0, tagByte.length);

            String tagString = ByteCodec.bytesToString(tagByte, tagByte.length);
            // A match returns at once, so only the first element with this tag is used, in
            // document order and including nested children.
            if (tagString.compareToIgnoreCase(tag) == 0) {
                int value_size = 0;
                int ff_size = 0;

                i += tagByte.length;  //i指向Value字段Length Header处
                if (i >= tlvData.length) {
                    return null;
                }
                /* 判断长度字段是否为长格式（最高位为1） */
                byte msb = (byte) (tlvData[i] & 0x80 /*10000000B*/);
                if (msb == (byte) 0x80 /*10000000B*/) {
                    int lengthLen = tlvData[i] & 0x7F /*01111111B*/;
                    ff_size = 1 + lengthLen;
                    // If the length field declares more bytes than remain, the result is null
                    // instead of an out-of-range read.
                    if (ff_size > tlvData.length - i) {
                        return null;
                    }

                    switch (ff_size) {
                        case 2: {
                            value_size = tlvData[i + 1] & 0xff;
                        }
                        break;
                        case 3: {
                            value_size = (tlvData[i + 1] & 0xff) << 8 | tlvData[i + 2] & 0xff;
                        }
                        break;
                        case 4: {
                            value_size = (tlvData[i + 1] & 0xff) << 16 | (tlvData[i + 2] & 0xff) << 8 | tlvData[i + 3] & 0xff;
                        }
                        break;
                    }
                } else {
                    ff_size = 1;
                    value_size = tlvData[i] & 0xff;
                }
                if (value_size < 0 || value_size > tlvData.length - i - ff_size) {
                    return null;
                }
                byte cTempByte[] = new byte[value_size];
                System.arraycopy(tlvData, i + ff_size, cTempByte, 0, value_size);
                return ByteCodec.bytesToString(cTempByte, value_size);
            }

            i += tagByte.length;  //i指向Value字段Length Header处

            /* 复合TLV：只跳过Tag和Length，继续解析其Value中的子TLV */
            if ((tlvData[i - tagByte.length] & 0x20 /*00100000B*/) == 0x20 /*00100000B*/) {
                if (i < tlvData.length && (byte) (tlvData[i] & 0x80 /*10000000B*/) == (byte) 0x80 /*10000000B*/) {
                    i += 1 + (tlvData[i] & 0x7F /*01111111B*/);
                } else {
                    i += 1;
                }
                continue;
            }

            int tmplen = 0;

            int value_size = 0;
            int ff_size = 0;

            /* 基本TLV：读取长度字段（短格式或长格式），跳过整个TLV */
            if (i >= tlvData.length) {
                tmplen = 0;
            } else if ((byte) (tlvData[i] & 0x80 /*10000000B*/) == 0) {
                ff_size = 1;
                value_size = tlvData[i] & 0xFF;
                tmplen = value_size;
            } else {
                // A lone 80, or a length of more than three bytes, falls through the switch, and
                // only the length field itself is skipped.
                ff_size = (i < tlvData.length) ? (tlvData[i] & 0x7F /*01111111B*/) + 1 : 0;

                switch (ff_size) {
                    case 2: {
                        if (i + 1 >= tlvData.length) {
                            value_size = 0;
                        } else {
                            value_size = tlvData[i + 1] & 0xff;
                        }
                    }
                    break;
                    case 3: {
                        if (i + 2 >= tlvData.length) {
                            value_size = 0;
                        } else {
                            value_size = (tlvData[i + 1] & 0xff) << 8 | tlvData[i + 2] & 0xff;
                        }
                    }
                    break;
                    case 4: {
                        if (i + 3 >= tlvData.length) {
                            value_size = 0;
                        } else {
                            value_size = (tlvData[i + 1] & 0xff) << 16 | (tlvData[i + 2] & 0xff) << 8 | tlvData[i + 3] & 0xff;
                        }
                    }
                    break;
                }

                tmplen = value_size;
            }

            i += ff_size;

            i += tmplen;  //i指向下一个Tag处
        }

        return null;
    }

    /**
     * 解析数据对象列表（只含Tag和Length），返回其中的Tag
     */
    private static List<String> splitTags(String tlv) {
        // Reads a data object list, where each entry is a tag and a length with no value, so only
        // the length field is skipped after each tag. For example, 9F 02 06 5F 2A 02 yields 9F02
        // and then 5F2A.
        List<String> tags = new ArrayList<>();

        if (tlv == null) {
            return tags;
        }
        byte[] tlvData = ByteCodec.hexToBytes(tlv);

        int i = 0;
        while (i < tlvData.length) {
            byte tagHeaderLen = (byte) (tlvData[i] & 0x1f /*00011111B*/);
            byte[] tagByte = new byte[tagHeaderLen == 0x1F /*11111B*/ ? 2 : 1];

            if (i + tagByte.length > tlvData.length) {
                break;
            }
            System.arraycopy(tlvData, i, tagByte, 0, tagByte.length);

            String tagString = ByteCodec.bytesToString(tagByte, tagByte.length);
            tags.add(tagString);

            i += tagByte.length;  //i指向Value字段Length Header处

            // A long-form length is skipped together with its count bytes; for example, 81 10
            // moves i by two.
            if (i < tlvData.length && (byte) (tlvData[i] & 0x80 /*10000000B*/) == (byte) 0x80 /*10000000B*/) {
                int lengthLen = tlvData[i] & 0x7F /*01111111B*/;
                i = i + 1 + lengthLen;
            } else {
                i++;
            }
        }

        return tags;
    }

    public static void parseFields(String ss, HashMap<String, String> l_info) {

        // Each listed tag whose value findTlvValue finds in ss is put into l_info; tags that are
        // not found leave the map unchanged.
        List<String> inputFields = new ArrayList<String>();
        inputFields.add("");
        inputFields.add("");
        inputFields.add("");
        inputFields.add("");
        inputFields.add("");
        inputFields.add("");
        inputFields.add("");

        // Every step after the loop can throw, for example on a missing map entry or a string that
        // is too short. The catch prints the trace and stops, keeping whatever was already put
        // into l_info.
        try {
            for (int i = 0; i < inputFields.size(); i++) {
                String field = inputFields.get(i);

                String value = findTlvValue(ss, field);
                if (value != null) {
                    l_info.put(field, value);
                }
            }

            String track_2 = l_info.get("");
            // The StringBuffer constructor rejects a null track_2, so a missing entry ends the
            // method here.
            StringBuffer sbuffer = new StringBuffer(track_2);
            String insert = "";
            sbuffer.insert(0, insert);
            l_info.put("", sbuffer.toString());

            String track = l_info.get("");
            int len = track.length();
            String lastS = track.substring(len - 1, len);
            while (lastS.equalsIgnoreCase("") || lastS.equalsIgnoreCase("")) {
                track = track.substring(0, len - 1);
                len = track.length();
                lastS = track.substring(len - 1, len);
            }

            l_info.put("", track.toString());
            String strLen = "";
            int cut = track.indexOf("");
            int nLen = cut;
            String temp = track.substring(0, nLen);
            // The non-short-circuit | evaluates both endsWith calls; if either matches, one final
            // character is dropped.
            if (temp.endsWith("") | temp.endsWith("")) {
                temp = temp.substring(0, temp.length() - 1);
            }
            l_info.put("", temp);

            // cut moves one past its index and then four more, so strLen is the four characters
            // after the one at the original cut. For example, a cut of 16 gives substring(17, 21).
            cut++;
            cut = cut + 4;
            strLen = track.substring(cut - 4, cut);
            l_info.put("", strLen);

            String applicationuno = l_info.get("");
            l_info.put("", applicationuno);
            if (l_info.containsKey("")) {
                // The fifth byte's 0x30 bits must equal 0x20, meaning bit 0x20 is set and 0x10 is
                // clear. For example, 0x60 passes, while 0x70 and 0x40 do not. A value shorter
                // than five bytes throws, and the catch handles it.
                byte[] arry = ByteCodec.hexToBytes(l_info.get(""));
                int h = arry[4];
                h = h & 0x30; // 取第5字节的0x30位
                if (h == 0x20) {
                    l_info.put("", "");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String readData() {
        // With an empty name, the command is the six bytes 00 A4 04 00 00 00.
        ApduResponse.StatusResponse statusResponse = this.transceiver.transceive(EMPTY_BYTES);
        if (!statusResponse.isSuccess()) {
            return null;
        }
        // toString keeps the trailing 9000 status word in the hex that is passed to findTlvValue.
        String ss = statusResponse.toString();
        String key = "";
        String tempLog = findTlvValue(ss, key);

        // Only a found value that passes this prefix test becomes the name for a second SELECT.
        // Otherwise an empty string, not null, is returned, so null always means a failed status.
        if (tempLog != null && tempLog.startsWith("")) {
            ApduResponse.StatusResponse statusResponse2 = this.transceiver.transceive(ByteCodec.hexToBytes(tempLog));
            if (!statusResponse2.isSuccess()) {
                return null;
            }
            return statusResponse2.toString();

        }
        return "";
    }

    public final String sendCommand(String bizData, HashMap<String, String> tags) {
        // The value found in bizData is read as a tag list. Each tag, in list order, takes the
        // caller's hex for it from tags, matched without regard to case; list tags absent from
        // tags add nothing.
        String tlv = findTlvValue(bizData, "");

        StringBuffer tlvBuffer = new StringBuffer();
        List<String> keys = splitTags(tlv);
        for (String key : keys) {

            // Only the first key that equals the tag without regard to case is used.
            for (String reqKey : tags.keySet()) {
                if (key.compareToIgnoreCase(reqKey) == 0) {
                    String newTlv = tags.get(reqKey);
                    tlvBuffer.append(newTlv);
                    break;
                }
            }

        }

        ApduResponse.Transceiver transceiver = this.transceiver;
        byte[] data = ByteCodec.hexToBytes(tlvBuffer.toString());
        // Seven header bytes come before the data: 80 A8 00 00, Lc, 83, and the data length, so
        // the buffer fits exactly. Lc also counts the 83 byte and its length byte, and both
        // lengths keep only their low eight bits.
        ByteBuffer commandBuffer = ByteBuffer.allocate(data.length + 7);
        commandBuffer.put((byte) 0x80)
                .put((byte) 0xA8)
                .put((byte) 0x00)
                .put((byte) 0x00)
                .put((byte) (data.length + 2))
                .put((byte) 0x83)
                .put((byte) data.length)
                .put(data);
        Log.e("", ApduResponse.Transceiver.toHex(commandBuffer.array()));
        // transmit is called directly because transceive would wrap these bytes in a SELECT
        // command.
        ApduResponse.StatusResponse statusResponse = new ApduResponse.StatusResponse(transceiver.transmit(commandBuffer.array()));
        if (!statusResponse.isSuccess()) {
            return null;
        }

        String ss = statusResponse.toString();
        String generateTlvLabel = findTlvValue(ss, "");
        // If the tag is absent or its value is empty, the reply is returned as it is.
        if (TextUtils.isEmpty(generateTlvLabel)) {
            return ss;
        }

        // This is the same fifth-byte test as in parseFields, and the reply is returned only when
        // the bits under 0x30 equal 0x20. A value shorter than five bytes throws
        // ArrayIndexOutOfBoundsException to the caller.
        int h = ByteCodec.hexToBytes(generateTlvLabel)[4] & 0x30;

        if (h == 0x20) {
            return ss;
        } else {
            return null;
        }
    }
}
