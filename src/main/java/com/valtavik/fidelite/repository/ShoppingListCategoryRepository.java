package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.Category;

import io.reactivex.Observable;

import kotlin.Metadata;

import java.util.List;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J \u0010\u0004\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\tH&\u00a8\u0006\n", d2 = {"Lcom/valtavik/fidelite/domain/repository/ShoppingListCategoryRepository;",
        "", "clear", "", "getCategoryList", "Lio/reactivex/Observable;", "",
        "Lcom/valtavik/fidelite/data/model/response/Category;", "refreshStrategy",
        "Lcom/valtavik/fidelite/domain/repository/RefreshStrategy;", "core"}, mv = {1, 1, 15})
public interface ShoppingListCategoryRepository {

    public final class DefaultImpls {
        // default-argument bridge: refreshStrategy falls back to DefaultRefresh when bit 0 of mask is set
        public static Observable getCategoryList$default(ShoppingListCategoryRepository shoppingListCategoryRepository, RefreshStrategy refreshStrategy, int mask, Object obj) {
            if (obj == null) {
                if ((mask & 1) != 0) {
                    refreshStrategy = new DefaultRefresh();
                }
                return shoppingListCategoryRepository.getCategoryList(refreshStrategy);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCategoryList");
        }
    }

    Observable<List<Category>> getCategoryList(RefreshStrategy refreshStrategy);
}
