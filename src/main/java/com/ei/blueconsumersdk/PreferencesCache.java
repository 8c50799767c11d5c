/*
 * Stores SDK entries as JSON strings in SharedPreferences, one per key, with Gson doing the
 * conversion in both directions. load reads an entry and, when its top-level object has an "a"
 * key, treats it as a legacy short-key record, renames its fields to the current names, and writes
 * the converted entry back under the same key through save. save serializes an entry (or a JSON
 * null), and remove, saveString and getString give plain access to other keys of the same
 * preferences. All writes use apply, so they are queued to disk asynchronously.
 */
package com.ei.blueconsumersdk;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PreferencesCache {

    /**
     * Shared by load, the legacy conversion and save, so the same settings read and write every
     * entry.
     */
    private final Gson gson;
    private SharedPreferences preferences;

    PreferencesCache(final SharedPreferences pref) {
        this.preferences = pref;

        // The serializer of a default builder: no date pattern or styles are set, so no date
        // adapters are added to it.
        GsonBuilder gsonBuilder = new GsonBuilder();
        this.gson = gsonBuilder.create();
    }

    /**
     * Renames the "a" key of each loyalty object to "id" in place and returns the same array. A
     * JSONException stops the loop, is only printed, and leaves the remaining elements
     * unconverted.
     */
    private static JSONArray renameLoyaltyIds(final JSONArray loyalties) {
        try {
            for (int i = 0; i < loyalties.length(); i++) {
                JSONObject loy = (JSONObject) loyalties.get(i);
                if (loy.has("a")) {
                    String id = loy.getString("a");
                    loy.remove("a");
                    loy.put("id", id);
                }
                loyalties.put(i, loy);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return loyalties;
    }

    /** Converts an entry stored with short keys to the current key names, then stores it again. */
    private EnvironmentEntry loadLegacyConsumer(final JSONObject data, final Type modelType, final String envName) throws JSONException {
        // modelType has to be a parameterized type, such as an entry type with one type argument;
        // its first argument decides how the "a" payload is converted.
        ParameterizedType type = (ParameterizedType) modelType;
        Type actual = type.getActualTypeArguments()[0];

        if (actual == Consumer.class) {
            // For a consumer, "a" holds the consumer object, whose own one-letter keys are renamed
            // one by one below; any key that is absent is simply skipped.
            JSONObject consumer = data.getJSONObject("a");
            if (consumer.has("a")) {
                JSONArray loyalties = consumer.getJSONArray("a");
                consumer.remove("a");
                consumer.put("externalLoyalties", PreferencesCache.renameLoyaltyIds(loyalties));
            }
            if (consumer.has("b")) {
                // Each card's keys "a" to "i" are renamed to id, shortId, additionalData,
                // cardHolderName, truncatedPAN, expirationDate, paymentCardNetwork,
                // paymentCardProvider and order; "c" keeps its object value and "i" is read as an
                // int.
                JSONArray cards = consumer.getJSONArray("b");
                consumer.remove("b");
                for (int i = 0; i < cards.length(); i++) {
                    JSONObject card = (JSONObject) cards.get(i);
                    if (card.has("a")) {
                        String id = card.getString("a");
                        card.remove("a");
                        card.put("id", id);
                    }
                    if (card.has("b")) {
                        String shortId = card.getString("b");
                        card.remove("b");
                        card.put("shortId", shortId);
                    }
                    if (card.has("c")) {
                        JSONObject additionalData = card.getJSONObject("c");
                        card.remove("c");
                        card.put("additionalData", additionalData);
                    }
                    if (card.has("d")) {
                        String holderName = card.getString("d");
                        card.remove("d");
                        card.put("cardHolderName", holderName);
                    }
                    if (card.has("e")) {
                        String pan = card.getString("e");
                        card.remove("e");
                        card.put("truncatedPAN", pan);
                    }
                    if (card.has("f")) {
                        String exp = card.getString("f");
                        card.remove("f");
                        card.put("expirationDate", exp);
                    }
                    if (card.has("g")) {
                        String network = card.getString("g");
                        card.remove("g");
                        card.put("paymentCardNetwork", network);
                    }
                    if (card.has("h")) {
                        String prov = card.getString("h");
                        card.remove("h");
                        card.put("paymentCardProvider", prov);
                    }
                    if (card.has("i")) {
                        int order = card.getInt("i");
                        card.remove("i");
                        card.put("order", order);
                    }

                    cards.put(i, card);
                }
                // The array is stored under the new key only when the "b" key was present, so a
                // consumer without cards gets no paymentCards key.
                consumer.put("paymentCards", cards);
            }

            if (consumer.has("c")) {
                String id = consumer.getString("c");
                consumer.remove("c");
                consumer.put("id", id);
            }

            if (consumer.has("d")) {
                String extId = consumer.getString("d");
                consumer.remove("d");
                consumer.put("externalId", extId);
            }

            if (consumer.has("e")) {
                String phone = consumer.getString("e");
                consumer.remove("e");
                consumer.put("phone", phone);
            }

            if (consumer.has("f")) {
                String mail = consumer.getString("f");
                consumer.remove("f");
                consumer.put("mail", mail);
            }

            if (consumer.has("g")) {
                String bsPb = consumer.getString("g");
                consumer.remove("g");
                consumer.put("blueServerPublicKey", bsPb);
            }

            if (consumer.has("h")) {
                String barcodeP = consumer.getString("h");
                consumer.remove("h");
                consumer.put("barcodePrefix", barcodeP);
            }

            data.remove("a");
            data.put("blueObject", consumer);
        } else if (actual == Long.class) {
            // For a Long entry, "a" holds the number itself and is simply moved to blueObject.
            Long gcId = data.getLong("a");
            data.remove("a");
            data.put("blueObject", gcId);
        }

        if (data.has("b")) {
            String modifD = data.getString("b");
            data.remove("b");

            // valueOf throws IllegalArgumentException when the string is not a BlueEnvironment
            // constant name, which tells the two legacy layouts apart.
            boolean exists = true;
            try {
                BlueEnvironment.valueOf(modifD);
            } catch (IllegalArgumentException e) {
                exists = false;
            }

            // "b" holds either the environment or the modification date, with the environment then in "c"
            if (!exists) {
                data.put("modificationDate", modifD);
                // In the layout with a date in "b", getString throws JSONException if "c" is
                // missing, and the whole load fails.
                modifD = data.getString("c");
                data.remove("c");
            }

            data.put("environment", modifD);
        }

        // Gson fills the entry from the renamed JSON; keys it does not know are ignored.
        EnvironmentEntry entry = (EnvironmentEntry) gson.fromJson(data.toString(), modelType);
        // Writing the converted entry back replaces the short-key JSON under the same key.
        this.save(entry, envName);

        return entry;
    }

    /**
     * Returns null when the key is absent. A stored value that is not a JSON object makes the
     * JSONObject constructor throw JSONException, which is passed on to the caller.
     */
    final EnvironmentEntry load(final String key, final Type modelType) throws JSONException {
        if (this.preferences.contains(key)) {
            final String json = this.preferences.getString(key, null);
            JSONObject jsonObj = new JSONObject(json);

            // A top-level "a" key is the only sign of the legacy format checked here.
            if (jsonObj.has("a")) {
                return this.loadLegacyConsumer(jsonObj, modelType, key);
            } else {
                return (EnvironmentEntry) gson.fromJson(jsonObj.toString(), modelType);
            }
        }
        return null;
    }

    /**
     * Writes the JSON for entry under key, overwriting any previous value. A null entry is stored
     * as the text null.
     */
    final void save(final EnvironmentEntry entry, final String key) {
        SharedPreferences.Editor editor = this.preferences.edit();
        String json;
        if (entry == null) {
            JsonNull jsonNull = JsonNull.INSTANCE;
            StringWriter stringWriter = new StringWriter();
            try {
                // Both branches follow Gson's own toJson steps: the writer's lenient, HTML-safe
                // and serialize-nulls flags are set from the Gson instance for the write and
                // restored in finally.
                JsonWriter jsonWriter = this.gson.newJsonWriter(stringWriter);
                boolean lenient = jsonWriter.isLenient();
                jsonWriter.setLenient(true);
                boolean htmlSafe = jsonWriter.isHtmlSafe();
                // A default Gson is HTML-safe and drops null fields, so null members of an entry
                // are left out of the stored JSON.
                jsonWriter.setHtmlSafe(this.gson.htmlSafe());
                boolean serializeNulls = jsonWriter.getSerializeNulls();
                jsonWriter.setSerializeNulls(this.gson.serializeNulls());
                try {
                    Streams.write(jsonNull, jsonWriter);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                } finally {
                    jsonWriter.setLenient(lenient);
                    jsonWriter.setHtmlSafe(htmlSafe);
                    jsonWriter.setSerializeNulls(serializeNulls);
                }
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = stringWriter.toString();
        } else {
            // The adapter is looked up from the runtime class, so fields declared only in a
            // subclass are still written.
            Class entryClass = entry.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                JsonWriter jsonWriter = this.gson.newJsonWriter(stringWriter);
                TypeAdapter adapter = this.gson.getAdapter(TypeToken.get((Type) entryClass));
                boolean lenient = jsonWriter.isLenient();
                jsonWriter.setLenient(true);
                boolean htmlSafe = jsonWriter.isHtmlSafe();
                jsonWriter.setHtmlSafe(this.gson.htmlSafe());
                boolean serializeNulls = jsonWriter.getSerializeNulls();
                jsonWriter.setSerializeNulls(this.gson.serializeNulls());
                try {
                    adapter.write(jsonWriter, entry);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                } finally {
                    jsonWriter.setLenient(lenient);
                    jsonWriter.setHtmlSafe(htmlSafe);
                    jsonWriter.setSerializeNulls(serializeNulls);
                }
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = stringWriter.toString();
        }
        editor.putString(key, json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after save sees the new value.
        editor.apply();
    }

    final void remove(final String key) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.remove(key);
        // Removing a key that does not exist has no effect.
        editor.apply();
    }

    final void saveString(final String value, final String key) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    final String getString(final String key) {
        // Returns null when the key has never been stored.
        return this.preferences.getString(key, null);
    }
}
