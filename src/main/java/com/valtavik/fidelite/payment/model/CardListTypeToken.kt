/*
 * Gives Gson the full generic type List<Question> for deserializing.
 */
package com.valtavik.fidelite.payment.model

import com.google.gson.reflect.TypeToken

internal class CardListTypeToken : TypeToken<List<Question>>()
