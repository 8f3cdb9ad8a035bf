/*
 * Declares an empty class with no fields or methods, so it adds no behavior.
 */
package com.example.liujiancheng.tn_snp_supplier.receiver;

public class PushReceiver {
}
