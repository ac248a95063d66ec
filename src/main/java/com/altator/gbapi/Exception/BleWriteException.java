/*
 * BLE exception subtype for a failed data write, with an optional message.
 */
package com.altator.gbapi.Exception;

/**
 * 自定义写数据异常
 */
public class BleWriteException extends BleException {
  public BleWriteException(String message){
      super(message);
  }
  public BleWriteException(){
  }
}
