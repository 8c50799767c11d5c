package com.valtavik.fidelite.data.model.response

/**
 * One autocomplete result: the identifier of the article's category and the article's name.
 */
data class AutocompleteResponse(val category: String, val article: String)
