package com.altator.gbapi.BleUtils;

import com.altator.gbapi.ArtcCallBack.BleResponseCallback;

import java.util.ArrayList;

/**
 * Sends one command (an A2/A3/A5/A9/AA/AC frame of HeBeiDataContent) to the connected OBU.
 * The command travels in frames of at most 200 bytes:
 * 0x33, sequence, frame marker (0x80 single frame; 0x80 + n first of n + 1 frames, counting down
 * to 0 for the last), data length, data, check byte (XOR of all bytes before it).
 * Each frame is wrapped like the replies that DataAnalysis reads: FE 01, total length (2 bytes),
 * type 30001 (2 bytes), sequence (2 bytes), then 0A 00 12, the frame length, the frame, 18 01;
 * the result is cut into packets of 20 bytes.
 */
public class ArtcBleWrite {
    static final int PACKET_SIZE = 20;
    static final int FRAME_DATA_SIZE = 200;
    private static int sequence;

    public static void write(String address, byte[] data, BleResponseCallback responseCallback) {
        ArtcBleConnect bleConnect = ArtcBleManage.getInstance().bleConnect;
        if (bleConnect == null) {
            responseCallback.onResponseFail(2069, "没有找到对应的蓝牙设备");
            return;
        }
        bleConnect.sendData(address, toPackets(data), responseCallback);
    }

    static synchronized ArrayList toPackets(byte[] data) {
        ArrayList packets = new ArrayList();
        int frames = Math.max(1, (data.length + FRAME_DATA_SIZE - 1) / FRAME_DATA_SIZE);
        for (int i = 0; i < frames; i++) {
            int start = i * FRAME_DATA_SIZE;
            int length = Math.min(FRAME_DATA_SIZE, data.length - start);
            int marker = frames == 1 ? 0x80 : (i == 0 ? 0x80 + frames - 1 : frames - 1 - i);
            sequence = (sequence + 1) & 0xFFFF;

            byte[] frame = new byte[length + 5];
            frame[0] = 0x33;
            frame[1] = (byte) sequence;
            frame[2] = (byte) marker;
            frame[3] = (byte) length;
            System.arraycopy(data, start, frame, 4, length);
            byte check = 0;
            for (int k = 0; k < frame.length - 1; k++) {
                check ^= frame[k];
            }
            frame[frame.length - 1] = check;

            // body: 0A 00 12 <length as varint> frame 18 01
            int varint = frame.length < 0x80 ? 1 : 2;
            byte[] packet = new byte[8 + 3 + varint + frame.length + 2];
            packet[0] = (byte) 0xFE;
            packet[1] = 0x01;
            packet[2] = (byte) (packet.length >> 8);
            packet[3] = (byte) packet.length;
            packet[4] = (byte) (30001 >> 8);
            packet[5] = (byte) 30001;
            packet[6] = (byte) (sequence >> 8);
            packet[7] = (byte) sequence;
            packet[8] = 0x0A;
            packet[9] = 0x00;
            packet[10] = 0x12;
            if (varint == 1) {
                packet[11] = (byte) frame.length;
            } else {
                packet[11] = (byte) ((frame.length & 0x7F) | 0x80);
                packet[12] = (byte) (frame.length >> 7);
            }
            System.arraycopy(frame, 0, packet, 11 + varint, frame.length);
            packet[packet.length - 2] = 0x18;
            packet[packet.length - 1] = 0x01;

            for (int p = 0; p < packet.length; p += PACKET_SIZE) {
                byte[] chunk = new byte[Math.min(PACKET_SIZE, packet.length - p)];
                System.arraycopy(packet, p, chunk, 0, chunk.length);
                packets.add(chunk);
            }
        }
        return packets;
    }
}
