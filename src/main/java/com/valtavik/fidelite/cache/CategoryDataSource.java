package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.model.response.Category;

/**
 * DataSource for Category entities
 */
public interface CategoryDataSource extends Cache<Category> {

}
