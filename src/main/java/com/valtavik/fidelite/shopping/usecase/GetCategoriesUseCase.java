/*
 * Fetches the shopping-list category list from the repository as an Observable. It takes no input,
 * so callers pass null for the Void parameter.
 */
package com.valtavik.fidelite.shopping.usecase;

import com.valtavik.fidelite.data.model.response.Category;
import com.valtavik.fidelite.repository.ShoppingListCategoryRepository;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

public final class GetCategoriesUseCase extends ObservableUseCase<Void, List<Category>> {
    private final ShoppingListCategoryRepository shoppingListCategoryRepository;

    public GetCategoriesUseCase(ShoppingListCategoryRepository shoppingListCategoryRepository, Scheduler worker,
            Scheduler ui) {
        super(worker, ui);
        this.shoppingListCategoryRepository = shoppingListCategoryRepository;
    }

    /**
     * The mask 1 marks the first parameter as defaulted, so the null passed in its place is
     * ignored, and the trailing null is only the marker argument the helper expects.
     */
    @Override
    public Observable<List<Category>> createObservable(Void input) {
        // Calls the repository with its default first argument
        return ShoppingListCategoryRepository.DefaultImpls.getCategoryList$default(shoppingListCategoryRepository,
                null, 1, null);
    }
}
