/*
 * Sends APDU commands to a contactless ETC card through one shared IsoDep connection and turns
 * each reply into an NFCResult. connectDevice must succeed first; every other method checks
 * isConnected and otherwise returns status -1 with the disconnected message. The reading methods
 * send their commands in a fixed order and stop at the first bad reply. They put card fields into
 * Gson-serialized beans, or raw hex, in the data field. loadCreditGetMac1 then loadCreditWriteCard
 * form a two-step load on the same connection.
 */
package com.zalvarex.yixingetc.obu.nfc;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.genvict.obusdk.manage.MyUtil;
import com.google.gson.Gson;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCCreditForLoadResult;
import com.zalvarex.module.st.obu.bean.ETCTransactionRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 *
 *   NFC 接口
 */
public class NFCInterface {

	/**
	 * Set by the first construction, so a second construction, for example through reflection,
	 * finds it true and throws.
	 */
	private static boolean flag = false;

	private NFCInterface(){

		synchronized (NFCInterface.class){
			if(flag){
				throw new RuntimeException("单例模式被攻击");
			}
			flag = !flag;
		}
	}

	/**
	 * Holder idiom: class initialization runs once, on the first getInstance call, so only one
	 * instance is ever built.
	 */
	private static class InstanceClass{
		private static NFCInterface nfcInterface = new NFCInterface();
	}
	public static NFCInterface getInstance(){

		return InstanceClass.nfcInterface;
	}

	IsoDep isoDep;

	public boolean isConnected(){

		if(null != isoDep){
			return isoDep.isConnected();
		}else {
			return false;
		}
	}

	/**
	 * 连接NFC
	 *
	 * @param tag
	 */
	public NFCResult connectDevice(final Tag tag) {

		// The old connection is closed before being replaced, so only one IsoDep stays open; a
		// close failure is only logged.
		if (null != isoDep) {
			try {
				isoDep.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		isoDep = IsoDep.get(tag);
		NFCResult retResult = new NFCResult();
		try {
			isoDep.connect();
			retResult.status = 0;
			retResult.message = "设备已连接";
		} catch (IOException e) {
			e.printStackTrace();
			retResult.status = -1;
			retResult.message = "NFC连接失败";
		}
		return retResult;
	}

	/**
	 * 获取卡片信息
	 */
	public NFCResult getCardInformation() {

		// create response result object.
		NFCResult result = new NFCResult();
		result.status = -1;
		if (!isConnected()) {// NFC非连接状态
			result.message = "NFC断开";
			return result;
		}
		// From here on, any early return or IOException leaves status -1 with this message.
		result.message = "获取数据失败";


		byte[] response = null;
		byte[] command;
		try {

			// 选定0015目录
			command = MyUtil.hexToBin("00A40000021001");
			response = isoDep.transceive(command);
			if (null == response || response.length == 0) {
				return result;
			}

			// 读基本信息
			command = MyUtil.hexToBin("00B095002B");
			response = isoDep.transceive(command);
			// isSuccess requires 43 data bytes plus the 90 00 status word, so every fixed offset
			// below lies inside the reply.
			if (!isSuccess(response, 43)) {
				return result;
			}
			// Two hex characters per byte, so hex range [2n, 2n+2) is byte n. cardType is byte 8,
			// cardId bytes 10–19, signedDate bytes 20–23 and expiredDate bytes 24–27, while plate
			// bytes 28–39 are decoded as text.
			String charInfo = MyUtil.binToHex(response, 0, response.length);

			ETCCardInfo etcCardInfo = new ETCCardInfo();

			// 发行方标识
			etcCardInfo.provider = MyUtil.byteToString(response, 0, 8);
			// 车牌号
			etcCardInfo.licencePlateNumber = MyUtil.byteToString(response, 28, 12);

			// 卡片类型
			etcCardInfo.cardType = charInfo.substring(16, 18);
			// 卡片版本
			etcCardInfo.cardVersion = charInfo.substring(18, 20);
			// 卡片唯一识别号
			etcCardInfo.cardId = charInfo.substring(20, 40);
			// 签发日期
			etcCardInfo.signedDate = charInfo.substring(40, 48);
			// 有效期
			etcCardInfo.expiredDate = charInfo.substring(48, 56);

			// 用户类别、 车辆信息
			etcCardInfo.userType = charInfo.substring(80, 82);
			// Byte 9 is the cardVersion byte. With bit 0x40 set, plate color is byte 41 and
			// vehicle model is byte 42. Otherwise plate color is read from byte 42 and vehicle
			// model is fixed to 00.
			if ((response[9] & 0x40) == 0x40) {
				etcCardInfo.plateColor = charInfo.substring(82, 84);
				etcCardInfo.vehicleModel= charInfo.substring(84, 86);
			} else {
				etcCardInfo.plateColor = charInfo.substring(84, 86);
				etcCardInfo.vehicleModel= "00";
			}


			// 读取电子钱包余额
			command = MyUtil.hexToBin("805C000204");
			response = isoDep.transceive(command);
			if (!isSuccess(response, 4)) {
				return result;
			}

			// The balance comes from the four data bytes ahead of the status word; balanceString
			// is just its decimal text.
			etcCardInfo.balanceInt = MyUtil.bigBytesToInt(response, 4);
			etcCardInfo.balanceString =   etcCardInfo.balanceInt + "";
			result.message = "获取成功";
			result.status = 0;
			result.data = new Gson().toJson(etcCardInfo);

		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}



	/**
	 * 获取（圈存）交易记录
	 *
	 * @param pinCode
	 */
	public NFCResult readCardTransactionRecord(String pinCode, int maxNumber) {

		// create response result object.
		NFCResult result = new NFCResult();
		result.status = -1;
		if (!isConnected()) {// NFC非连接状态
			result.message = "NFC断开";
			return result;
		}
		result.message = "获取数据失败";

		byte[] command = null;
		byte[] response = null;

		try {
			// 选定0015目录
			command = MyUtil.hexToBin("00A40000021001");
			response = isoDep.transceive(command);

			// 密码验证
			String pinLenStr = "0" + pinCode.length() / 2;
			command = MyUtil.hexToBin("00200000" + pinLenStr + pinCode);
			response = isoDep.transceive(command);
			if (null == response || response.length == 0) {
				return result;
			}

			List<ETCTransactionRecord> etcTransactionRecordList = new ArrayList<>();
			boolean ret = false;
			int index = 0;
			// Records are read from index 1 upward, one byte of the index going into the command.
			// The loop ends at the first record that fails to parse or when index reaches
			// maxNumber; maxNumber 0 or less reads only record 1.
			do {
				index = index + 1;

				command = MyUtil.hexToBin("00B2" + MyUtil.binToHex(MyUtil.intToBytes(index), 0, 1) + "C400");
				response = isoDep.transceive(command);
				// An empty reply drops the records gathered so far and returns failure. A record
				// that fails to parse instead ends the loop successfully with the earlier records.
				if (null == response || response.length == 0) {
					return result;
				}
				String responseHex = MyUtil.binToHex(response, 0, response.length);

				ETCTransactionRecord etcTransactionRecord = new ETCTransactionRecord();
				ret = etcTransactionRecord.parseFromString(responseHex);
				if(ret) {
					etcTransactionRecordList.add(etcTransactionRecord);
				}

			} while (ret && maxNumber > 0 && index < maxNumber);
			result.message = "获取成功";
			result.status = 0;
			result.data = new Gson().toJson(etcTransactionRecordList);

		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 加圈指令1
	 * @param addAmount
	 * @param terminalNo
	 * @param pin
	 * @param keyIndex
	 * @param algc
	 */
	public NFCResult loadCreditGetMac1(int addAmount, String terminalNo, String pin, String keyIndex, String algc) {

		NFCResult retResult = new NFCResult();
		retResult.status = -1;
		if (!isConnected()) {// NFC非连接状态
			retResult.message = "NFC断开";
			return retResult;
		}
		retResult.message = "获取数据失败";

		byte[] command = null;
		byte[] response = null;

		try {
			// 选定0015目录
			command = MyUtil.hexToBin("00A40000021001");
			response = isoDep.transceive(command);
			if(null == response || response.length == 0) {
				return retResult;
			}

			String addAmountStr = MyUtil.binToHex(MyUtil.bigIntToBytes(addAmount),0,4);

			// 密码验证
			String pinLenStr = "0" + pin.length() / 2;
			command = MyUtil.hexToBin("00200000" + pinLenStr + pin);
			response = isoDep.transceive(command);
			String sResult = MyUtil.binToHex(response, 0, response.length);
			if(null == sResult || !isSuccess(response, 0)) {
				return retResult;
			}

			// 圈存初始化
			command = MyUtil.hexToBin("805000" + keyIndex + "0B" +algc+ addAmountStr + terminalNo + "10");

			response = isoDep.transceive(command);
			String responseHex = MyUtil.binToHex(response, 0, response.length);
			if(null == responseHex || !isSuccess(response, 16)) {
				return retResult;
			}

			ETCCreditForLoadResult etcCreditForLoadResult = new ETCCreditForLoadResult();

			// The 16 reply bytes split as bytes 0–3 old balance, 4–5 serial, 6 key version, 7
			// algorithm id, 8–11 random and 12–15 MAC1.
			etcCreditForLoadResult.sOldMoney = MyUtil.bigBytesToInt(MyUtil.hexToBin(responseHex.substring(0,8)),4)+"";
			etcCreditForLoadResult.sPaySerial = responseHex.substring(8,12);
			etcCreditForLoadResult.sKeyVersion = responseHex.substring(12,14);
			etcCreditForLoadResult.sSuanfaId = responseHex.substring(14,16);
			etcCreditForLoadResult.sRand = responseHex.substring(16,24);
			etcCreditForLoadResult.sMac1 = responseHex.substring(24,32);
			retResult.message = "获取成功";
			retResult.status = 0;
			retResult.data = new Gson().toJson(etcCreditForLoadResult);

		} catch (IOException e) {
			e.printStackTrace();
		}
		return retResult;
	}

	/**
	 * 加圈指令完成
	 * @param mac
	 */
	public NFCResult loadCreditWriteCard(String mac) {

		NFCResult retResult = new NFCResult();
		retResult.status = -1;
		if (!isConnected()) {// NFC非连接状态
			retResult.message = "NFC断开";
			return retResult;
		}
		retResult.message = "获取数据失败";


		byte[] command = null;
		byte[] response = null;

		try {
			// 圈存写卡
			command = MyUtil.hexToBin("805200000B" + mac);
			response = isoDep.transceive(command);
			if(!isSuccess(response, 4)) {
				return retResult;
			}
			String sResult = MyUtil.binToHex(response, 0, response.length);
			retResult.message = "圈存成功";
			retResult.status = 0;
			// Keeps the 4 data bytes as 8 hex characters and drops the status word.
			retResult.data = sResult.substring(0,8);

		} catch (IOException e) {
			e.printStackTrace();
		}
		return retResult;
	}
	/**
	 * Sends any hex APDU as given. An empty reply is the only failure, whatever the status word;
	 * data is the whole reply in hex.
	 */
	public NFCResult command(String hexCommandStr){
		NFCResult retResult = new NFCResult();
		retResult.status = -1;
		if (!isConnected()) {// NFC非连接状态
			retResult.message = "NFC断开";
			return retResult;
		}
		retResult.message = "获取数据失败";

		byte[] command = null;
		byte[] response = null;
		try {
			command = MyUtil.hexToBin(hexCommandStr);
			response = isoDep.transceive(command);
			if(null == response || response.length == 0) {
				return retResult;
			}
			retResult.message = "获取成功";
			retResult.status = 0;
			retResult.data = MyUtil.binToHex(response, 0, response.length);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return retResult;
	}

	/**
	 * True only when a final 90 00 follows at least dataLength bytes. For dataLength 4, a 6-byte
	 * reply ending 90 00 passes and a 5-byte one fails.
	 */
	private static boolean isSuccess(byte[] response, int dataLength) {
		return null != response && response.length >= dataLength + 2
				&& response[response.length - 2] == (byte) 0x90
				&& response[response.length - 1] == 0x00;
	}


}
