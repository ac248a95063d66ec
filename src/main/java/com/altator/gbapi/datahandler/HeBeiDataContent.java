/*
 * Builds outgoing commands and parses incoming responses, each in a nested class named after its
 * leading command byte. A3 and AC build frames of command byte, channel, two-byte little-endian
 * payload length and payload, and log the hex. B2, B3, B5, B9 and BC check the first byte, take
 * the status from byte 1, and copy data only when the declared length fits, otherwise leaving
 * payload null. Their parse methods return null for null, empty, wrong-type or one-byte input, and
 * log the input in hex first.
 */
package com.altator.gbapi.datahandler;

import android.util.Log;

import com.altator.gbapi.bean.ArtcBleLog;
import com.altator.gbapi.utils.DataTool;

public class HeBeiDataContent {

    public static class AADataContent {

    }

    public static class ABDataContent {

    }

    public static class A2DataContent {

    }

    public static class A3DataContent {

        public final byte channel;
        public final byte[] lengthBytes;
        public final byte[] payload;

        /**
         * Length is stored little-endian and cut to 16 bits; a 300-byte payload gives 2C 01.
         */
        public A3DataContent(byte channel, byte[] payload) {
            this.channel = channel;
            this.lengthBytes = new byte[2];
            this.lengthBytes[0] = (byte) (payload.length & 0xff);
            this.lengthBytes[1] = (byte) ((payload.length & 0xff00) >> 8);
            this.payload = payload;

        }

        /**
         * Layout is 0xA3, channel, length low, length high, payload; channel 1 with a 3-byte
         * payload gives seven bytes starting A3 01 03 00.
         */
        public final byte[] toBytes() {
            byte[] content = new byte[4 + payload.length];
            content[0] = (byte) 0xA3;
            content[1] = this.channel;
            content[2] = this.lengthBytes[0];
            content[3] = this.lengthBytes[1];
            System.arraycopy(payload, 0, content, 4, payload.length);
            ArtcBleLog.i("HeBeiDataContent", "A3 PICC通道：" + DataTool.bytesToHex(content));
            return content;
        }
    }

    public static class A5DataContent {

        public final byte length;

        /**
         * Keeps only the payload length cast to a byte, so lengths above 255 wrap; the payload
         * itself is not stored.
         */
        public A5DataContent(byte[] payload) {
            this.length = (byte) payload.length;
        }
    }

    public static class A6DataContent {

    }

    public static class A7DataContent {

    }

    public static class A9DataContent {

        public final byte length;

        /**
         * Same as A5: only the payload length, cast to a byte, is kept.
         */
        public A9DataContent(byte[] payload) {
            this.length = (byte) payload.length;
        }
    }

    public static class ACDataContent {

        public final byte channel;

        public final byte[] lengthBytes;

        public final byte[] payload;

        /**
         * Same length encoding as A3.
         */
        public ACDataContent(byte channel, byte[] payload) {
            this.channel = channel;
            this.lengthBytes = new byte[2];
            this.lengthBytes[0] = (byte) (payload.length & 0xff);
            this.lengthBytes[1] = (byte) ((payload.length & 0xff00) >> 8);
            this.payload = payload;
        }

        /**
         * Same layout as A3 but led by 0xAC.
         */
        public final byte[] toBytes() {
            byte[] content = new byte[4 + payload.length];
            content[0] = (byte) 0xAC;
            content[1] = this.channel;
            content[2] = this.lengthBytes[0];
            content[3] = this.lengthBytes[1];
            System.arraycopy(payload, 0, content, 4, payload.length);
            ArtcBleLog.i("HeBeiDataContent", "AC OBU ESAM 通道：" + DataTool.bytesToHex(content));
            return content;
        }
    }

    public static class B2DataContent {

        public byte status;

        public byte length;
        public byte mode;
        public byte flag;

        public byte[] payload;

        private B2DataContent() {
        }

        /**
         * Layout is 0xB2, status, length, mode, flag, then length bytes of data. Fields are filled
         * as far as the input reaches, and payload only when all declared bytes are present; B2 00
         * 02 01 00 AA BB gives payload AA BB.
         */
        public static B2DataContent parse(byte[] payload) {
            ArtcBleLog.i("HeBeiDataContent", "B2 设备握手响应：" + DataTool.bytesToHex(payload));
            Log.d("HeBeiActivity", "parseData: "+DataTool.bytesToHex(payload));
            if (payload == null || payload.length == 0) {
                return null;
            }
            if ((byte) 0xB2 != payload[0])
                return null;
            B2DataContent content = new B2DataContent();
            if (payload.length < 2)
                return null;
            content.status = payload[1];
            if (payload.length >= 3) {
                content.length = payload[2];
                if (payload.length >= 4) {
                    content.mode = payload[3];
                    if (payload.length >= 5) {
                        content.flag = payload[4];
                        int realLength = content.length & 0xFF;
                        if (payload.length >= 5 + realLength) {
                            byte[] real = new byte[realLength];
                            System.arraycopy(payload, 5, real, 0, realLength);
                            content.payload = real;
                        }
                    }
                }
            }
            return content;
        }
    }

    public static class B3DataContent {

        public byte status;

        public byte[] payload;

        private B3DataContent() {
        }

        /**
         * Byte 2 is not read; the data length is little-endian in bytes 3-4 and the data starts at
         * byte 5, so B3 00 00 02 00 AA BB gives payload AA BB.
         */
        public static B3DataContent parse(byte[] payload) {
            ArtcBleLog.i("HeBeiDataContent", "B3 PICC通道响应：" + DataTool.bytesToHex(payload));
            if (payload == null || payload.length == 0) {
                return null;
            }
            if ((byte) 0xB3 != payload[0])
                return null;
            B3DataContent content = new B3DataContent();
            if (payload.length < 2)
                return null;
            content.status = payload[1];
            if (payload.length >= 3) {
                if (payload.length >= 5) {
                    // 长度为小端序的两个字节
                    int length = (payload[3] & 0xFF) + (payload[4] << 8 & 0xFF00);
                    if (payload.length >= 5 + length) {
                        byte[] real = new byte[length];
                        System.arraycopy(payload, 5, real, 0, length);
                        content.payload = real;
                    }
                }
            }
            return content;
        }
    }

    public static class B5DataContent {

        public byte status;

        public byte[] payload;

        private B5DataContent() {
        }

        /**
         * A one-byte length at byte 2, with data from byte 3; B5 00 01 AA gives payload AA.
         */
        public static B5DataContent parse(byte[] payload) {
            ArtcBleLog.i("HeBeiDataContent", "B5 设备通道响应：" + DataTool.bytesToHex(payload));
            if (payload == null || payload.length == 0) {
                return null;
            }
            if ((byte) 0xB5 != payload[0])
                return null;
            B5DataContent content = new B5DataContent();
            if (payload.length < 2)
                return null;
            content.status = payload[1];
            if (payload.length >= 3) {
                int length = payload[2] & 0xFF;
                if (payload.length >= 3 + length) {
                    byte[] real = new byte[length];
                    System.arraycopy(payload, 3, real, 0, length);
                    content.payload = real;
                }
            }
            return content;
        }
    }

    public static class B6DataContent {

        private B6DataContent() {
        }
    }

    public static class B7DataContent {

        private B7DataContent() {
        }
    }

    public static class B9DataContent {

        public byte status;

        public byte[] payload;

        private B9DataContent() {
        }

        /**
         * Same layout as B5: a one-byte length at byte 2 and data from byte 3.
         */
        public static B9DataContent parse(byte[] payload) {
            ArtcBleLog.i("HeBeiDataContent", "B9 PICC复位响应：" + DataTool.bytesToHex(payload));
            if (payload == null || payload.length == 0) {
                return null;
            }
            if ((byte) 0xB9 != payload[0])
                return null;
            B9DataContent content = new B9DataContent();
            if (payload.length < 2)
                return null;
            content.status = payload[1];
            if (payload.length >= 3) {
                int maxLength = payload[2] & 0xFF;
                if (payload.length >= 3 + maxLength) {
                    byte[] real = new byte[maxLength];
                    System.arraycopy(payload, 3, real, 0, maxLength);
                    content.payload = real;
                }
            }
            return content;
        }
    }

    public static class BADataContent {

        public byte status;

        public byte[] payload;
    }

    public static class BBDataContent {

        private BBDataContent() {
        }
    }

    public static class BCDataContent {

        public byte status;

        public byte[] payload;

        /**
         * Same layout as B3, led by 0xBC.
         */
        public static BCDataContent parse(byte[] payload) {
            ArtcBleLog.i("HeBeiDataContent", "BC OBU ESAM 通道响应：" + DataTool.bytesToHex(payload));
            if (payload == null || payload.length == 0) {
                return null;
            }
            if ((byte) 0xBC != payload[0])
                return null;
            BCDataContent content = new BCDataContent();
            if (payload.length < 2)
                return null;
            content.status = payload[1];
            if (payload.length >= 3) {
                if (payload.length >= 5) {
                    // 长度为小端序的两个字节
                    int length = (payload[3] & 0xFF) + (payload[4] << 8 & 0xFF00);
                    if (payload.length >= 5 + length) {
                        byte[] real = new byte[length];
                        System.arraycopy(payload, 5, real, 0, length);
                        content.payload = real;
                    }
                }
            }
            return content;
        }
    }

    public static class DataF7Content {

        private DataF7Content() {
        }
    }

    public static class Data7FContent {
    }
}
