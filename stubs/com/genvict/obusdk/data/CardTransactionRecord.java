/* Stand-in for the Genvict OBU SDK: one card transaction record (the device never fills any here). */
package com.genvict.obusdk.data;

public class CardTransactionRecord {
}
