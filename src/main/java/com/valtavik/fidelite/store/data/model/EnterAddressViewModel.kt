package com.valtavik.fidelite.store.data.model

/** One address proposed by the map's search, shown by its label. */
data class EnterAddressViewModel(val label: String)
