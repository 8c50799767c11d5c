/*
 * Static helpers for the SDK. They pick per-environment server URLs that system properties can
 * override, sort Gson object keys recursively, hash and hex-encode bytes, and build storage keys
 * and aliases namespaced by environment and consumer. parseFaultCode pulls a code out of a SOAP
 * response and toTransactionError maps it to an error category. loadPrivateKey looks up the alias
 * that getKeyPairAlias builds.
 */
package com.ei.blueconsumersdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utils class with convenience methods.
 */
final class BlueUtils {

    /**
     * Orders entries by String.compareTo on their keys, which is case-sensitive by UTF-16 unit, so
     * "B" sorts before "a"; a non-String key throws ClassCastException.
     */
    private static final class EntryKeyComparator implements Comparator {

        @Override
        public final int compare(Object obj1, Object obj2) {
            Map.Entry entry1 = (Map.Entry) obj1;
            Map.Entry entry2 = (Map.Entry) obj2;
            return ((String) entry1.getKey()).compareTo((String) entry2.getKey());
        }
    }

    /**
     * Any code not listed, including the -1 that parseFaultCode returns when it finds nothing,
     * becomes GENERIC_ERROR; for example -301 gives WRONG_OPC.
     */
    static PSPTransactionError toTransactionError(int errorCode) {
        switch (errorCode) {
            case -300:
                return PSPTransactionError.WRONG_CREDIT_CARD;

            case -301:
                return PSPTransactionError.WRONG_OPC;

            case -100:
                return PSPTransactionError.TECHNICAL_ERROR;

            case -101:
                return PSPTransactionError.UNAUTHORIZED_CALL;

            case -110:
                return PSPTransactionError.INCORRECT_PARAMETER;

            case -111:
                return PSPTransactionError.UNKNOWN_PARAMETER;

            case -112:
                return PSPTransactionError.MALFORMED_PARAMETER;

            case -200:
                return PSPTransactionError.TOKEN_EXPIRED;

            case -201:
                return PSPTransactionError.TOKEN_UNVALIDATED;

            case -202:
                return PSPTransactionError.TOKEN_USED;

            default:
                return PSPTransactionError.GENERIC_ERROR;
        }
    }

    /**
     * Returns a copy of the node in which object keys are sorted, recursively.
     */
    static JsonElement sortKeys(JsonElement node) {

        // Only arrays and objects are rebuilt; a primitive, JsonNull or null argument comes back
        // as the same instance.
        JsonElement cursor = node;

        if (node instanceof JsonArray) {
            JsonArray arrayNode = node.getAsJsonArray();
            JsonArray sortedArrayNode = new JsonArray();

            for (JsonElement element : arrayNode) {
                sortedArrayNode.add(sortKeys(element));
            }

            cursor = sortedArrayNode;
        } else if (node instanceof JsonObject) {
            JsonObject objectNode = node.getAsJsonObject();

            // Entries are sorted in a list, then re-added in that order, since Gson's JsonObject
            // keeps insertion order; {"b":1,"a":{"d":2,"c":3}} becomes {"a":{"c":3,"d":2},"b":1}.
            List objectList = new LinkedList<>(objectNode.entrySet());
            Collections.sort(objectList, new EntryKeyComparator());

            JsonObject sortedNode = new JsonObject();

            for (Object obj: objectList) {
                Map.Entry<String, JsonElement> entry = (Map.Entry) obj;
                sortedNode.add(entry.getKey(), sortKeys(entry.getValue()));
            }

            cursor = sortedNode;
        }

        return cursor;
    }

    /**
     * Both sandboxes share the test endpoint and FUT falls to the production one; a null
     * environment throws NullPointerException at the switch, and a set PAYMENT_SERVER_URL_PROPERTY
     * replaces the result in every case.
     */
    static String getServerUrl(BlueEnvironment environment) {
        String serverUrl;

        switch (environment) {
            case FUT_SANDBOX:
            case UAT_SANDBOX:
                serverUrl = "https://payment-api.example/test/emulationtpe_mobile_v2.cgi";
                break;

            default:
                serverUrl = "https://payment-api.example/emulationtpe_mobile_v2.cgi";
        }

        return setting(PAYMENT_SERVER_URL_PROPERTY, serverUrl);
    }

    /** Setting (system property): the time server's URL, by default the one named in the code. */
    static final String TIME_SERVER_URL_PROPERTY = "blueconsumersdk.timeServerUrl";
    /** Setting (system property): the payment server's SOAP URL, by default the environment's. */
    static final String PAYMENT_SERVER_URL_PROPERTY = "blueconsumersdk.paymentServerUrl";
    /** Setting (system property): the base URL of the bank's 3-D Secure pages, in place of https://payment.bank.example/[test/]. */
    static final String BANK_PAGES_URL_PROPERTY = "blueconsumersdk.bankPagesUrl";

    static String setting(String property, String defaultValue) {
        return System.getProperty(property, defaultValue);
    }

    /** The bank page's URL under the base that the setting names, else the URL as given. */
    static String bankPageUrl(String url) {
        String base = System.getProperty(BANK_PAGES_URL_PROPERTY);
        // Only the text after the last '/' is appended, directly, so the base must end with '/'; a
        // URL ending in /test/pay.html yields the base followed by pay.html, and a URL without '/'
        // is appended whole.
        return base == null ? url : base + url.substring(url.lastIndexOf('/') + 1);
    }

    // Removes line breaks and '=' padding characters
    static String stripLineBreaks(String base64String) {
        // Every newline and every '=' is removed wherever it occurs, not only at the end.
        return base64String.replaceAll("(\n|=)", "");
    }

    static String toHexString(byte[] data) {
        char[] chars = new char[data.length * 2];
        final char[] HEX_CHAR_TABLE = "0123456789ABCDEF".toCharArray();

        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF turns the signed byte into 0..255 before indexing, so byte -1
            // gives "FF" and byte 10 gives "0A"; an empty array gives "".
            int b = data[i] & 0xFF;
            chars[i * 2] = HEX_CHAR_TABLE[b >>> 4];
            chars[i * 2 + 1] = HEX_CHAR_TABLE[b & 0x0F];
        }

        return new String(chars);
    }

    static PrivateKey loadPrivateKey(String consumerId, BlueEnvironment environment)
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableKeyException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore has to be loaded, with a null parameter, before entries can be
        // read.
        keyStore.load(null);

        // No password is used, and KeyStore.getKey returns null when the alias has no entry, so
        // the result can be null.
        return (PrivateKey) keyStore.getKey(BlueUtils.getKeyPairAlias(consumerId, environment), null);
    }

    /**
     * The digest covers input followed by salt, so the order matters; a null salt hashes the input
     * alone.
     */
    static byte[] digest(String algorithm, byte[] input, byte[] saltBytes) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);

        messageDigest.update(input);
        if (saltBytes != null) { messageDigest.update(saltBytes); }

        return messageDigest.digest();
    }

    /**
     * A null element throws NullPointerException on unboxing.
     */
    static byte[] unboxBytes(Byte[] byteArray) {
        byte[] byteArrayOut = new byte[byteArray.length];

        for (int i = 0; i < byteArray.length; i++)
            byteArrayOut[i] = byteArray[i];

        return byteArrayOut;
    }

    /**
     * Extracts the fault code from a SOAP fault response, or the number from a
     * regular response; returns -1 when none is found.
     */
    static int parseFaultCode(String faultXml) {
        Pattern pattern = Pattern.compile("<SOAP-ENV:Fault>");
        Matcher matcher = pattern.matcher(faultXml);
        Pattern errorCodePattern;
        // In a fault, the signed code in <pai:cd> is read, so <pai:cd>-301</pai:cd> gives -301.
        // Otherwise <pai:nr> must hold exactly one digit: "0" gives 0, and "12" finds no match and
        // gives -1.
        if (matcher.find()) {
            errorCodePattern = Pattern.compile("<pai:cd>(-[0-9]+)</pai:cd>");
        } else {
            errorCodePattern = Pattern.compile("<pai:nr>([0-9])</pai:nr>");
        }
        Matcher faultMatcher = errorCodePattern.matcher(faultXml);
        return faultMatcher.find() ? Integer.parseInt(faultMatcher.group(1)) : -1;
    }

    /**
     * The key builders below namespace by environment name and consumer id, so one consumer in two
     * environments gets distinct keys; getConsumerKey("42", FUT) gives "blueConsumer_FUT_42".
     */
    static String getTimeDeltaKey(BlueEnvironment environment) {
        return "blueServerTimeDelta_" + environment.name();
    }

    static String getConsumerKey(String consumerId, BlueEnvironment environment) {
        return "blueConsumer_" + environment.name() + "_" + consumerId;
    }

    static Byte[] boxBytes(byte[] byteArray) {
        Byte[] byteArrayOut = new Byte[byteArray.length];
        int byteArrayOutId = 0;
        for (byte b : byteArray) {
            byteArrayOut[byteArrayOutId] = b;
            byteArrayOutId++;
        }
        return byteArrayOut;
    }

    static String getSaltKey(String consumerId, BlueEnvironment environment) {
        return "blueConsumerSalt_" + environment.name() + "_" + consumerId;
    }

    /**
     * loadPrivateKey reads the key under this alias, so changing the format would stop keys stored
     * under the old alias from being found.
     */
    static String getKeyPairAlias(String consumerId, BlueEnvironment environment) {
        return "blueConsumerKeyPair_" + environment.name() + "_" + consumerId;
    }

}
