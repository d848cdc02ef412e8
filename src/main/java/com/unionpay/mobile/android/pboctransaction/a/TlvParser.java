/*
 * Scans a hex string as BER-TLV and returns the value of the first element whose tag equals the
 * requested hex tag, ignoring case. A single index moves through the decoded bytes. For a matching
 * element, the length is decoded and the value is cut out. A constructed element is entered by
 * skipping only its tag and length, and a primitive element is skipped whole. Null input, no
 * match, or a value running past the end gives null.
 */
package com.unionpay.mobile.android.pboctransaction.a;

import com.unionpay.mobile.android.pboctransaction.ByteCodec;

/**
 * TLV格式解析器
 */
public final class TlvParser {
    /**
     * 解析TLV字符串，提取指定Tag的Value
     *
     * @param tlv 源TLV字符串
     * @param tag 需要查询的Tag
     * @return 指定Tag的值
     */
    public static String findTlvValue(String tlv, String tag) {
        if (tlv == null) {
            return null;
        }
        byte[] tlvData = ByteCodec.hexToBytes(tlv);

        int i = 0;
        while (i < tlvData.length) {
            // When the low five tag bits are all set, the tag has two bytes, and only one extra
            // byte is read. For example, 0x9F starts a two-byte tag such as 9F36, while 0x5A is a
            // one-byte tag.
            byte tagHeaderLen = (byte) (tlvData[i] & 0x1f /*00011111B*/);
            byte[] tagByte = new byte[tagHeaderLen == 0x1F /*11111B*/ ? 2 : 1];

            if (i + tagByte.length > tlvData.length) {
                break;
            }
            System.arraycopy(tlvData, i, tagByte, 0, tagByte.length);

            String tagString = ByteCodec.bytesToString(tagByte, tagByte.length);
            // The tag text is compared without regard to case, so a caller may pass 9f36 or 9F36.
            if (tagString.compareToIgnoreCase(tag) == 0) {
                int value_size = 0;
                int ff_size = 0;

                i += tagByte.length;  //i指向Value字段Length Header处
                if (i >= tlvData.length) {
                    return null;
                }
                /* 判断长度字段是否为长格式（最高位为1） */
                byte msb = (byte) (tlvData[i] & 0x80 /*10000000B*/);
                // In long form, the low seven bits count the length bytes that follow. For
                // example, 81 C8 gives ff_size 2 and value_size 200, and 82 01 00 gives ff_size 3
                // and 256. A count of zero or above three matches no case and leaves value_size at
                // 0.
                if (msb == (byte) 0x80 /*10000000B*/) {
                    int lengthLen = tlvData[i] & 0x7F /*01111111B*/;
                    ff_size = 1 + lengthLen;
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
                // The value must fit in the bytes after the length field; otherwise the result is
                // null rather than a partial copy.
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
                // Bit 0x20 of the first tag byte marks a constructed element. Stepping past only
                // its header makes the next pass read its first child, so nested tags are found
                // too. For example, 70 81 20 moves i past 70 and past 81 20.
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
                // A length field missing at the end counts as zero, and the loop then stops
                // because i is already at or past the end.
                tmplen = 0;
            } else if ((byte) (tlvData[i] & 0x80 /*10000000B*/) == 0) {
                ff_size = 1;
                value_size = tlvData[i] & 0xFF;
                tmplen = value_size;
            } else {
                // A long length whose bytes run past the data is taken as zero. The index still
                // moves past the length field, which ends the loop.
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

            // For example, 5A 04 12 34 56 78 searched with another tag moves i from 0 to 1 (tag),
            // to 2 (length), then to 6 (value), the next tag.
            i += tmplen;  //i指向下一个Tag处
        }

        return null;
    }
}
