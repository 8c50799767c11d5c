/*
 * Tests the article repository taken from Koin after a token for the account is stored. names
 * subscribes on the io scheduler and blocks until the observable completes, turning each emitted
 * list into sorted article names, so a test sees every emission in order. The tests compare what
 * ForcedRefresh and NeverRefresh reads emit, and what a save leaves in storage and on the server.
 */
package com.valtavik.fidelite.shopping;

import static com.valtavik.fidelite.shopping.ShoppingListTest.EMAIL;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.valtavik.fidelite.BackendTest;

import com.valtavik.fidelite.domain.model.Article;
import com.valtavik.fidelite.repository.ArticleRepository;
import com.valtavik.fidelite.repository.ForcedRefresh;
import com.valtavik.fidelite.repository.NeverRefresh;
import com.valtavik.fidelite.repository.TokenStorage;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shopping list's repository as the app's Koin modules build it: refresh strategies and how a saved list merges with the stored one. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListRepositoryTest extends BackendTest {
    private ArticleRepository repository;

    @Before
    public void start() {
        // The token is stored before the repository is fetched, so every call the tests make runs
        // as this account.
        Scope koin = ComponentCallbackExtKt.getKoin((Application) RuntimeEnvironment.getApplication()).getRootScope();
        ((TokenStorage) koin.get(TokenStorage.class)).storeTokens(server.issueToken(EMAIL), null);
        repository = (ArticleRepository) koin.get(ArticleRepository.class);
    }

    /** Each list the observable emits, as article names. */
    private static List<List<String>> names(Observable<List<Article>> articles) {
        // toList only yields once the observable completes, so an observable that never completes
        // would block the test. Sorting each list makes the comparison independent of the stored
        // order.
        List<List<String>> emitted = new ArrayList<>();
        for (List<Article> list : articles.subscribeOn(Schedulers.io()).toList().blockingGet()) {
            List<String> names = new ArrayList<>();
            for (Article article : list) {
                names.add(article.getArticle());
            }
            Collections.sort(names);
            emitted.add(names);
        }
        return emitted;
    }

    @Test
    public void forcedRefreshEmitsTheStoredListThenTheApiListAndNeverRefreshOnlyTheStoredOne() {
        // With nothing stored yet, a forced refresh emits two lists: first the empty stored list,
        // then the server's three articles.
        List<List<String>> forced = names(repository.getArticles(new ForcedRefresh()));
        assertEquals(2, forced.size());
        assertEquals(Collections.emptyList(), forced.get(0));
        assertEquals(Arrays.asList("Baguette", "Lait demi-écrémé", "Pommes"), forced.get(1));

        // The article is removed on the server only. A NeverRefresh read still returns all three
        // names, which shows the stored copy is read instead of the server's list.
        server.shoppingListArticles(EMAIL).remove(0);
        assertEquals(Collections.singletonList(Arrays.asList("Baguette", "Lait demi-écrémé", "Pommes")),
                names(repository.getArticles(new NeverRefresh())));
        // A NeverRefresh read of the favourite articles emits a first list of 19 names.
        assertEquals(19, names(repository.getFavoriteArticles(new NeverRefresh())).get(0).size());
    }

    @Test
    public void savedListReplacesTheStoredListAndKeepsTheSuggestions() {
        // A forced refresh first fills storage, so the save below has a stored list to replace.
        names(repository.getArticles(new ForcedRefresh()));
        Article bread = new Article("art-9", "Pain de seigle", false, "1", null, null, null, null, null, "boulangerie", false, "boulangerie");

        // The save, with its flag true, must replace the stored list. Only the new article is read
        // back, the 19 favourites are unchanged, and the server's first article becomes the new
        // one.
        repository.saveArticles(Collections.singletonList(bread), true).subscribeOn(Schedulers.io()).blockingAwait();

        assertEquals(Collections.singletonList(Collections.singletonList("Pain de seigle")), names(repository.getArticles(new NeverRefresh())));
        assertEquals(19, names(repository.getFavoriteArticles(new NeverRefresh())).get(0).size());
        assertEquals("Pain de seigle", server.shoppingListArticles(EMAIL).get(0).getAsJsonObject().get("article").getAsString());
    }
}
