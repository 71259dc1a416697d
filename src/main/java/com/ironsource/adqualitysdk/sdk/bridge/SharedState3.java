/*
 * Groups mutable static fields with one shared lock object. Only the lock is initialized here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState3 {
   public static final Object lock = new Object();
   public static int bitsA;
   public static byte flagByte;
   public static char flagChar;
   public static char keyChar;
   public static int bitsB;
}
