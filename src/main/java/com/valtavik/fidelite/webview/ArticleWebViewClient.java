/*
 * WebViewClient base that leaves two actions to subclasses: taking an Intent through
 * dispatchIntent, and storing a Kotlin callback on Article through setArticleSelectedListener.
 */
package com.valtavik.fidelite.webview;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.valtavik.fidelite.domain.model.Article;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class ArticleWebViewClient extends WebViewClient {
    public abstract void dispatchIntent(Intent intent);

    public abstract void setArticleSelectedListener(Function1<? super Article, Unit> function1);
}
