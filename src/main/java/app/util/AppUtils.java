/*
 * Groups independent helpers: an app-op aware permission check, AES encryption of a string with
 * key and IV derived from another string, a SHA-1 summary of the app's signing certificates, an
 * OkHttp DNS lookup, a value appender and a rethrow of fatal errors. The shared INSTANCE serves
 * where a Dns or l1_2 implementation is needed. No mutable state is kept; encryptChain relies on
 * padToKeyBytes and lookup relies on sneakyThrow.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.util.Base64;


import com.garrato.karaoke.R;

import app.util2.ia_2;

import okhttp3.Dns;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.ObjectsCompat;
import n9.l1_2;
import n9.n1_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public class AppUtils implements Dns, l1_2 {

   public static final AppUtils INSTANCE = new AppUtils();
   public static final int[] KEYLINE_ATTRS = new int[]{R.attr.keylines, R.attr.statusBarBackground};
   public static final int[] COORDINATOR_ATTRS = new int[]{
      android.R.attr.layout_gravity,
      R.attr.layout_anchor,
      R.attr.layout_anchorGravity,
      R.attr.layout_behavior,
      R.attr.layout_dodgeInsetEdges,
      R.attr.layout_insetEdge,
      R.attr.layout_keyline
   };

   // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
   public static int checkAppOpPermission(Context context, String permission) {
      int pid = Process.myPid();
      int uid = Process.myUid();
      String packageName = context.getPackageName();
      int permissionResult = context.checkPermission(permission, pid, uid);
      int manifestResult = PackageManager.PERMISSION_DENIED;
      // A plain permission denial returns -1 before any app op is checked.
      if (manifestResult == permissionResult) {
         return -1;
      }

      String op = AppOpsManagerCompat.permissionToOp(permission);
      // A permission with no matching app op counts as granted once the check above has passed.
      if (op == null) {
         return PackageManager.PERMISSION_GRANTED;
      }

      // Without a package name, the first package sharing this uid is used; if there is none, the
      // result is PERMISSION_DENIED, which is -1.
      if (packageName == null) {
         String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
         if (packageNames == null || packageNames.length <= 0) {
            return PackageManager.PERMISSION_DENIED;
         }

         packageName = packageNames[0];
      }

      int currentUid = Process.myUid();
      String currentPackageName = context.getPackageName();
      // Both uids come from Process.myUid, so the match rests on the package name; a name taken
      // from the uid lookup above never equals the null context name, so it takes the proxy path.
      boolean isPackageNameMatch = (currentUid == uid) && ObjectsCompat.equals(currentPackageName, packageName);
      int mode;
      if (isPackageNameMatch) {
         // On API 29 and up, the op is checked for the calling uid and, only when that is allowed
         // (mode 0), again for this uid with the context's op package name, so both must pass.
         if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            mode = appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
            if (mode == 0) {
               mode = appOpsManager.checkOpNoThrow(op, uid, context.getOpPackageName());
            }
         } else {
            mode = ContextCompat.getSystemService(context, AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
         }
      } else {
         mode = ContextCompat.getSystemService(context, AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
      }

      // Any mode other than 0 becomes -2, so ignored, errored and default modes all count as
      // denied.
      return mode != 0 ? -2 : PackageManager.PERMISSION_GRANTED;
   }

   // Repeats the string up to 16 characters and returns the UTF-8 bytes of the first 16.
   public static byte[] padToKeyBytes(String str)  {
      // Null or empty input returns an empty array; doubling an empty string would never reach 16
      // characters.
      if (str == null || str.isEmpty()) {
         Charset charset = StandardCharsets.UTF_8;
         Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
         byte[] data = "".getBytes(charset);
         Intrinsics.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
         return data;
      }

      // For example, "abcde" doubles to 10 and then 20 characters and is cut to
      // "abcdeabcdeabcdea"; characters that take several UTF-8 bytes make the result longer than
      // 16 bytes.
      while(str.length() < 16) {
         str = str + str;
      }
      String paddedKey = str.substring(0, 16);
      Intrinsics.checkNotNullExpressionValue(paddedKey, "this as java.lang.String\u2026ing(startIndex, endIndex)");
      Charset charset = StandardCharsets.UTF_8;
      Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
      byte[] data = paddedKey.getBytes(charset);
      Intrinsics.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
      return data;
   }

   @Override
   public List<InetAddress> lookup(String hostname) {
      // A NullPointerException from the resolver becomes an UnknownHostException with the original
      // as cause; that and any other throwable leave unchanged through sneakyThrow.
      try {
         try {
            InetAddress[] addresses = InetAddress.getAllByName(hostname);
            Intrinsics.checkNotNullExpressionValue(addresses, "InetAddress.getAllByName(hostname)");
            return kotlin.collections.ArraysKt.toList(addresses);
         } catch (NullPointerException e) {
            UnknownHostException exception = new UnknownHostException(
               "Broken system behaviour for dns lookup of " + hostname);
            exception.initCause(e);
            throw exception;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Uses transform when one is given; otherwise a CharSequence is appended as is, a Character as
    * one char, and anything else through String.valueOf, so null appends "null".
    */
   public static final void appendValue(StringBuilder builder, Object value, Function1 transform) throws IOException {
      CharSequence arg;
      if (transform != null) {
         arg = (CharSequence)transform.invoke(value);
      } else if (value instanceof CharSequence) {
         arg = (CharSequence)value;
      } else if (value instanceof Character) {
         Appendable appendable = (Appendable)builder;
         appendable.append(((Character)value).charValue());
         return;
      } else {
         arg = String.valueOf(value);
      }
      Appendable target = (Appendable)builder;
      target.append(arg);
   }

   public static String encryptChain(String rawChain, String uriStr) {
      Intrinsics.checkNotNullParameter(rawChain, "rawChain");
      Intrinsics.checkNotNullParameter(uriStr, "uriStr");
      try {
         // Key and IV are both the padded form of uriStr; the output is Base64 with DEFAULT flags,
         // which wraps long lines and ends with a newline.
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
         SecretKeySpec keySpec = new SecretKeySpec(AppUtils.padToKeyBytes(uriStr), "AES");
         IvParameterSpec ivParameterSpec = new IvParameterSpec(AppUtils.padToKeyBytes(uriStr));
         cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
         Charset charset = Charsets.UTF_8;
         byte[] bytes = rawChain.getBytes(charset);
         Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
         byte[] data = Base64.encode(cipher.doFinal(bytes), Base64.DEFAULT);
         Intrinsics.checkNotNullExpressionValue(data, "encode(cipher.doFinal(ra\u2026Array()), Base64.DEFAULT)");
         Charset utf8 = StandardCharsets.UTF_8;
         Intrinsics.checkNotNullExpressionValue(utf8, "UTF_8");
         return new String(data, utf8);
      } catch (Exception exception) {
         return null;
      }
   }

   /**
    * Joins one Base64 SHA-1 digest per signing certificate with colons; a missing package or
    * algorithm yields an empty string.
    */
   public static final String getSignatureHash(Context context) {
      try {
         Signature[] signature = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
         StringBuilder sb = new StringBuilder();
         MessageDigest md = MessageDigest.getInstance("SHA1");
         for (Signature signatureItem : signature) {
            md.update(signatureItem.toByteArray());
            // digest() resets md, so each entry covers only its own signature; DEFAULT Base64
            // leaves a newline before each colon.
            sb.append(Base64.encodeToString(md.digest(), Base64.DEFAULT));
            sb.append(":");
         }
         int strLen = sb.length();
         int count = 0;
         // Drops the trailing colon; with no signatures the builder is empty and nothing is cut.
         if (strLen > 0) {
            count = 1;
         }
         if (count != 0) {
            sb.setLength(sb.length() - 1);
         }

         String shaStr = sb.toString();
         Intrinsics.checkNotNullExpressionValue(shaStr, "sb.toString()");
         return shaStr;
      } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException exception) {
         return "";
      }
   }

   @Override
   public Object zza_6() {
      List list = n1_2.a;
      return ia_2.b.zza().zzd();
   }

   /**
    * Rethrows virtual machine errors, ThreadDeath and linkage errors as they are, and returns
    * normally for any other throwable so the caller can handle it.
    */
   public static void rethrowIfFatal(Throwable t) {
      if (t instanceof VirtualMachineError) {
         throw (VirtualMachineError)t;
      } else if (t instanceof ThreadDeath) {
         throw (ThreadDeath)t;
      } else if (t instanceof LinkageError) {
         throw (LinkageError)t;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so checked exceptions pass without a throws clause; the return
      // type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
