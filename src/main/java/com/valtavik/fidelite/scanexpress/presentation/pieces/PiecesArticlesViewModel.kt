package com.valtavik.fidelite.scanexpress.presentation.pieces

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtavik.fidelite.domain.manager.ErrorManager
import com.valtavik.fidelite.network.usecase.GetPiecesProductsUseCase
import com.valtavik.fidelite.scanexpress.domain.model.PieceProduct
import io.reactivex.disposables.CompositeDisposable

/**
 * The products sold by the piece (no barcode on them), which the scan list offers to add to the
 * cart by their EAN.
 */
class PiecesArticlesViewModel(
    private val getPiecesProductsUseCase: GetPiecesProductsUseCase,
    private val errorManager: ErrorManager
) : ViewModel() {

    val piecesProducts = MutableLiveData<List<PieceProduct>>()
    val error = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    /**
     * Asks the server for the list; it arrives through piecesProducts, a failure through error.
     */
    fun loadPiecesProducts() {
        loading.postValue(true)
        disposables.add(getPiecesProductsUseCase.execute(null).subscribe({
            loading.postValue(false)
            piecesProducts.postValue(it)
        }, {
            loading.postValue(false)
            error.postValue(errorManager.getErrorMessage(it))
        }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
