/*
 * Recovers text hidden in the low bits of an image asset and splits it into fields at the pipe
 * character. decodeHiddenText decodes the asset into a bitmap and walks its pixels column by
 * column, taking one bit per pixel from the red, green or blue channel in rotation. It reads a
 * 32-bit length, then that many data bits into a byte array, which becomes the string. The cursors
 * and channel values are static fields that each call resets, so every call shares them.
 */
package com.quanonix.ticket.common.steganography;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class SteganoDecoder {

    private static int pixelX,pixelY,channelIndex;
    private static int bitCapacity,redChannel,greenChannel,blueChannel;

    public static String[] decodeFields(Context context,String imgName){
        String message = decodeHiddenText(context,imgName);

        // A missing result gives an array of two null entries instead of null.
        return message!=null ? message.split("\\|") : new String[2];
    }

    /**
     * Reads hidden data from the least significant bits of the R, G and B channels in turn,
     * column by column. The first 32 bits give the data length in bits, the rest are the data.
     */
    public static String decodeHiddenText(Context context,String imgName){
        // The cursors are static and keep their values from an earlier call, so they are reset
        // here.
        pixelX = channelIndex = pixelY = 0;

        AssetManager assetManager = context.getAssets();
        InputStream is;
        try{
            is = assetManager.open(imgName);
            Bitmap bm = BitmapFactory.decodeStream(is);
            is.close();

            if (bm != null) {
                bitCapacity = bm.getHeight() * bm.getWidth()*3;
                // An image of fewer than three pixels gives null.
                if(bitCapacity<8)return null;

                byte [] byteData = null;
                int lenBitLength = 32;
                int secretLength = 0 ;
                int secretBitIdx = 0 ;
                int secretByteIdx = 0;

                for (; pixelX < bm.getWidth(); pixelX++) {
                    // The inner loop has no initializer, so the row cursor is reset for each new
                    // column.
                    if(pixelY>=bm.getHeight())pixelY=0;
                    for(; pixelY < bm.getHeight(); pixelY++){
                        int pixel = bm.getPixel(pixelX, pixelY);
                        // getPixel returns packed ARGB, and the masks take out the 8-bit red,
                        // green and blue values.
                        redChannel = ((0x00FF0000 & pixel) >> 16);
                        greenChannel = ((0x0000FF00 & pixel) >> 8);
                        blueChannel = ((0x000000FF & pixel));

                        int lastSecretBit = 0;
                        switch(channelIndex){
                            case 0:lastSecretBit = (redChannel & 0x01);break;
                            case 1:lastSecretBit = (greenChannel & 0x01);break;
                            case 2:lastSecretBit = (blueChannel & 0x01);break;
                        }

                        if(lenBitLength > 0) {
                            // Length bits arrive least significant first: the first bit is shifted
                            // by 0 and the 32nd by 31.
                            secretLength = (secretLength | (lastSecretBit << (32 - lenBitLength)));
                            lenBitLength--;
                        }else {
                            if(lenBitLength == 0){
                                // Runs once, on the first pixel after the length, and that pixel's
                                // bit is also stored as data; decrementing to -1 stops this from
                                // running again.
                                byteData = new byte[secretLength/8];
                                lenBitLength--;
                            }
                            if(secretLength > 0){
                                // Bits fill each byte from its lowest bit up and the bytes from
                                // last to first: with length 16, secretLength 16 goes to byte 1
                                // bit 0, 9 goes to byte 1 bit 7, and 8 goes to byte 0 bit 0.
                                secretBitIdx = secretLength % 8 == 0 ? 0 : 8 - secretLength % 8 ;
                                secretByteIdx = secretLength % 8 == 0 ? (secretLength/8 - 1) : (secretLength/8);
                                byteData[secretByteIdx]= (byte) ((byteData[secretByteIdx]) | lastSecretBit << secretBitIdx);
                                secretLength--;
                            }else{
                                // Once every data bit is read this leaves the row loop, and the
                                // check after the loop leaves the column loop.
                                break;
                            }
                        }

                        // The channel changes with each pixel, so pixels 0, 1 and 2 give red,
                        // green and blue bits, and pixel 3 gives red again.
                        if(channelIndex==2){
                            channelIndex = 0;
                        }else{
                            channelIndex++;
                        }
                    }
                    if(lenBitLength <= 0 && secretLength <= 0)break;
                }
                bm.recycle();
                return bytesToString(byteData);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private static String bytesToString(byte[] bytes){
        // Uses the platform default charset.
        return new String(bytes);
    }
}
