/*
 * Builds and parses a two-level TLV structure whose values are hex strings. encode wraps each item
 * in a TLV tagged with its 1-based index, joins them, and prefixes tag 0x80 and the total length.
 * decode reverses this: it checks the outer length, then walks the inner TLVs and returns their
 * values as hex strings. Lengths use encodeLength's form, one byte below 0x80, otherwise 0x80 plus
 * a byte count followed by big-endian length bytes, which parseLength reads back.
 */
package com.altator.gbapi.datahandler;

import com.altator.gbapi.utils.DataTool;

import java.util.ArrayList;
import java.util.Iterator;

public class EtcTLV {
    /**
     * Set to 0x80 by encode; the constructor leaves it at zero.
     */
    public byte tag;
    public String[] items;

    public EtcTLV(String[] items) {
        this.items = items;
    }

    private EtcTLV() {
    }

    /**
     * Items are hex strings converted by DataTool.hexToBytes. For example, items {"0A0B"} give the
     * inner TLV 01 02 0A 0B and the output 80 04 01 02 0A 0B.
     */
    public final byte[] encode() {
        tag = (byte) 0x80;

        // 定义一个集合，用来存储TLV序列
        ArrayList list = new ArrayList();

        for (int i = 0; i < items.length; i++) {
            byte[] value = DataTool.hexToBytes(items[i]);
            byte[] length = encodeLength(value.length);

            byte[] item = new byte[1 + length.length + value.length];
            // 每一项的tag为序号（从1开始）
            item[0] = (byte) (i + 1);
            System.arraycopy(length, 0, item, 1, length.length);
            System.arraycopy(value, 0, item, 1 + length.length, value.length);
            list.add(item);
        }

        // 存储数组中所有序列到 tlvContent字节数组
        byte[] tlvContent = DataTool.mergeBytes(list);

        // 获取总长度
        byte[] tlvContentLength = encodeLength(tlvContent.length);
        // 在最前面加上tag和总长度
        byte[] dest = new byte[1 + tlvContentLength.length + tlvContent.length];
        dest[0] = tag;
        System.arraycopy(tlvContentLength, 0, dest, 1, tlvContentLength.length);
        System.arraycopy(tlvContent, 0, dest, 1 + tlvContentLength.length, tlvContent.length);

        return dest;
    }

    /*解析TLV数据，返回各项的十六进制字符串*/
    public static String[] decode(byte[] buffer) {
        int index = 0;
        int length = 0;
        int[] headInfo = {0, 0};
        ArrayList buffers = new ArrayList();
        byte[] item, value, headByte;

        // Returned as an empty array at each malformed-input exit, so a partly parsed list is
        // discarded.
        String[] info = {};

        // 如果buffer存在，并且数据长度大于2
        if (!(buffer != null && buffer.length >= 2)) return info;

        // 去除tag位，之后取headInfo的字节内容
        item = new byte[buffer.length - 1];
        System.arraycopy(buffer, 1, item, 0, buffer.length - 1);
        headInfo[0] = item[0] & 0xFF;

        // 长度不小于0x80时，headInfo[1] 为后续长度字节数，headInfo[0] 为实际长度
        if (headInfo[0] >= 0x80){
            headInfo[1] = (headInfo[0] & 0xFF) - 0x80;
            // Stops the length-of-length bytes from running past the input.
            if (1 + headInfo[1] > item.length) return info;
            headByte = new byte[headInfo[1]];
            System.arraycopy(item, 1, headByte, 0, headInfo[1]);
            headInfo[0] = parseLength(headByte);
            if (headInfo[0] < 0) return info;
        }

        // 如果 TAG-LENGTH-VALUE 比 buffer 短，就直接跳出
        if (headInfo[1] + 2 + headInfo[0] < buffer.length) return info;
        // Together with the previous test, the outer TLV must fill the input exactly. With 80 04
        // 01 02 0A 0B the declared size 0 + 2 + 4 equals 6 and the value length 4 fits.
        if (headInfo[0] > item.length - 1 - headInfo[1]) return info;

        value = new byte[headInfo[0]];
        System.arraycopy(item, 1 + headInfo[1], value, 0, headInfo[0]);
        // 对于 value 内容重置了 length 剩余可用长度
        length = value.length;

        // 循环分析其余的 TAG-LENGTH-VALUE
        while (length > 0) {
            // A single leftover byte cannot hold both tag and length.
            if (length < 2) return info;
            buffer = new byte[length - 1];
            System.arraycopy(value, 1, buffer, 0, length - 1);

            headInfo[0] = buffer[0] & 0xFF;
            // Reset because the previous item may have used the long length form.
            headInfo[1] = 0;

            // 长度不小于0x80时，headInfo[1] 为后续长度字节数，headInfo[0] 为实际长度
            if (headInfo[0] >= 0x80){
                headInfo[1] = (headInfo[0] & 0xFF) - 0x80;
                if (1 + headInfo[1] > buffer.length) return info;
                headByte = new byte[headInfo[1]];
                System.arraycopy(buffer, 1, headByte, 0, headInfo[1]);
                headInfo[0] = parseLength(headByte);
                if (headInfo[0] < 0) return info;
            }

            if (headInfo[0] > length - 2 - headInfo[1]) return info;
            // 将数据以十六进制字符串存储到 buffers 中
            item = new byte[headInfo[0]];
            System.arraycopy(buffer, 1 + headInfo[1], item, 0, headInfo[0]);
            buffers.add(DataTool.bytesToHex(item));

            value = new byte[length - 2 - headInfo[1] - headInfo[0]];
            System.arraycopy(buffer, 1 + headInfo[1] + headInfo[0], value, 0, length - 2 - headInfo[1] - headInfo[0]);
            length = value.length;
        }

        info = new String[buffers.size()];
        Iterator iterator = buffers.iterator();

        while (iterator.hasNext()) {
            info[index++] = (String) iterator.next();
        }

        return info;
    }

    /*将长度字节解析为整数，超出int范围时返回-1*/
    private static int parseLength(byte[] bytes) {
        // Builds the big-endian value in a long and returns -1 once it passes Integer.MAX_VALUE;
        // an empty array, from a length byte of exactly 0x80, gives 0.
        long result = 0;
        for (byte b : bytes) {
            result = (result << 8) | (b & 0xFF);
            if (result > Integer.MAX_VALUE) return -1;
        }
        return (int) result;
    }

    /*生成数据长度对应TLV的L*/
    public static byte[] encodeLength(int length) {
        byte[] dest;

        // 如果数据长度小于 0x80 就单独处理
        if (length < 0x80) {
            dest = new byte[]{(byte) length};
        } else {
            // 除了将长度转换为Hex，还需要转成 byte[] 类型
            String hexLength = Integer.toHexString(length);
            // The hex string is padded to an even length so every byte is whole. For example, 300
            // gives "12c", then "012c", then 01 2C, flagged 0x82 to make 82 01 2C.
            byte[] byteLength = DataTool.hexToBytes((hexLength.length() % 2 == 0) ? hexLength : "0" + hexLength);

            // 新增byteDest[]重新包装byteLength[]数组数据
            // 第一位为byteFlag，其余后续的长度均在其后
            byte byteFlag = (byte) (0x80 + byteLength.length);
            byte[] byteDest = new byte[1 + byteLength.length];
            byteDest[0] = byteFlag;
            System.arraycopy(byteLength, 0, byteDest, 1, byteLength.length);

            dest = new byte[byteDest.length];
            System.arraycopy(byteDest, 0, dest, 0, byteDest.length);
        }
        return dest;
    }
}
