/*
 * Declares writes for SectionMarketingEntity rows: bulk insert, delete by code, delete all.
 */
package com.valtavik.fidelite.data.room.sectionmarketing;

import java.util.List;

public interface SectionMarketingDao {

    void insertAll(List<SectionMarketingEntity> sectionMarketings);

    void deleteByCode(String code);

    void deleteAll();
}
