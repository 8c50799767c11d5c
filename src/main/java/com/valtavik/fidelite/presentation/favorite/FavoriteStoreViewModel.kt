/*
 * Keeps the favourite store in LiveData. Each refresh call runs the use case with a ForcedRefresh
 * parameter, puts every store it emits into favoriteStore and logs any error. Each subscription is
 * added to one CompositeDisposable, which onCleared empties.
 */
package com.valtavik.fidelite.presentation.favorite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtavik.fidelite.domain.model.StoreViewObject
import com.valtavik.fidelite.repository.ForcedRefresh
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The user's favourite store, read again from the API on [refresh].
 */
class FavoriteStoreViewModel(private val favoriteStoreUseCase: GetFavoriteStoreUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()
    val favoriteStore = MutableLiveData<StoreViewObject>()

    fun refresh() {
        disposables.add(favoriteStoreUseCase.execute(GetFavoriteStoreUseCase.Param(ForcedRefresh()))
            .subscribe({ favoriteStore.value = it }, { Timber.e(it) }))
    }

    override fun onCleared() {
        // clear() disposes the pending subscriptions but leaves the composite usable, unlike
        // dispose().
        disposables.clear()
    }
}
