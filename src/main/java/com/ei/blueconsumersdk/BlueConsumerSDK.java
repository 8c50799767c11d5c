package com.ei.blueconsumersdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The BlueConsumerSDK main entry point.
 */
public class BlueConsumerSDK {

    /**
     * The version of the SDK.
     */
    private static final String VERSION = "2.4.1";

    /**
     * The application context of the app that uses the SDK.
     */
    private Context context;

    /**
     * Used to differentiate the consumers between different environments.
     */
    private BlueEnvironment environment;

    /**
     * The persistent key-value storage.
     * <p>
     * The SDK uses it to store the following informations:
     * <ul>
     * <li>The SDK ID.</li>
     * <li>The consumers.</li>
     * <li>The encrypted salts.</li>
     * <li>The server time delta.</li>
     * </ul>
     */
    private PreferencesCache storage;

    private EnvironmentConfig apiClient;

    /**
     * Constructs a new instance of {@link BlueConsumerSDK}.
     *
     * @param context     the application context of the app that uses the SDK
     * @param environment The {@link BlueEnvironment} identifying the environment.
     * @param uat         the UAT flag, always off for {@link BlueEnvironment#FUT}
     * @throws JSONException             When getting the server time
     */
    public BlueConsumerSDK(Context context, BlueEnvironment environment, boolean uat) throws JSONException  {
        // Only the application context is kept, so the SDK never holds on to an Activity.
        this.context = context.getApplicationContext();
        this.environment = environment;
        SharedPreferences settings = this.context.getSharedPreferences("BlueConsumerSdk", Context.MODE_PRIVATE);
        this.storage = new PreferencesCache(settings);

        // Generated once and kept across launches. It is sent as the JWS "iss" claim and as the
        // technical data issuerId.
        String sdkId = storage.getString("BlueConsumerSdkId");
        if (sdkId == null) {
            sdkId = UUID.randomUUID().toString();
            storage.saveString(sdkId, "BlueConsumerSdkId");
        }

        syncServerTime();

        // UAT is always off for FUT, whatever the caller passes.
        uat = environment == BlueEnvironment.FUT ? false : uat;

        this.apiClient = new EnvironmentConfig(this.environment, this.storage, uat);

        String[] params = {environment.toString()};
    }

    // Utilities

    /**
     * Gets the ID of the SDK that was previously generated during initialization.
     *
     * @return the current SDK ID
     * @throws NonexistentSDKIdException When there is no SDK ID
     */
    private String getSdkId() throws NonexistentSDKIdException {
        final String sdkId = storage.getString("BlueConsumerSdkId");
        if (sdkId != null) {
            return sdkId;
        } else {
            throw new NonexistentSDKIdException("The SDK weren't able to retrieve its id.");
        }
    }

    /**
     * Persists a {@link Consumer} object.
     *
     * @param consumer The specified {@link Consumer} object to persist.
     */
    private void saveConsumer(Consumer consumer) {
        final EnvironmentEntry<Consumer> consumerEntry = new EnvironmentEntry<>(consumer, this.environment);
        storage.save(consumerEntry, BlueUtils.getConsumerKey(consumer.getExternalId(), this.environment));
    }

    /**
     * Escapes a value for an XML text node, keeping null as is.
     */
    private static String escapeXml(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * Loads the salt for the given consumer.
     *
     * @param consumerId the consumer ID
     * @return the salt
     * @throws IOException
     * @throws CertificateException
     * @throws NoSuchAlgorithmException
     * @throws UnrecoverableKeyException
     * @throws InvalidKeyException
     * @throws InvalidAlgorithmParameterException
     * @throws NoSuchPaddingException
     * @throws BadPaddingException
     * @throws KeyStoreException
     * @throws IllegalBlockSizeException
     */
    private byte[] loadSalt(String consumerId)
            throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException,
            InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {

        // Try to load the salt by using the current key for storing it
        String saltKey = BlueUtils.getSaltKey(consumerId, this.environment);
        String base64EncryptedSalt = storage.getString(saltKey);
        // Salts saved under the older key name are moved to the current key on first read. The new
        // key is written before the old one is removed, so the salt is never absent from both.
        if (base64EncryptedSalt == null) {
            // Migrate a salt stored under the former key
            String oldKey = "BlueConsumerSalt_" + this.environment.name() + "_"
                    + consumerId;
            base64EncryptedSalt = storage.getString(oldKey);
            if (base64EncryptedSalt != null) {
                storage.saveString(base64EncryptedSalt, saltKey);
                storage.remove(oldKey);
            }
        }

        if (base64EncryptedSalt != null) {
            // The stored value is the Base64 of the RSA-encrypted salt from generateVerifier. The
            // transformation here must match the one used there, "RSA/ECB/PKCS1Padding".
            byte[] salt = Base64.decode(base64EncryptedSalt, Base64.DEFAULT);

            PrivateKey privateKey = BlueUtils.loadPrivateKey(consumerId, this.environment);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            return cipher.doFinal(salt);
        } else {
            // null means no salt yet. generateBarcode treats that as an error, while
            // generateVerifier creates and stores one.
            return null;
        }
    }

    /**
     * Synchronizes the server time with the device time.
     *
     * @throws JSONException
     */
    private void syncServerTime() throws JSONException {
        String url = BlueUtils.setting(BlueUtils.TIME_SERVER_URL_PROPERTY, "https://api.payments.example/public/api");

        // Skip the sync while the cached time delta is recent
        Type entryType = new TypeToken<EnvironmentEntry<Long>>(){}.getType();
        EnvironmentEntry<Long> timeDeltaEntry = storage.load(BlueUtils.getTimeDeltaKey(this.environment), entryType);
        if (timeDeltaEntry != null) {
            Date timeDeltaDate = timeDeltaEntry.getModificationDate();
            Date nowDate = new Date();
            // A device clock set back makes the difference negative, which also counts as under 12
            // hours and skips the request.
            long hours = TimeUnit.MILLISECONDS.toHours(nowDate.getTime() - timeDeltaDate.getTime());
            int beforeLastSyncInHours = (int) hours;
            // A delta saved less than 12 hours ago is reused without a request.
            if (beforeLastSyncInHours < 12) {
                return;
            }
        }

        OkHttpClient httpClient = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder().header("Content-Type", "text/xml; charset=utf-8");

        // Every environment takes this branch, so all share the same time URL.
        switch (this.environment) {
            default:
                requestBuilder = requestBuilder.url(url).method("GET", (RequestBody) null);

                Request request = requestBuilder.build();
                Call call = httpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // try-with-resources closes the response body on every path, including a
                        // parse failure.
                        try (ResponseBody apiResponseBody = response.body()) {
                            String apiResponseJson = apiResponseBody.string();
                            JSONObject apiResponsePayload = new JSONObject(apiResponseJson);
                            long serverTimestamp = apiResponsePayload.getLong("timestamp");
                            long clientTimestamp = System.currentTimeMillis();
                            // Positive when the device clock is behind the server. The server
                            // value is treated as epoch milliseconds, since it is compared with
                            // currentTimeMillis. For example, server 1,000,060,000 and device
                            // 1,000,000,000 give +60,000, one minute.
                            long timeDeltaInMillis = serverTimestamp - clientTimestamp;
                            EnvironmentEntry<Long> timeDeltaEntry = new EnvironmentEntry<>(timeDeltaInMillis, environment);
                            storage.save(timeDeltaEntry, BlueUtils.getTimeDeltaKey(environment));
                        } catch (Exception e) {
                            // The cached time delta is kept when the server time can't be read
                        }
                    }

                    // A failed request leaves the stored delta untouched, so barcodes and JWS keep
                    // using the previous one.
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });

                break;
        }
    }

    // Public API

    /**
     * Deletes the stored consumer and all of its generated materials that persisted on the
     * device.
     *
     * @param consumerId the consumer external ID
     * @return <code>true</code> if a stored consumer was actually deleted, <code>false</code> otherwise
     * @throws KeyStoreException
     * @throws IOException
     * @throws CertificateException
     * @throws NoSuchAlgorithmException
     */
    public boolean deleteConsumer(String consumerId)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException, JSONException {
        String[] params = {consumerId};
        boolean deletionSucceed = false;

        // Nothing is removed unless a consumer record exists. Then the record, the salt and the
        // key pair are all dropped.
        Consumer storedConsumer = this.getConsumer(consumerId);
        if (storedConsumer != null) {
            this.storage.remove(BlueUtils.getConsumerKey(consumerId, this.environment));
            this.storage.remove(BlueUtils.getSaltKey(consumerId, this.environment));
            String keyPairAlias = BlueUtils.getKeyPairAlias(consumerId, this.environment);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore has to be loaded with a null parameter before entries can be used.
            keyStore.load(null);
            keyStore.deleteEntry(keyPairAlias);
            deletionSucceed = true;
        }

        String[] returnParams = {String.valueOf(deletionSucceed)};

        return deletionSucceed;
    }

    /**
     * Generates the barcode value for the specified consumer and one of its payment cards at the
     * current time, corrected by the server time delta.
     *
     * @param consumerId            the consumer external ID
     * @param pin                   the customer PIN
     * @param paymentCard           one of the consumer's payment cards
     * @param cardPresent           whether the card is present or not
     * @param paymentStrategyClient the payment strategy client
     * @return the barcode
     * @throws NonexistentConsumerException  When there is no {@link Consumer} object associated with the specified {@link Consumer#getId()}
     * @throws NonexistentSaltException
     * @throws InvalidPaymentCardException   When the {@link PaymentCard#getId()} is different than a configured {@link PaymentCard}'s ID
     * @throws IOException
     * @throws JSONException
     * @throws UnrecoverableKeyException
     * @throws CertificateException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws InvalidAlgorithmParameterException
     * @throws NoSuchPaddingException
     * @throws BadPaddingException
     * @throws KeyStoreException
     * @throws IllegalBlockSizeException
     */
    public String generateBarcode(String consumerId, String pin, PaymentCard paymentCard, boolean cardPresent, IPaymentStrategy paymentStrategyClient)
            throws NonexistentConsumerException, InvalidPaymentCardException, IOException, NonexistentSaltException,
            NoSuchAlgorithmException, CertificateException, UnrecoverableKeyException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException,
            IllegalBlockSizeException, JSONException {
        String[] params = {consumerId, pin, paymentCard.getId().toString(),
                String.valueOf(cardPresent)};

        Consumer consumer = this.getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before generating a barcode.");
        }

        boolean isPaymentCardValid = false;
        // Ownership is checked by ID alone. The short ID written into the barcode comes from the
        // card passed in. A consumer without a card list owns none.
        for (PaymentCard storedPaymentCard : this.getPaymentCards(consumerId)) {
            if (storedPaymentCard.getId().equals(paymentCard.getId())) {
                isPaymentCardValid = true;
                break;
            }
        }

        if (!isPaymentCardValid) {
            String errorMessage = "The consumer " + consumerId + " doesn't own the payment card " + paymentCard.getShortId() + ".";

            throw new InvalidPaymentCardException(errorMessage);
        }

        // Salts are created only by generateVerifier, which must have run for this consumer first.
        byte[] salt = this.loadSalt(consumerId);
        if (salt == null) {
            throw new NonexistentSaltException("A salt must be generated before generating a barcode.");
        }

        // The sync is throttled to once every 12 hours and is enqueued. The delta read below is
        // whatever is stored at that moment, or 0 when none was ever stored.
        this.syncServerTime();
        String baseSecret = pin;

        // Calculate hash part -- Start --
        String messageDigestSchemeName = "SHA-256";

        // Retrieve the server time from the most recent sync
        Type entryType = new TypeToken<EnvironmentEntry<Long>>(){}.getType();
        EnvironmentEntry<Long> timeDeltaEntry = storage.load(BlueUtils.getTimeDeltaKey(this.environment), entryType);

        long timeDelta = timeDeltaEntry != null ? timeDeltaEntry.getBlueObject() : 0;
        long nowTimestamp = System.currentTimeMillis();

        // Index of the 30-second window at server-corrected time, so the code changes every 30
        // seconds. For example, 1,700,000,000,000 ms gives 1,700,000,000 s, then window
        // 56,666,666. Both sides must count windows the same way.
        long T = (nowTimestamp + timeDelta) / 1000L / 30L;
        byte[] hmac1 = BlueUtils.digest(messageDigestSchemeName, baseSecret.getBytes("UTF-8"), salt);
        // Chains the window index, as its decimal string in UTF-8, onto the PIN-and-salt digest.
        // The same PIN, salt and window always give the same code.
        byte[] hmac2 = BlueUtils.digest(messageDigestSchemeName, hmac1, String.valueOf(T).getBytes("UTF-8"));

        // 10^8 fits in an int (100,000,000 < 2,147,483,647). The remainder keeps the last 8
        // decimal digits of the value.
        BigInteger divisor = new BigInteger(String.valueOf((int) Math.pow(10, 8)));
        String resultString;

        // BigInteger reads bytes big-endian, so reversing the digest first makes its last byte the
        // most significant. abs() is needed because the top bit may be set and the value is read
        // as two's complement.
        List<Byte> reversedBytes = Arrays.asList(BlueUtils.boxBytes(hmac2));
        Collections.reverse(reversedBytes);
        byte[] result = BlueUtils.unboxBytes(reversedBytes.toArray(new Byte[0]));
        BigInteger I = new BigInteger(result);
        BigInteger mod = I.abs().remainder(divisor);
        // Left-pads to exactly 8 digits so the barcode layout stays fixed. For example, a
        // remainder of 1,234 becomes "00001234".
        resultString = String.format(Locale.US, "%08d", mod);
        // Calculate hash value -- End --

        StringBuilder barcodeBuilder = new StringBuilder();
        // Barcode layout, in order: consumer prefix, "02", card short ID, 8-digit code, "1" or "0"
        // for card present, then the payment strategy value. Reordering changes what the reader
        // parses.
        barcodeBuilder.append(consumer.getBarcodePrefix());
        barcodeBuilder.append("02");
        barcodeBuilder.append(paymentCard.getShortId());
        barcodeBuilder.append(resultString);
        barcodeBuilder.append(cardPresent ? "1" : "0");
        barcodeBuilder.append(paymentStrategyClient.getBarcodeValue());

        String result2 = barcodeBuilder.toString();

        String[] returnParams = {result2};

        return result2;
    }

    /**
     * Generates a JSON Web Signature for the provided payload.
     *
     * @param consumerId the consumer external ID
     * @param payload    the JSON payload (can be <code>null</code> for an empty payload)
     * @return the JWS guaranting integrity and authentication
     * @throws NonexistentConsumerException
     * @throws NonexistentKeyPairException
     * @throws IOException
     * @throws KeyStoreException
     * @throws CertificateException
     * @throws NoSuchAlgorithmException
     * @throws UnrecoverableKeyException
     * @throws JSONException             when building the payload
     * @throws InvalidKeyException
     * @throws SignatureException
     * @throws PackageManager.NameNotFoundException
     * @throws NonexistentSDKIdException
     */
    public String generateJWS(String consumerId, JSONObject payload)
            throws NonexistentConsumerException, UnrecoverableKeyException, CertificateException,
            NoSuchAlgorithmException, KeyStoreException, IOException, NonexistentKeyPairException, JSONException,
            InvalidKeyException, SignatureException, NonexistentSDKIdException,
            PackageManager.NameNotFoundException {
        String[] params = {consumerId, String.valueOf(payload)};

        Consumer consumer = this.getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before generating a JWS.");
        }

        PrivateKey privateKey = BlueUtils.loadPrivateKey(consumerId, this.environment);
        if (privateKey == null) {
            throw new NonexistentKeyPairException("A key pair must be generated before generating a JWS.");
        }

        JSONObject header = new JSONObject();
        header.put("typ", "JWT");
        // "RS256" must stay in step with the SHA256withRSA signature made below.
        header.put("alg", "RS256");

        Type entryType = new TypeToken<EnvironmentEntry<Long>>(){}.getType();
        EnvironmentEntry<Long> timeDeltaEntry = storage.load(BlueUtils.getTimeDeltaKey(this.environment), entryType);
        long timeDelta = timeDeltaEntry != null ? timeDeltaEntry.getBlueObject().longValue() : 0;
        long nowTimestamp = System.currentTimeMillis();
        long timestamp = nowTimestamp + timeDelta;                                              // Current time considering the server time
        String packageName = this.context.getPackageName();
        String appVersion = this.context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        String payloadString;
        if (payload == null) {
            // A null payload is hashed as the empty object "{}".
            payloadString = "{}";
        } else {
            String payloadRawString = payload.toString();
            if (!payloadRawString.isEmpty()) {
                StringReader payloadStringReader = new StringReader(payloadRawString);

                // Sort keys on all depth
                payloadString = BlueUtils.sortKeys(JsonParser.parseReader(payloadStringReader)).toString();
            } else {
                payloadString = null;
            }
        }
        // Hex SHA-512 of the canonical payload. The "hash" claim below names this algorithm.
        byte[] sha512Digest = BlueUtils.digest("SHA-512", payloadString.getBytes("UTF-8"), null);
        String digest = BlueUtils.toHexString(sha512Digest);

        JSONObject claimSet = new JSONObject();
        claimSet.put("iss", this.getSdkId());
        claimSet.put("sub", consumer.getId());
        // iat is in seconds. For example, 1,700,000,000,123 ms becomes 1,700,000,000.
        claimSet.put("iat", timestamp / 1000);
        claimSet.put("iss-name", packageName);
        claimSet.put("iss-sdk-version", VERSION);
        claimSet.put("iss-version", appVersion);
        claimSet.put("hash", "sha512");
        claimSet.put("digest", digest);

        String plainHeader = header.toString();
        byte[] plainHeaderData = plainHeader.getBytes("UTF-8");
        // URL_SAFE swaps '+' and '/' for '-' and '_' but still wraps lines. The line breaks are
        // stripped so the parts join on '.' alone.
        plainHeader = Base64.encodeToString(plainHeaderData, Base64.URL_SAFE);
        plainHeader = BlueUtils.stripLineBreaks(plainHeader);

        String claimSetString = claimSet.toString();
        byte[] claimSetData = claimSetString.getBytes("UTF-8");
        String encodedClaimSet = Base64.encodeToString(claimSetData, Base64.URL_SAFE);
        encodedClaimSet = BlueUtils.stripLineBreaks(encodedClaimSet);

        // The signature covers the encoded header and claim set exactly as joined here.
        String data = plainHeader + "." + encodedClaimSet;
        byte[] dataToSign = data.getBytes("UTF-8");
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(privateKey);
        signature.update(dataToSign);
        byte[] signatureBytes = signature.sign();
        String encodedSignature = Base64.encodeToString(signatureBytes, Base64.URL_SAFE);
        encodedSignature = BlueUtils.stripLineBreaks(encodedSignature);

        String jws = plainHeader + "." + encodedClaimSet + "." + encodedSignature;

        String[] returnParams = {jws};

        return jws;
    }

    /**
     * Generates a key pair for the consumer, unless one is stored already, and the technical data
     * holding its public key.
     *
     * @param consumerId the consumer external ID
     * @return the technical data as a JSON object
     * @throws PackageManager.NameNotFoundException the name not found exception
     * @throws NonexistentSDKIdException
     * @throws JSONException
     * @throws NoSuchAlgorithmException
     * @throws KeyStoreException
     * @throws CertificateException
     * @throws NoSuchProviderException
     * @throws InvalidAlgorithmParameterException
     * @throws IOException
     */
    public JSONObject generateTechnicalData(String consumerId)
            throws PackageManager.NameNotFoundException, NonexistentSDKIdException, JSONException,
            NoSuchAlgorithmException, KeyStoreException, CertificateException, NoSuchProviderException,
            InvalidAlgorithmParameterException, IOException {

        String[] params = {consumerId};

        String appName = this.context.getPackageName();
        String appVersion = this.context.getPackageManager().getPackageInfo(appName, 0).versionName;

        JSONObject claimSet = new JSONObject();
        claimSet.put("issuerId", this.getSdkId());
        claimSet.put("issuerName", appName);
        claimSet.put("issuerSDKVersion", VERSION);
        claimSet.put("issuerVersion", appVersion);

        JSONObject clientPublicKey = new JSONObject();
        clientPublicKey.put("type", "RS256");

        String clientPublicKeyValue = "";

        // Check the current Android SDK version to provide the correct key
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA,
                    "AndroidKeyStore");

            // The same alias is used by loadSalt, generateJWS, generateVerifier and
            // deleteConsumer. The key pair must exist under it before a salt can be encrypted or a
            // JWS signed.
            String entryAlias = BlueUtils.getKeyPairAlias(consumerId, this.environment);

            AlgorithmParameterSpec algorithmParameterSpec;
            // API 23 and up uses KeyGenParameterSpec; older versions use KeyPairGeneratorSpec.
            // Decrypt serves the salt, sign serves the JWS, SHA-256 matches SHA256withRSA, and
            // PKCS1Padding matches the salt cipher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                algorithmParameterSpec = new KeyGenParameterSpec.Builder(
                        entryAlias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_SIGN)
                        .setDigests("SHA-256",
                                "SHA-512")
                        .setBlockModes("ECB")
                        .setKeySize(2048)
                        .setEncryptionPaddings(
                                "PKCS1Padding")
                        .setSignaturePaddings(
                                "PKCS1")
                        .build();
            } else {
                // KeyPairGeneratorSpec needs a self-signed certificate: a fixed subject, serial 1,
                // and validity from now for 30 years.
                X500Principal x500Principal = new X500Principal(
                        "CN=blue-self");
                BigInteger serialNumber = BigInteger.ONE;

                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 30);

                KeyPairGeneratorSpec.Builder keyPairGeneratorSpecBuilder = new KeyPairGeneratorSpec.Builder(this.context)
                        .setAlias(entryAlias)
                        .setSubject(x500Principal)
                        .setSerialNumber(serialNumber)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .setKeySize(2048);

                algorithmParameterSpec = keyPairGeneratorSpecBuilder.build();
            }

            keyPairGenerator.initialize(algorithmParameterSpec);
            // A stored key pair is kept, so a salt already encrypted with it can still be read.
            Certificate storedCertificate = keyStore.getCertificate(entryAlias);
            PublicKey publicKey = storedCertificate != null ? storedCertificate.getPublicKey() : keyPairGenerator.generateKeyPair().getPublic();
            String base64EncodedKey = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);
            // PEM body: Base64 of the encoded public key, unwrapped and then rewrapped at 64
            // characters. For a 2048-bit RSA key, 294 bytes become 392 characters, which is six
            // full lines plus 8.
            String fixedKey = base64EncodedKey.replaceAll("\n", "");
            String prettifiedKey = fixedKey.replaceAll("(.{64})", "$1\n");
            clientPublicKeyValue = "-----BEGIN PUBLIC KEY-----\n"
                    + prettifiedKey
                    + "\n-----END PUBLIC KEY-----";
            byte[] keyBytes = clientPublicKeyValue.getBytes("UTF-8");
            // The whole PEM text, headers included, is Base64-encoded again and sent on a single
            // line.
            clientPublicKeyValue = Base64.encodeToString(keyBytes, Base64.DEFAULT);
            // Strip line wrapping
            clientPublicKeyValue = clientPublicKeyValue.replaceAll("\n", "");
        }

        clientPublicKey.put("value", clientPublicKeyValue);

        JSONObject security = new JSONObject();
        security.put("claimSet", claimSet);
        security.put("clientPublicKey", clientPublicKey);

        JSONObject technicalData = new JSONObject();
        technicalData.put("security", security);

        String[] returnParams = {technicalData.toString()};

        return technicalData;
    }

    /**
     * Generates a verifier of the given body, keyed with the consumer's salt. A new salt is
     * generated and stored when the consumer has none.
     *
     * @param consumerId the consumer external ID
     * @param body       the body to verify
     * @return the verifier
     * @throws UnrecoverableKeyException
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     * @throws BadPaddingException
     * @throws IOException
     * @throws CertificateException
     * @throws JSONException
     */
    public String generateVerifier(String consumerId, String body)
            throws IOException, NoSuchAlgorithmException, CertificateException, UnrecoverableKeyException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException,
            KeyStoreException, InvalidAlgorithmParameterException, JSONException {
        String[] params = {consumerId, body};


        byte[] bodyData = body.getBytes("UTF-8");
        byte[] salt = this.loadSalt(consumerId);
        if (salt == null) {
            // 32 random bytes. RSA-2048 with PKCS#1 v1.5 padding encrypts at most 256 - 11 = 245
            // bytes, so the salt fits in a single block.
            SecureRandom secureRandom = new SecureRandom();
            salt = new byte[32];
            secureRandom.nextBytes(salt);

            // Encrypt the salt using the RSA public key
            byte[] encryptedSalt;
            BlueEnvironment environment = this.environment;
            String base64EncryptedSalt;

            PublicKey pubKey;
            final KeyStore keyStore;
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            final String alias = BlueUtils.getKeyPairAlias(consumerId, environment);
            // The public key comes from the certificate stored under the consumer's key pair
            // alias. generateTechnicalData has to have run for this consumer first.
            Certificate certificate = keyStore.getCertificate(alias);
            pubKey = certificate != null ? certificate.getPublicKey() : null;
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            encryptedSalt = cipher.doFinal(salt);
            base64EncryptedSalt = Base64.encodeToString(encryptedSalt, Base64.DEFAULT);


            // Stored encrypted with the Base64 wrapping it got. The salt itself is never persisted
            // in plain form.
            this.storage.saveString(base64EncryptedSalt, BlueUtils.getSaltKey(consumerId, this.environment));
        }

        // Same digest helper and salt as the barcode, so one body always gives the same verifier
        // for one consumer until the salt changes.
        byte[] hmac = BlueUtils.digest("SHA-256", bodyData, salt);
        String base64Hmac = Base64.encodeToString(hmac, Base64.DEFAULT);

        // Strip line wrapping
        base64Hmac = base64Hmac.replaceAll("\n", "");

        String clientData = base64Hmac;

        String[] returnParams = {clientData};

        return clientData;
    }

    /**
     * Gets a {@link Consumer} object associated with the specified external ID.
     *
     * @param externalId The external ID of the requested {@link Consumer} object.
     * @return The requested {@link Consumer} object or null if there is no consumer associated with
     * the external ID.
     */
    public Consumer getConsumer(String externalId) throws JSONException {
        String[] params = {externalId};

        Type entryType = new TypeToken<EnvironmentEntry<Consumer>>(){}.getType();
        EnvironmentEntry<Consumer> consumerEntry = this.storage.load(BlueUtils.getConsumerKey(externalId, this.environment), entryType);

        if (consumerEntry == null) {
            String[] returnParams = {"null"};
            return null;
        } else {
            String[] returnParams = {consumerEntry.getBlueObject().getId().toString()};
            return consumerEntry.getBlueObject();
        }
    }

    /**
     * Gets the external loyalties of a consumer associated with the specified external ID.
     *
     * @param consumerId the consumer external ID
     * @return the external loyalties or a new empty list if it has no external loyalties
     * @throws NonexistentConsumerException
     * @throws JSONException
     */
    public List<ExternalLoyalty> getExternalLoyalties(String consumerId)
            throws NonexistentConsumerException, JSONException {
        String[] params = {consumerId};

        Consumer consumer = this.getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before retrieving the external loyalties.");
        }

        List<ExternalLoyalty> loyalties = consumer.getExternalLoyalties();
        if (loyalties == null) {
            loyalties = new ArrayList<>();
        }

        String[] returnParams = {String.valueOf(loyalties.size())};


        return loyalties;
    }

    /**
     * Gets the payment cards of a consumer associated with the specified external ID.
     *
     * @param consumerId the consumer external ID
     * @return the payment cards or a new empty list if it has no payment cards
     * @throws NonexistentConsumerException
     * @throws JSONException
     */
    public List<PaymentCard> getPaymentCards(String consumerId)
            throws NonexistentConsumerException, JSONException {
        String[] params = {consumerId};

        Consumer consumer = this.getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before retrieving the payment cards.");
        }

        List<PaymentCard> paymentCards = consumer.getPaymentCards();
        if (paymentCards == null) {
            paymentCards = new ArrayList<>();
        }

        String[] returnParams = {String.valueOf(paymentCards.size())};


        return paymentCards;
    }

    /**
     * Gets the SDK version.
     *
     * @return the SDK version
     */
    public String getVersion() {
        return VERSION;
    }

    /**
     * Registers a payment card.
     *
     * @param paymentCardId        the ID of the payment card
     * @param paymentCardNumber    the 16-digit number of the payment card
     * @param paymentCardMonth     the expiry month of the payment card
     * @param paymentCardYear      the four-digit expiry year of the payment card
     * @param paymentCardCvv       the 3-digit CVV of the payment card
     * @param paymentCardHolder    the cardholder name
     * @param transactionId        the transaction ID
     * @param webView              the WebView used by the registration
     * @param webPaymentController the registration callback receiving the operation's results
     * @throws InvalidPaymentCardException
     * @throws JSONException
     */
    public void registerPaymentCard(String paymentCardId, String paymentCardNumber, String paymentCardMonth,
                                    String paymentCardYear, String paymentCardCvv, String paymentCardHolder,
                                    String transactionId, WebView webView, IPSPCallback webPaymentController)
            throws InvalidPaymentCardException, JSONException {
        String[] params = {paymentCardId, paymentCardNumber, paymentCardMonth,
                paymentCardYear, paymentCardCvv, paymentCardHolder, transactionId};

        try {
            // The card ID must parse as a UUID; anything else is rejected before the card fields
            // are checked.
            UUID.fromString(paymentCardId);
        } catch (IllegalArgumentException e) {
            throw new InvalidPaymentCardException("The ID of the payment card is invalid.");
        }

        // matches() requires the whole string. Month accepts 1 to 12 with an optional leading
        // zero, year accepts 1900 to 2099, the number must be exactly 16 digits and the CVV
        // exactly 3.
        Pattern paymentCardNumberPattern = Pattern.compile("[0-9]{16}");
        Pattern paymentCardMonthPattern = Pattern.compile("^(0?[1-9]|1[012])$");
        Pattern paymentCardYearPattern = Pattern.compile("^(19|20)\\d{2}$");
        Pattern paymentCardCvvPattern = Pattern.compile("[0-9]{3}");
        Matcher paymentCardNumberMatcher = paymentCardNumberPattern.matcher(paymentCardNumber);
        Matcher paymentCardMonthMatcher = paymentCardMonthPattern.matcher(paymentCardMonth);
        Matcher paymentCardYearMatcher = paymentCardYearPattern.matcher(paymentCardYear);
        Matcher paymentCardCvvMatcher = paymentCardCvvPattern.matcher(paymentCardCvv);

        if (paymentCardNumberMatcher.matches() && paymentCardMonthMatcher.matches() && paymentCardYearMatcher.matches() && paymentCardCvvMatcher.matches()) {
            // Luhn checksum of the card number
            StringBuilder reverse = new StringBuilder(paymentCardNumber).reverse();
            int sum = 0;
            int multiplier = 0;
            for (char c : reverse.toString().toCharArray()) {
                int digit = Character.getNumericValue(c);
                if (digit < 0) {
                    sum = 1;
                    break;
                }
                // Luhn check: from the rightmost digit, every second digit is doubled, and 9 is
                // subtracted when the result exceeds 9. For "4111111111111111" the sum is 8 + 14 +
                // 8 = 30, which is valid.
                sum += (++multiplier % 2 == 0) ? (digit * 2 > 9) ? digit * 2 - 9 : digit * 2 : digit;
            }

            if ((sum % 10 == 0)) {
                WebPaymentValidator webPaymentValidator = new WebPaymentValidator(this.environment, paymentCardNumber, paymentCardMonth,
                        paymentCardYear, paymentCardCvv, transactionId, webPaymentController, webView);
                String[] returnParams = {"DONE"};

                webPaymentValidator.endpointUrl = BlueUtils.getServerUrl(webPaymentValidator.environment);

                String redirectionUrl;
                switch (webPaymentValidator.environment) {
                    // Sandbox environments use the test paths; every other environment uses the
                    // live ones.
                    case UAT_SANDBOX:
                    case FUT_SANDBOX:
                        redirectionUrl = BlueUtils.bankPageUrl("https://payment.bank.example/test/RedirectionACS.cgi");
                        break;
                    default:
                        redirectionUrl = BlueUtils.bankPageUrl("https://payment.bank.example/RedirectionACS.cgi");
                        break;
                }
                webPaymentValidator.paymentPageUrl = redirectionUrl;

                String returnUrl;
                switch (webPaymentValidator.environment) {
                    case UAT_SANDBOX:
                    case FUT_SANDBOX:
                        returnUrl = BlueUtils.bankPageUrl("https://payment.bank.example/test/retourACS.cgi");
                        break;
                    default:
                        returnUrl = BlueUtils.bankPageUrl("https://payment.bank.example/retourACS.cgi");
                        break;
                }
                webPaymentValidator.successUrl = returnUrl;

                OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).build();
                // Element order: jt holds the transaction, nc the number, an the year, ms the
                // month, and cv the CVV; the year argument comes before the month. Only the
                // transaction ID is escaped, because the patterns above allow only digits in the
                // card fields.
                String soapEnvelope = String.format("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:pai=\"http://ws.example/2012/05/03/paiement_mobile.xsd\" xmlns:bad=\"http://ws.example/2012/05/03/types.xsd\">\n<soapenv:Header/>\n<soapenv:Body>\n<pai:ValiderPaiementRequest>\n<jt>%s</jt>\n<mp>\n<db>\n<nc>%s</nc>\n<de>\n<bad:an>%s</bad:an>\n<bad:ms>%s</bad:ms>\n</de>\n<cv>%s</cv>\n</db>\n</mp>\n</pai:ValiderPaiementRequest>\n</soapenv:Body>\n</soapenv:Envelope>",
                        escapeXml(webPaymentValidator.token), webPaymentValidator.merchantId,
                        webPaymentValidator.reference, webPaymentValidator.storeId, webPaymentValidator.orderId);
                RequestBody requestBody = RequestBody.create(WebPaymentValidator.MEDIA_TYPE_XML, soapEnvelope);
                Request request = new Request.Builder().header("Content-Type", "text/xml; charset=utf-8")
                        .url(webPaymentValidator.endpointUrl).method("POST", requestBody).build();
                httpClient.newCall(request)
                        .enqueue(new PaymentPageResponseCallback(webPaymentValidator));

                // The result reaches the callback asynchronously. Only inputs that fail a check
                // reach the exception below.
                return;
            }
        }

        throw new InvalidPaymentCardException("Some information of the payment card is invalid.");
    }

    /**
     * Stores a consumer.
     * <p>
     * An existing consumer will be replaced.
     *
     * @param consumer the consumer to be persisted
     * @throws JSONException
     */
    public void storeConsumer(Consumer consumer) throws JSONException {
        String[] params = {consumer.toString()};

        // Save the external loyalties and payment cards of the consumer if previously attached
        Consumer storedConsumer = this.getConsumer(consumer.getExternalId());
        // Stored loyalties and cards win over those on the given consumer whenever they are
        // non-null. To change them, use the dedicated store methods.
        if (storedConsumer != null) {
            if (storedConsumer.getExternalLoyalties() != null) {
                consumer.setExternalLoyalties(storedConsumer.getExternalLoyalties());
            }
            if (storedConsumer.getPaymentCards() != null) {
                consumer.setPaymentCards(storedConsumer.getPaymentCards());
            }
        }
        this.saveConsumer(consumer);

        String[] returnParams = {"DONE"};
    }

    /**
     * Stores the external loyalties of a consumer associated with the specified external ID.
     *
     * @param consumerId       the consumer external ID
     * @param externalLoyalties the external loyalties to store
     * @throws NonexistentConsumerException
     * @throws JSONException
     */
    public void storeExternalLoyalties(String consumerId, List<ExternalLoyalty> externalLoyalties)
            throws NonexistentConsumerException, JSONException {
        String[] params = {consumerId, String.valueOf(externalLoyalties.size())};

        Consumer consumer = this.getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before storing the external loyalties.");
        }

        consumer.setExternalLoyalties(externalLoyalties);

        this.saveConsumer(consumer);

        String[] returnParams = {String.valueOf(consumer.getExternalLoyalties().size())};
    }

    /**
     * Stores a payment card associated with a consumer associated with the specified external ID.
     * <p>
     * The payment card will be replaced if it already exists.
     *
     * @param consumerId  the consumer external ID
     * @param paymentCard the payment card to store
     * @throws NonexistentConsumerException
     * @throws JSONException
     */
    public void storePaymentCard(String consumerId, PaymentCard paymentCard)
            throws NonexistentConsumerException, JSONException {
        String[] params = {consumerId, paymentCard.getId().toString()};

        Consumer consumer = this.getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before storing the payment card.");
        }

        List<PaymentCard> paymentCards = consumer.getPaymentCards();
        if (paymentCards == null) {
            paymentCards = new ArrayList<>();
            paymentCards.add(paymentCard);
            consumer.setPaymentCards(paymentCards);
        } else {
            // PaymentCard equality decides whether the card replaces an entry or is appended.
            int paymentCardIndex = paymentCards.indexOf(paymentCard);
            if (paymentCardIndex == -1) {
                paymentCards.add(paymentCard);
            } else {
                paymentCards.set(paymentCardIndex, paymentCard);
            }
        }

        this.saveConsumer(consumer);

        String[] returnParams = {"DONE"};
    }

    /**
     * Stores the payment cards of a consumer associated with the specified external ID.
     *
     * @param consumerId   the consumer external ID
     * @param paymentCards the payment cards to store
     * @throws NonexistentConsumerException
     * @throws JSONException
     */
    public void storePaymentCards(String consumerId, List<PaymentCard> paymentCards)
            throws NonexistentConsumerException, JSONException {
        String[] params = {consumerId, String.valueOf(paymentCards.size())};

        Consumer consumer = this.getConsumer(consumerId);
        if (consumer == null) {
            throw new NonexistentConsumerException("A consumer must be created and stored before storing the payment cards.");
        }

        consumer.setPaymentCards(paymentCards);

        this.saveConsumer(consumer);

        String[] returnParams = {String.valueOf(consumer.getPaymentCards().size())};
    }

    /**
     * Validates the payment card options.
     *
     * @param cardCvv              the 3-digit CVV of the payment card
     * @param transactionId        the transaction ID
     * @param webPaymentController the callback receiving the operation's results
     * @throws InvalidPaymentCardException
     * @throws JSONException
     */
    public void validatePaymentCardOptions(String cardCvv, String transactionId, IPSPCallback webPaymentController)
            throws InvalidPaymentCardException, JSONException {
        String[] params = {cardCvv, transactionId};

        Pattern paymentCardCvvPattern = Pattern.compile("[0-9]{3}");
        Matcher paymentCardCvvMatcher = paymentCardCvvPattern.matcher(cardCvv);
        if (!paymentCardCvvMatcher.matches()) {
            throw new InvalidPaymentCardException("Payment card CVV is invalid.");
        }


        PaymentSoapRequest validator = new PaymentSoapRequest(this.environment, transactionId, cardCvv, webPaymentController);
        String[] returnParams = {"DONE"};

        validator.endpointUrl = BlueUtils.getServerUrl(validator.environment);
        OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).build();
        // The CVV goes in unescaped because it was just checked to be exactly three digits.
        String soapEnvelope = String.format("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:pai=\"http://ws.example/2012/05/03/paiement_mobile.xsd\" xmlns:bad=\"http://ws.example/2012/05/03/types.xsd\">\n<soapenv:Header/>\n<soapenv:Body>\n<pai:ValiderPaiementRequest>\n<jt>%s</jt>\n<mp>\n<db>\n<cv>%s</cv>\n</db>\n</mp>\n</pai:ValiderPaiementRequest>\n</soapenv:Body>\n</soapenv:Envelope>",
                escapeXml(validator.transactionId), validator.orderId);
        RequestBody requestBody = RequestBody.create(PaymentSoapRequest.MEDIA_TYPE_XML, soapEnvelope);
        Request request = new Request.Builder().header("Content-Type", "text/xml; charset=utf-8")
                .url(validator.endpointUrl).method("POST", requestBody).build();
        httpClient.newCall(request)
                .enqueue(new PaymentSoapResponseCallback(validator));
    }
}
