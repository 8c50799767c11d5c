package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.domain.model.SectionMarketing;

import java.util.Objects;

import io.reactivex.Completable;

/**
 * DataSource for Section Marketing entities
 */
public interface SectionMarketingDataSource {
    /**
     * Removes the items matching the provided specification from the datasource
     *
     * @param spec Specification of the items to be removed
     * @return Completable of operation
     */
    Completable remove(SectionMarketingSpec spec);

    /**
     * Adds the provided items to the datasource
     *
     * @param items Items to be added
     * @return Completable of operation
     */
    Completable add(Iterable<SectionMarketing> items);

    /**
     * Specification for restrictions on datasource operations
     */
    abstract class SectionMarketingSpec {
        /**
         * The private constructor closes the set of specs to the nested classes, so
         * implementations can branch with instanceof.
         */
        private SectionMarketingSpec() {
        }

        public static final class SectionMarketingByCodeSpec extends SectionMarketingSpec {
            private String id;

            public final String getId() {
                return id;
            }

            /**
             * Two ByCode specs are equal when their ids are equal, and two null ids count as
             * equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof SectionMarketingByCodeSpec) {
                        SectionMarketingByCodeSpec other = (SectionMarketingByCodeSpec) o;
                        if (Objects.equals(id, other.id)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * A null id hashes to 0, which matches equals.
             */
            @Override
            public int hashCode() {
                String id = this.id;
                return id != null ? id.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ByCode(id=" + id + ")";
            }

            protected SectionMarketingByCodeSpec() {
                super();
            }

            public SectionMarketingByCodeSpec(String id) {
                super();
                this.id = id;
            }
        }

        /**
         * Holds no state; it selects every row.
         */
        public static final class SectionMarketingAllSpec extends SectionMarketingSpec {
            public SectionMarketingAllSpec() {
                super();
            }
        }
    }
}
