/*
 * RxJava completion callback that logs, at Timber's verbose level, which article was added.
 */
package com.valtavik.fidelite.presentation.webview;

import com.valtavik.fidelite.domain.model.Article;

final class ArticleAddedLogger implements io.reactivex.functions.Action {
    final Article article;

    ArticleAddedLogger(Article article) {
        this.article = article;
    }

    @Override
    public final void run() {
        // String.valueOf keeps a null article printable as "null".
        timber.log.Timber.v("article " + String.valueOf(this.article) + " added", new Object[0]);
    }
}
