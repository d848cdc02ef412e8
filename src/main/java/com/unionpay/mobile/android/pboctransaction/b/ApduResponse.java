/*
 * Wraps APDU exchanges over an IsoDep NFC link. Transceiver sends raw commands or builds ISO 7816
 * SELECT-by-name commands. StatusResponse splits each reply into its data and the trailing
 * two-byte status word. transmit never throws: a failure becomes a fixed failing status that
 * isSuccess rejects.
 */
package com.unionpay.mobile.android.pboctransaction.b;

import android.nfc.tech.IsoDep;
import android.util.Log;

import com.unionpay.mobile.android.pboctransaction.ByteCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ApduResponse {
    public static final byte[] DEFAULT_DATA = new byte[]{0};

    protected byte[] data;

    protected ApduResponse(byte[] data) {
        // A null reply becomes DEFAULT_DATA, so data is never null.
        this.data = data == null ? DEFAULT_DATA : data;
    }

    public byte[] getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Unlike StatusResponse.getData, this hex text keeps the status word bytes.
        byte[] data = this.data;
        int len = data.length;
        return ByteCodec.bytesToString(data, len);
    }

    public static final class Transceiver {
        private final IsoDep isoDep;

        public Transceiver(IsoDep isoDep) {
            this.isoDep = isoDep;
        }

        public static String toHex(byte[] bytes) {
            String result = "";
            // Each byte becomes two uppercase hex digits and a space; for example, {0x0A, 0xFF}
            // gives "0A FF ".
            for (int i = 0; i < bytes.length; i++) {
                String hex = Integer.toHexString(bytes[i] & 0xFF);
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                result += hex.toUpperCase() + " ";
            }
            return result;
        }

        public final StatusResponse transceive(byte... commands) {
            ByteBuffer commandBuffer = ByteBuffer.allocate(6 + commands.length);
            // The command is header 00 A4 04 00, the one-byte length of commands, the name bytes,
            // and a final 00. The buffer holds exactly these 6 + n bytes, and a length over 255
            // keeps only its low eight bits.
            commandBuffer.put((byte) 0x00)
                    .put((byte) 0xA4)
                    .put((byte) 0x04)
                    .put((byte) 0x00)
                    .put((byte) commands.length)
                    .put(commands)
                    .put((byte) 0x00);

            Log.e("PBOC Transceive", toHex(commandBuffer.array()));
            StatusResponse response = new StatusResponse(transmit(commandBuffer.array()));
            Log.e("PBOC receive", toHex(response.getData()));

            return response;
        }

        public final void connect() {
            try {
                isoDep.connect();
            } catch (Exception e) {

            }
        }

        public final byte[] transmit(byte[] commandBytes) {
            try {
                return isoDep.transceive(commandBytes);
            } catch (Exception e) {
                // Any transceive failure turns into the ERROR_RESPONSE_BYTES status word, so
                // callers only need to check isSuccess.
                return StatusResponse.ERROR_RESPONSE_BYTES;
            }
        }
    }

    public static final class StatusResponse extends ApduResponse {
        public static final byte[] EMPTY = new byte[0];
        public static final byte[] ERROR_RESPONSE_BYTES = new byte[]{(byte) 0x6f, (byte) 0x00};

        public StatusResponse(byte[] data) {
            // Replies shorter than two bytes are replaced, so isSuccess always has a status word
            // to read.
            super(data == null || data.length < 2 ? ERROR_RESPONSE_BYTES : data);
        }

        @Override
        public final byte[] getData() {
            if (isSuccess()) {
                return Arrays.copyOfRange(this.data, 0, this.data.length - 2);
            }
            return EMPTY;
        }

        public final boolean isSuccess() {
            byte[] data = this.data;
            int lastIndex = data.length - 1;
            int secondLastIndex = data.length - 2;
            // The last two bytes form the status word. For example, a reply ending 90 00 gives
            // 0x9000 and succeeds, while 6F 00 does not.
            int code = data[secondLastIndex] << 8 & 0xFF00 | data[lastIndex] & 0x00FF;
            return (short) code == (short) 0x9000;
        }
    }
}
