/*
 * Reassembles packets that arrive in chunks and reports each decoded result through a callback.
 * parse picks a framing by the mode number. It collects chunks in the static buffer until the
 * packet's length field equals the bytes gathered, then strips the header and reads a frame
 * marker. From that marker it either delivers the payload at once or caches it in the static
 * frames list until the last frame arrives, when DataTool.mergeBytes joins the cached payloads.
 * Since buffer, frames and frameCount are static and shared by every call, chunks of one stream
 * must be fed in order and not interleaved with another stream.
 */
package com.altator.gbapi.datahandler;

import com.altator.gbapi.utils.DataTool;

import java.util.ArrayList;

public class DataAnalysis {
    /**
     * Bytes of the packet being assembled; null means no packet is in progress, so the next chunk
     * must begin with the mode's start marker.
     */
    public static byte[] buffer;
    /**
     * Payloads of a multi-frame message gathered so far; an empty list means the next packet
     * starts a new message. It is replaced by a fresh list after merging.
     */
    public static ArrayList frames = new ArrayList<>();
    /**
     * First frame number of the current multi-frame message in modes 2 and 9, used to spot the
     * last frame.
     */
    public static int frameCount = 0;

    /**
     * Receives parse's outcome: onAck and onNak for acknowledgement packets in the 0xFE 0x01
     * framed modes, onInvalid when the buffer grows past its declared length, and onSuccess with a
     * complete payload.
     */
    public interface DataAnalysisCallBack {
        void onAck();
        void onNak();
        void onInvalid();
        void onSuccess(byte[] data);
    }

    /**
     * Entry point for every received chunk: hands it on to parse.
     */
    public static void analyze(int bluetoothMode, byte[] data, DataAnalysisCallBack dataInterface) {
        parse(bluetoothMode, data, dataInterface);
    }

    /**
     * Adds one chunk to the shared buffer and, once a whole packet is present, decodes it for the
     * given mode. It returns without any callback in these cases: the packet is still short, a
     * first chunk lacks the start marker, or a frame is only cached.
     */
    public static void parse(int bluetoothMode, byte[] data, DataAnalysisCallBack dataInterface) {
        // Modes 1, 3, 5, 6, 7, 8, 10, 11 and 12 share one framing, 2 and 9 use a 0x50 start byte,
        // 4 uses 0x33, and any other mode returns at once.
        switch (bluetoothMode) {
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:{
                if (buffer == null) {
                    // = null时，意味着buffer数据已经被处理完了
                    // 校验了第一个数据包
                    if (data.length < 2 || !((data[0] & 0xFF) == 0xFE && data[1] == 0x01)) return;
                    buffer = data;
                } else {
                    // 拼接之前剩余的数据到新数据前
                    byte[] bytes = new byte[buffer.length + data.length];
                    System.arraycopy(buffer, 0, bytes, 0, buffer.length);
                    System.arraycopy(data, 0, bytes, buffer.length, data.length);
                    buffer = bytes;
                }
                // Eight bytes form the header read below: bytes 2-3 give the total length, bytes
                // 4-5 the type, and bytes 6-7 are skipped.
                if (buffer == null || buffer.length < 8) return;
                // Big-endian total length counting the header; for example, bytes 00 20 give 32,
                // so the packet is decoded once exactly 32 bytes have built up.
                int len = (buffer[2] << 8) + (buffer[3] & 0xFF);
                // Only an exact match is decoded; a shorter buffer waits for more chunks and a
                // longer one is thrown away in the else branch.
                if (buffer.length == len) {
                    // 处理数据包的逻辑放这里
                    int type = ((buffer[4]) << 8) + (buffer[5] & 0xFF);

                    // Body after the 8-byte header. buffer is cleared before any callback, so the
                    // next chunk starts a new packet even if a branch below returns early.
                    byte[] newBuffer = new byte[buffer.length - 8];
                    System.arraycopy(buffer, 8, newBuffer, 0, buffer.length - 8);
                    // 当前buffer长度刚刚好，就重置buffer为null，等待新的命令
                    buffer = null;
                    // type is a big-endian 16-bit code: 10001 and 10003 have no body that is read,
                    // 10002 carries a response, and any other type is dropped without a callback.
                    if (type == 10001) {
                        //服务应答
                        dataInterface.onAck();
                    } else if (type == 10003) {
                        //服务拒绝
                        dataInterface.onNak();
                    } else if (type == 10002) {
                        //服务响应
                        if (newBuffer.length < 4) return;
                        // Byte 3 of the body is the length of the inner info block. When it is
                        // 0x80 or more, the body is shifted left by one byte, so the offsets below
                        // land one byte later in the original body, while length keeps the value
                        // read before the shift.
                        int length = newBuffer[3] & 0xFF;

                        if (length >= 0x80) {
                            byte[] reBuffer = new byte[newBuffer.length - 1];
                            System.arraycopy(newBuffer, 1, reBuffer, 0, reBuffer.length);
                            newBuffer = reBuffer;
                        }

                        // The three variants differ only in offsets. Mode 8 and the default read
                        // the frame marker from info byte 2 and the payload from byte 4; mode 7
                        // reads them from bytes 1 and 3. Every variant drops the info block's last
                        // byte from the payload.
                        switch (bluetoothMode) {
                            case 8:{
                                // Mode 8 also accepts a body that ends right after the info block,
                                // since only length + 4 > size rejects it; the first test is
                                // covered by the second.
                                if ((length + 1) >= newBuffer.length) return;
                                if ((length + 4) > newBuffer.length) return;
                                byte[] infoBuffer = new byte[length];
                                System.arraycopy(newBuffer, 4, infoBuffer, 0, length);
                                // An info block of five bytes or fewer carries no payload and is
                                // dropped.
                                if (infoBuffer.length <= 5) return;
                                byte[] destBuffer = new byte[infoBuffer.length - 5];
                                System.arraycopy(infoBuffer, 4, destBuffer, 0, infoBuffer.length - 5);

                                // With nothing cached, a marker above 0x80 starts a multi-frame
                                // message, exactly 0x80 is a complete single frame, and a lower
                                // marker is dropped. While frames are cached, every packet is
                                // appended, and a marker of 0 completes the message. For example,
                                // markers 0x82, 0x81, 0x00 give one onSuccess with three payloads
                                // joined in arrival order.
                                if (frames.size() == 0) {
                                    int endNum = infoBuffer[2] & 0xFF;
                                    if (endNum > 0x80) {
                                        // 缓存命令
                                        frames.add(destBuffer);
                                        return;
                                    } else if (endNum == 0x80) {
                                        // 完整命令，直接发送
                                        dataInterface.onSuccess(destBuffer);
                                        return;
                                    }
                                } else {
                                    frames.add(destBuffer);
                                    if ((infoBuffer[2] & 0xFF) == 0) {
                                        destBuffer = DataTool.mergeBytes(frames);
                                        frames = new ArrayList();
                                        dataInterface.onSuccess(destBuffer);
                                    }
                                    return;
                                }
                                break;
                            }
                            case 7:{
                                // Mode 7 requires the body to run past length + 4 bytes.
                                if ((length + 4) >= newBuffer.length) return;
                                byte[] infoBuffer = new byte[length];
                                System.arraycopy(newBuffer, 4, infoBuffer, 0, length);
                                if (infoBuffer.length <= 5) return;
                                byte[] destBuffer = new byte[infoBuffer.length - 4];
                                System.arraycopy(infoBuffer, 3, destBuffer, 0, infoBuffer.length - 4);

                                if (frames.size() == 0) {
                                    // The marker sits one byte earlier here, at info byte 1, with
                                    // the same meaning for 0x80, values above it and 0 as in mode
                                    // 8.
                                    int endNum = infoBuffer[1] & 0xFF;
                                    if (endNum > 0x80) {
                                        // 缓存命令
                                        frames.add(destBuffer);
                                        return;
                                    } else if (endNum == 0x80) {
                                        // 完整命令，直接发送
                                        dataInterface.onSuccess(destBuffer);
                                        return;
                                    }
                                } else {
                                    frames.add(destBuffer);
                                    if ((infoBuffer[1] & 0xFF) == 0) {
                                        destBuffer = DataTool.mergeBytes(frames);
                                        frames = new ArrayList();
                                        dataInterface.onSuccess(destBuffer);
                                    }
                                    return;
                                }
                                break;
                            }
                            default:{
                                // Same marker rules as mode 8, but the body must run past length +
                                // 4 bytes.
                                if ((length + 4) >= newBuffer.length) return;
                                byte[] infoBuffer = new byte[length];
                                System.arraycopy(newBuffer, 4, infoBuffer, 0, length);
                                if (infoBuffer.length <= 5) return;
                                byte[] destBuffer = new byte[infoBuffer.length - 5];
                                System.arraycopy(infoBuffer, 4, destBuffer, 0, infoBuffer.length - 5);
                                if (frames.size() == 0) {
                                    int endNum = infoBuffer[2] & 0xFF;
                                    if (endNum > 0x80) {
                                        // 缓存命令
                                        frames.add(destBuffer);
                                        return;
                                    } else if (endNum == 0x80) {
                                        // 完整命令，直接发送
                                        dataInterface.onSuccess(destBuffer);
                                        return;
                                    }
                                } else {
                                    frames.add(destBuffer);
                                    if ((infoBuffer[2] & 0xFF) == 0) {
                                        destBuffer = DataTool.mergeBytes(frames);
                                        frames = new ArrayList();
                                        dataInterface.onSuccess(destBuffer);
                                    }
                                    return;
                                }
                                break;
                            }
                        }
                    }
                } else {
                    // A buffer shorter than len waits for more chunks. One longer than len cannot
                    // be split, so it is discarded and reported through onInvalid; frames already
                    // cached stay in place.
                    if (buffer.length <= len) return;
                    // 说明有多余的数据，需要重置缓存，去处理下一次的数据
                    buffer = null;
                    dataInterface.onInvalid();
                    return;
                }
                break;
            }
            // Mode 2 layout: start byte 0x50, a 16-bit frame number in bytes 1-2, a one-byte
            // payload length in byte 3, then the payload and one trailing byte.
            case 2:{
                if (buffer == null) {
                    // = null时，意味着buffer数据已经被处理完了
                    // 校验了第一个数据包
                    if (data.length < 1 || data[0] != 0x50) return;
                    buffer = data;
                } else {
                    // 拼接之前剩余的数据到新数据前
                    byte[] bytes = new byte[buffer.length + data.length];
                    System.arraycopy(buffer, 0, bytes, 0, buffer.length);
                    System.arraycopy(data, 0, bytes, buffer.length, data.length);
                    buffer = bytes;
                }
                if (buffer == null || buffer.length < 4) return;
                // For example, byte 3 = 0x10 means a 21-byte packet whose payload is bytes 4 to
                // 19.
                int len = (buffer[3] & 0xFF) + 5;
                if (buffer.length == len) {
                    // 处理数据包的逻辑放这里
                    byte[] packet = buffer;
                    // The packet is taken and buffer cleared before the callback, so parsing state
                    // is ready for the next chunk.
                    buffer = null;
                    if (packet.length <= 5) return;
                    byte[] payloadBytes = new byte[packet.length - 5];
                    System.arraycopy(packet, 4, payloadBytes, 0, packet.length - 5);

                    // 获取帧序号
                    int frameNum = (packet[1] << 8 & 0xFF00) + (packet[2] & 0xFF);

                    // The first frame number is saved in frameCount: above 0x8001 starts caching,
                    // 0x8001 is a single complete frame, and lower values are dropped. Later
                    // frames finish the message when frameCount - frameNum is 0x8000. For example,
                    // a first frame of 0x8003 is cached, 0x0002 is appended, and 0x0003 (0x8003 -
                    // 0x0003 = 0x8000) merges all three.
                    if (frames.size() == 0) {
                        frameCount = frameNum;
                        if (frameNum > 0x8001) {
                            // 缓存命令
                            frames.add(payloadBytes);
                        } else if (frameNum == 0x8001) {
                            // 完整命令，直接发送
                            dataInterface.onSuccess(payloadBytes);
                        }
                    } else {
                        frames.add(payloadBytes);
                        if (frameCount - frameNum == 0x8000) {
                            byte[] destBuffer = DataTool.mergeBytes(frames);
                            frames = new ArrayList();
                            dataInterface.onSuccess(destBuffer);
                        }
                    }
                } else {
                    if (buffer.length <= len) return;
                    // 说明有多余的数据，需要重置缓存，去处理下一次的数据
                    buffer = null;
                    dataInterface.onInvalid();
                    return;
                }
                break;
            }
            // Mode 4 layout: start byte 0x33, a one-byte frame number, a length byte, the payload
            // from byte 3, and one trailing byte; the total is length + 4.
            case 4:{
                if (buffer == null) {
                    // = null时，意味着buffer数据已经被处理完了
                    // 校验了第一个数据包
                    if (data.length < 1 || data[0] != 0x33) return;
                    buffer = data;
                } else {
                    // 拼接之前剩余的数据到新数据前
                    byte[] bytes = new byte[buffer.length + data.length];
                    System.arraycopy(buffer, 0, bytes, 0, buffer.length);
                    System.arraycopy(data, 0, bytes, buffer.length, data.length);
                    buffer = bytes;
                }
                if (buffer == null || buffer.length < 4) return;
                int len = (buffer[2] & 0xFF) + 4;
                if (buffer.length == len) {
                    // 处理数据包的逻辑放这里
                    byte[] packet = buffer;
                    buffer = null;
                    if (packet.length <= 4) return;
                    byte[] payloadBytes = new byte[packet.length - 4];
                    System.arraycopy(packet, 3, payloadBytes, 0, packet.length - 4);

                    // 获取帧序号
                    int frameNum = packet[1] & 0xFF;

                    // Same rules as the 0xFE 0x01 modes: above 0x80 caches, 0x80 is complete on
                    // its own, and 0 ends a cached message.
                    if (frames.size() == 0) {
                        if (frameNum > 0x80) {
                            // 缓存命令
                            frames.add(payloadBytes);
                        } else if (frameNum == 0x80) {
                            // 完整命令，直接发送
                            dataInterface.onSuccess(payloadBytes);
                        }
                    } else {
                        frames.add(payloadBytes);
                        if (frameNum == 0x00) {
                            byte[] destBuffer = DataTool.mergeBytes(frames);
                            frames = new ArrayList();
                            dataInterface.onSuccess(destBuffer);
                        }
                    }
                } else {
                    if (buffer.length <= len) return;
                    // 说明有多余的数据，需要重置缓存，去处理下一次的数据
                    buffer = null;
                    dataInterface.onInvalid();
                    return;
                }
                break;
            }
            // Mode 9 layout: start byte 0x50, a 16-bit frame number in bytes 1-2, byte 3 unread, a
            // length in byte 4, and the payload from byte 5 followed by one trailing byte; the
            // total is length + 6.
            case 9:{
                if (buffer == null) {
                    // = null时，意味着buffer数据已经被处理完了
                    // 校验了第一个数据包
                    if (data.length < 1 || data[0] != 0x50) return;
                    buffer = data;
                } else {
                    // 拼接之前剩余的数据到新数据前
                    byte[] bytes = new byte[buffer.length + data.length];
                    System.arraycopy(buffer, 0, bytes, 0, buffer.length);
                    System.arraycopy(data, 0, bytes, buffer.length, data.length);
                    buffer = bytes;
                }
                if (buffer == null || buffer.length < 5) return;
                int len = (buffer[4] & 0xFF) + 6;
                if (buffer.length == len) {
                    // 处理数据包的逻辑放这里
                    byte[] packet = buffer;
                    buffer = null;
                    if (packet.length <= 6) return;
                    byte[] payloadBytes = new byte[packet.length - 6];
                    System.arraycopy(packet, 5, payloadBytes, 0, packet.length - 6);

                    // 获取帧序号
                    int frameNum = (packet[2] & 0xFF) + (packet[1] << 8 & 0xFF00);

                    // Frame numbers follow the same rules as mode 2, with frameCount holding the
                    // first number.
                    if (frames.size() == 0) {
                        frameCount = frameNum;
                        if (frameNum > 0x8001) {
                            // 缓存命令
                            frames.add(payloadBytes);
                        } else if (frameNum == 0x8001) {
                            // 完整命令，直接发送
                            dataInterface.onSuccess(payloadBytes);
                        }
                    } else {
                        frames.add(payloadBytes);
                        if (frameCount - frameNum == 0x8000) {
                            byte[] destBuffer = DataTool.mergeBytes(frames);
                            frames = new ArrayList();
                            dataInterface.onSuccess(destBuffer);
                        }
                    }
                } else {
                    if (buffer.length <= len) return;
                    // 说明有多余的数据，需要重置缓存，去处理下一次的数据
                    buffer = null;
                    dataInterface.onInvalid();
                    return;
                }
                break;
            }
            // Unlisted modes leave buffer and frames untouched.
            default:{
                return;
            }
        }
    }
}
