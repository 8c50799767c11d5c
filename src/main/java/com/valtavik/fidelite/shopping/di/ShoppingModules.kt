/*
 * Declares the shopping list's Koin graph. Room data sources, caches and repositories are
 * singletons, so every repository and use case works on the same cache objects. Each use case is a
 * factory taking a repository plus two dependencies registered under the names "Worker" and "UI",
 * which must be declared in a module loaded with this one, or resolution fails when the use case
 * is first requested. The list view model is a singleton, while the search view model is created
 * per owner.
 */
package com.valtavik.fidelite.shopping.di

import com.valtavik.fidelite.cache.ArticleDataSource
import com.valtavik.fidelite.cache.CategoryDataSource
import com.valtavik.fidelite.cache.RoomArticleDataSource
import com.valtavik.fidelite.cache.RoomCategoryDataSource
import com.valtavik.fidelite.repository.ArticleRepository
import com.valtavik.fidelite.repository.AutocompleteRepository
import com.valtavik.fidelite.repository.ShoppingListCategoryRepository
import com.valtavik.fidelite.shopping.cache.PromoCache
import com.valtavik.fidelite.shopping.cache.PromoCacheStrategy
import com.valtavik.fidelite.shopping.cache.ShoppingListCache
import com.valtavik.fidelite.shopping.cache.ShoppingListCacheStrategy
import com.valtavik.fidelite.shopping.data.repository.AutocompleteRepositoryImpl
import com.valtavik.fidelite.shopping.data.repository.ShoppingListCategoryRepositoryImpl
import com.valtavik.fidelite.shopping.data.repository.ShoppingListRepositoryImpl
import com.valtavik.fidelite.shopping.presentation.activity.SearchArticleViewModel
import com.valtavik.fidelite.shopping.presentation.activity.SearchArticleViewModelImpl
import com.valtavik.fidelite.shopping.presentation.fragment.parent.ShoppingListViewModel
import com.valtavik.fidelite.shopping.usecase.AutocompleteSearchUseCase
import com.valtavik.fidelite.shopping.usecase.GetCategoriesUseCase
import com.valtavik.fidelite.shopping.usecase.GetSuggestedListUseCase
import com.valtavik.fidelite.usecase.GetShoppingListUseCase
import com.valtavik.fidelite.usecase.UpdateShoppingListUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The shopping list: its Room data sources and caches, repositories, use cases, the list's view
 * model (one for the tab, its pages, the search and the quantity dialog) and the search's.
 */
val shoppingModule = module {
    single<ArticleDataSource> { RoomArticleDataSource(get()) }
    single<CategoryDataSource> { RoomCategoryDataSource(get()) }
    single<PromoCacheStrategy> { PromoCache() }
    single<ShoppingListCacheStrategy> { ShoppingListCache() }
    // Koin resolves each get() from the constructor parameter's type, so each of those types needs
    // exactly one matching definition.
    single<ArticleRepository> { ShoppingListRepositoryImpl(get(), get(), get(), get()) }
    single<ShoppingListCategoryRepository> { ShoppingListCategoryRepositoryImpl(get(), get(), get(), get()) }
    single<AutocompleteRepository> { AutocompleteRepositoryImpl(get()) }
    // factory builds a new use case for each injection; only its repository and the named
    // dependencies are shared.
    factory { GetShoppingListUseCase(get(), get(named("Worker")), get(named("UI"))) }
    factory { UpdateShoppingListUseCase(get(), get(named("Worker")), get(named("UI"))) }
    factory { GetCategoriesUseCase(get(), get(named("Worker")), get(named("UI"))) }
    factory { GetSuggestedListUseCase(get(), get(named("Worker")), get(named("UI"))) }
    factory { AutocompleteSearchUseCase(get(), get(named("Worker")), get(named("UI"))) }
    // Declared with single rather than viewModel, so Koin keeps one instance for the app's life,
    // every inject gets the same object, and its init loads run once.
    single { ShoppingListViewModel(get(), get(), get(), get(), get()) }
    // viewModel ties each instance to the requesting owner's ViewModelStore, so each search screen
    // gets its own.
    viewModel<SearchArticleViewModel> { SearchArticleViewModelImpl(get(), get(), get(), get()) }
}
