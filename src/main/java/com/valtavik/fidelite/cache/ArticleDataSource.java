package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.domain.model.Article;

/**
 * DataSource for Article entities
 */
public interface ArticleDataSource extends Cache<Article> {

}
