package com.valtavik.fidelite.storehours

/** The kinds of store (Store.getType); the catalogs are those of the known kinds. */
enum class StoreType {
    HYPER,
    SUPER;

    companion object {
        /** The kind that the API's type names, or null when it names none of them. */
        fun fromValue(value: String?): StoreType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }

        fun isSupported(type: StoreType?): Boolean = type != null
    }
}
