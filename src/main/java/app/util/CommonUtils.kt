/*
 * Collects stateless helpers used across the app: log tags and guarded logging, resource-name
 * lookup, HTTP date and charset parsing, StrictMode relaxation around one call,
 * primitive-to-wrapper class mapping, byte escaping and hex encoding, and a permission check that
 * also consults the app-op mode. The object has no fields, so every method works only from its
 * arguments. Both logging helpers build their tag through makeLogTag, so its length rule applies
 * to every tag they use.
 */
package app.util

import C.g
import C.h
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Binder
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.util.Log
import com.android.volley.VolleyLog
import com.google.android.gms.internal.measurement.N1_2
import java.io.Serializable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Callable
import kotlin.reflect.KClass

object CommonUtils {
    fun buildConsoleUrl(projectIdentifier: String, appId: String): String {
        // Example: project "p1" and app "a1" give ".../project/p1/performance/app/android:a1".
        // Both arguments are inserted unescaped.
        return "https://console.firebase.google.com/project/$projectIdentifier/performance/app/android:$appId"
    }

    fun makeLogTag(str: String): String {
        // "TRuntime." is 9 characters. Below API 26 the result is cut to 23 characters, the tag
        // length Log.isLoggable accepts there. For example, a 20-character suffix makes 29
        // characters, of which only the first 23 are kept.
        val str2 = "TRuntime.$str"
        return if (Build.VERSION.SDK_INT >= 26 || str2.length <= 23) {
            str2
        } else {
            str2.substring(0, 23)
        }
    }

    fun getResourceName2(context: Context, identifier: Int): String {
        // Identifiers at or below 16777215 skip the lookup and come back as decimal text, as does
        // any identifier the resources cannot resolve.
        if (identifier <= 16777215) return identifier.toString()

        return try {
            context.resources.getResourceName(identifier)
        } catch (e: Resources.NotFoundException) {
            identifier.toString()
        }
    }

    fun log2(tagSuffix: String, formatString: String, arg: Any?) {
        val tag = makeLogTag(tagSuffix)
        // Level 3 is Log.DEBUG; String.format runs only when that level is enabled for the tag.
        // formatString receives exactly one argument.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(formatString, arg))
        }
    }

    fun log3(tagSuffix: String, message: String, exception: Exception?) {
        val tag = makeLogTag(tagSuffix)
        // Level 6 is Log.ERROR.
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, message, exception)
        }
    }

    fun parseHttpDate(dateStr: String): Long {
        try {
            // Parses the RFC 1123 form used in HTTP headers. Locale.US makes day and month names
            // match regardless of device language, and the zone is pinned to GMT.
            val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
            format.timeZone = TimeZone.getTimeZone("GMT")
            // Returns epoch milliseconds; a null parse result also yields 0.
            return format.parse(dateStr)?.time ?: 0
        } catch (e: ParseException) {
            // Any unparseable input yields 0. The values "0" and "-1" are logged only at debug
            // level, and every other failure is logged as an error with its exception.
            if ("0" == dateStr || "-1" == dateStr) VolleyLog.d("Unable to parse dateStr: %s, falling back to 0", dateStr)
            else Log.e("Volley", VolleyLog.buildMessage("Unable to parse dateStr: %s, falling back to 0", dateStr), e)
            return 0
        }
    }

    fun getCharsetFromHeaders(headers: Map<String, String?>?): String {
        val defaultCharset = "ISO-8859-1"

        if (headers == null) return defaultCharset

        // A null map or a missing "Content-Type" key falls back to ISO-8859-1. The key lookup is
        // case-sensitive.
        val contentType = headers["Content-Type"] ?: return defaultCharset

        val params: Array<String> = contentType.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
        // Index 0 is the media type, so parameters are scanned from index 1. Example: "text/html;
        // charset=UTF-8" splits into "text/html" and " charset=UTF-8", which trims and splits into
        // "charset" and "UTF-8", so "UTF-8" is returned.
        for (i in 1 until params.count()) {
            val pair: Array<String> = params[i].trim().split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
            // "charset=" loses its empty value to dropLastWhile and leaves one part, while "a=b=c"
            // has three parts, so both are skipped. The name comparison is case-sensitive.
            if (pair.count() == 2 && pair[0] == "charset") {
                return pair[1]
            }
        }
        return defaultCharset
    }

    fun <T> callWithLaxThreadPolicy(operation: Callable<T>): T {
        val oldPolicy: StrictMode.ThreadPolicy = StrictMode.getThreadPolicy()
        try {
            // The finally block restores the caller's policy even when the operation throws, so
            // the relaxed policy never outlives the call on this thread.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
            return operation.call()
        } finally {
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }

    fun getJavaClass(clazz: KClass<*>): Class<*> {
        return clazz.java
    }

    fun getWrapperClass(clazz: KClass<*>): Class<*> {
        val primitiveClass: Class<out Any?> = clazz.java
        // Non-primitive classes, including already-boxed ones, are returned unchanged. Int::class,
        // for example, gives the primitive int class here, which maps to java.lang.Integer below.
        if (!primitiveClass.isPrimitive) {
            return primitiveClass
        }

        // Matches on the Java primitive name; "void" maps to java.lang.Void.
        return when (primitiveClass.name) {
            "boolean" -> Boolean::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.java
            else -> primitiveClass
        }
    }

    // Escapes the bytes like a C string literal; other non-printable bytes become octal escapes
    fun escapeBytes(byteArr: N1_2): String {
        // The capacity equals the byte count, which is the exact size when every byte is
        // printable; escapes make the string longer.
        val builder = StringBuilder(byteArr.size())
        for (i in 0 until byteArr.size()) {
            val b = byteArr.byteAt(i)
            // Compares the signed value, so only bytes 0..127 can match these cases.
            when (b.toInt()) {
                7 -> builder.append("\\a")
                8 -> builder.append("\\b")
                9 -> builder.append("\\t")
                10 -> builder.append("\\n")
                11 -> builder.append("\\v")
                12 -> builder.append("\\f")
                13 -> builder.append("\\r")
                34 -> builder.append("\\\"")
                39 -> builder.append("\\'")
                92 -> builder.append("\\\\")
                else -> {
                    // Printable ASCII is 32..126. Byte 127 and all negative bytes fall to the
                    // octal branch.
                    if (b >= 32 && b < Byte.MAX_VALUE) {
                        builder.append(b.toChar())
                    } else {
                        // Writes three octal digits of the low 8 bits; the masks with 3 and 7 drop
                        // the sign extension of negative bytes. Example: byte -56 (0xC8) gives
                        // digits 3, 1 and 0, so "\310", and byte 0 gives "\000".
                        builder
                            .append('\\')
                            .append((48 + (b.toInt() ushr 6 and 3)).toChar())
                            .append((((b.toInt() ushr 3) and 7) + 48).toChar())
                            .append(((b.toInt() and 7) + 48).toChar())
                    }
                }
            }
        }
        return builder.toString()
    }

    fun bytesToHex(bytes: ByteArray): String {
        val hexString = StringBuilder(2 * bytes.size)
        for (i in bytes.indices) {
            // Two characters per byte. %02x formats a negative Byte as its unsigned value, so -1
            // becomes "ff" and [10, -1] gives "0aff".
            hexString.append(String.format("%02x", bytes[i]))
        }
        return hexString.toString()
    }

    /**
     * Returns PERMISSION_GRANTED or PERMISSION_DENIED. It returns -2 when the permission is held
     * but the app-op mode is not MODE_ALLOWED.
     */
    fun checkPermissionAndOp(context: Context, permission: String): Int {
        val myPid = Process.myPid()
        val myUid = Process.myUid()

        var packageName = context.packageName

        // A denied permission check ends the method with PERMISSION_DENIED before any app-op
        // lookup.
        if (context.checkPermission(permission, myPid, myUid) != PackageManager.PERMISSION_DENIED) {
            // When g.d yields null for this permission, no op is checked and the permission counts
            // as granted.
            val op: String = g.d(permission) ?: return PackageManager.PERMISSION_GRANTED

            // With no package name, the first package sharing this uid is used. A uid with no
            // packages is denied.
            if (packageName == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                if (packagesForUid != null && packagesForUid.isNotEmpty()) {
                    packageName = packagesForUid[0]
                } else {
                    return PackageManager.PERMISSION_DENIED
                }
            }

            // The flag is true when the op mode is anything other than MODE_ALLOWED, and true
            // leads to -2 below.
            val isPackageModeAcceptable: Boolean = if (Process.myUid() == myUid && context.packageName == packageName) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val appOpsManager = h.c(context)
                    // On API 29 and later the op is checked first for the calling uid and
                    // packageName. Only if that result is MODE_ALLOWED is it checked again for
                    // this uid with h.b(context), and that second result decides.
                    var checkOp = h.a(appOpsManager, op, Binder.getCallingUid(), packageName)
                    if (checkOp == AppOpsManager.MODE_ALLOWED) {
                        checkOp = h.a(appOpsManager, op, myUid, h.b(context))
                    }
                    checkOp != AppOpsManager.MODE_ALLOWED
                } else {
                    val appOpsManager = g.a(context, AppOpsManager::class.java)
                    val checkOp = g.c(appOpsManager, op, packageName)
                    checkOp != AppOpsManager.MODE_ALLOWED
                }
            } else {
                val appOpsManager = g.a(context, AppOpsManager::class.java)
                val checkOp = g.c(appOpsManager, op, packageName)
                checkOp != AppOpsManager.MODE_ALLOWED
            }

            if (!isPackageModeAcceptable) return PackageManager.PERMISSION_GRANTED
            // denied by the app op
            return -2
        }
        return PackageManager.PERMISSION_DENIED
    }

    fun toLongArray(entity: Serializable?): LongArray? {
        // An IntArray is widened element by element into a new LongArray. A LongArray is returned
        // as the same instance, and null or any other type yields null.
        return when (entity) {
            is IntArray -> {
                val longArray = LongArray(entity.size)
                for (i in entity.indices) {
                    longArray[i] = entity[i].toLong()
                }
                longArray
            }
            is LongArray -> entity
            else -> null
        }
    }
}
