/*
 * Turns a Letter into a Frame of length-prefixed byte chunks, and a Frame back into a Letter,
 * compressing and optionally encrypting the body. Encode writes the envelope, then, with
 * encryption on, the instance key wrapped by the public-key cipher and the body encrypted with
 * that key. Decode reads just two chunks, envelope then body, and decrypts the body with the same
 * instance key.
 */
package com.alipay.sdk.envelope;

import com.alipay.sdk.config.GlobalConfig;
import com.alipay.sdk.encrypt.Compression;
import com.alipay.sdk.encrypt.PublicKeyCipher;
import com.alipay.sdk.encrypt.SymmetricCipher;
import com.alipay.sdk.util.LogUtils;
import com.alipay.sdk.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class LetterCodec {
    /**
     * Random 24-character key made once per instance, used both to encrypt outgoing bodies and to
     * decrypt incoming ones.
     */
    private String key;
    private boolean encrypt = false;

    public LetterCodec(boolean shouldEncrypt) {
        this.encrypt = shouldEncrypt;
        this.key = Utils.randomString(24);
    }

    /**
     * Returns null for a null letter. A null envelope or body throws. Strings are turned into
     * bytes with the platform default charset.
     */
    public Frame encode(Letter letter, boolean shouldCompress) {
        byte[] payload = null;
        if (letter == null) {
            return null;
        }
        byte[] rawEnvelopeBytes = letter.getEnvelope().getBytes();
        byte[] rawBodyBytes = letter.getBody().getBytes();
        boolean compressed = shouldCompress;
        if (shouldCompress) {
            try {
                rawBodyBytes = Compression.compress(rawBodyBytes);
            } catch (Exception e) {
                // The raw body is sent instead, and the cleared flag keeps decode from
                // decompressing it.
                compressed = false;
            }
        }
        if (this.encrypt) {
            // Chunk order is envelope, wrapped key, encrypted body. Compression has already run,
            // so the body is compressed before it is encrypted.
            payload = packChunks(rawEnvelopeBytes, wrapKey(this.key, GlobalConfig.PUBLIC_KEY), encryptBytes(this.key, rawBodyBytes));
        } else {
            payload = packChunks(rawEnvelopeBytes, rawBodyBytes);
        }
        return new Frame(compressed, payload);
    }

    /**
     * Exceptions are logged, not rethrown. The result is null only when neither string was read. A
     * failure after the envelope, or a body length of zero, still gives a Letter with a null body.
     */
    public Letter decode(Frame frame) {
        String str = null;
        ByteArrayInputStream bais = null;
        String envStr = null;
        try {
            bais = new ByteArrayInputStream(frame.getPayload());
            byte[] headerBuffer = new byte[5];
            bais.read(headerBuffer);
            // Each header is five ASCII digits, so "00012" gives a 12-byte envelope.
            byte[] envBuffer = new byte[parseLength(new String(headerBuffer))];
            bais.read(envBuffer);
            envStr = new String(envBuffer);
            headerBuffer = new byte[5];
            bais.read(headerBuffer);
            int bodyLen = parseLength(new String(headerBuffer));
            if (bodyLen > 0) {
                byte[] bodyBuffer = new byte[bodyLen];
                bais.read(bodyBuffer);
                // The steps run in the reverse order of encode: decrypt first, then decompress.
                if (this.encrypt) {
                    bodyBuffer = decryptBytes(this.key, bodyBuffer);
                }
                if (frame.isCompressed()) {
                    bodyBuffer = Compression.decompress(bodyBuffer);
                }
                str = new String(bodyBuffer);
            }
            try {
                bais.close();
            } catch (Exception e) {
            }
        } catch (Exception e2) {
            LogUtils.printException(e2);
            if (bais != null) {
                try {
                    bais.close();
                } catch (Exception e3) {
                }
            }
        } catch (Throwable th) {
            if (bais != null) {
                try {
                    bais.close();
                } catch (Exception e4) {
                }
            }
            throw th;
        }
        if (envStr == null && str == null) {
            return null;
        }
        return new Letter(envStr, str);
    }

    private static byte[] wrapKey(String key, String publicKey) {
        return PublicKeyCipher.encrypt(key, publicKey);
    }

    private static byte[] encryptBytes(String key, byte[] data) {
        return SymmetricCipher.encrypt(key, data);
    }

    private static byte[] decryptBytes(String key, byte[] data) {
        return SymmetricCipher.decrypt(key, data);
    }

    /**
     * Writes each chunk as a five-digit length followed by its bytes, so a 3-byte chunk becomes
     * "00003" plus those bytes. Returns null when there are no chunks, and also on an error such
     * as a null chunk.
     */
    private static byte[] packChunks(byte[]... chunks) {
        if (chunks == null || chunks.length == 0) {
            return null;
        }
        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;
        try {
            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);
            for (byte[] chunk : chunks) {
                dos.write(formatLength(chunk.length).getBytes());
                dos.write(chunk);
            }
            // Flushing before reading the buffer makes sure no bytes written through the data
            // stream are left out.
            dos.flush();
            byte[] byteArray = baos.toByteArray();
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e) {
                }
            }
            if (dos != null) {
                try {
                    dos.close();
                } catch (Exception e2) {
                }
            }
            return byteArray;
        } catch (Exception e3) {
            LogUtils.printException(e3);
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e4) {
                }
            }
            if (dos != null) {
                try {
                    dos.close();
                } catch (Exception e5) {
                }
            }
            return null;
        } catch (Throwable th) {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e6) {
                }
            }
            if (dos != null) {
                try {
                    dos.close();
                } catch (Exception e7) {
                }
            }
            throw th;
        }
    }

    /**
     * The US locale keeps the digits ASCII. A length above 99999 gives more than the five digits
     * decode reads, so each chunk must stay within that size.
     */
    private static String formatLength(int length) {
        return String.format(Locale.US, "%05d", new Object[]{Integer.valueOf(length)});
    }

    /**
     * A header that is not digits throws NumberFormatException, which decode catches and logs.
     */
    private static int parseLength(String lengthStr) {
        return Integer.parseInt(lengthStr);
    }
}
