package com.valtavik.fidelite.presentation.webview;

import com.valtavik.fidelite.domain.model.Article;

final class ArticleAddedLogger implements f.c.e0.a_2 {
    final Article article;

    ArticleAddedLogger(Article article) {
        this.article = article;
    }

    @Override
    public final void run() {
        // A null article is logged as "null", since String.valueOf returns that text for null.
        l.a.a_2.a("article " + String.valueOf(this.article) + " added", new Object[0]);
    }
}
