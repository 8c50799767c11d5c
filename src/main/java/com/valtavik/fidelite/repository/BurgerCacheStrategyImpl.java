package com.valtavik.fidelite.repository;

import com.core.domain.repository.BurgerCacheStrategy;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\u0018\0 \n2\u00020\u0001:\u0001\nB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\b\u0010\b\u001a\u00020\tH\u0016R\u0012\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\u0005\u00a8\u0006\u000b", d2 = {"Lcom/valtavik/fidelite/domain/repository/BurgerCacheStrategyImpl;",
        "Lcom/useradgents/domain/repository/BurgerCacheStrategy;", "()V", "timeStamp", "", "Ljava/lang/Long;",
        "dataIsSet", "", "isDataValid", "", "Companion", "appcore_jumboProdRelease"}, mv = {1, 1, 15})
public final class BurgerCacheStrategyImpl implements BurgerCacheStrategy {
    // cached data stays valid for 30 seconds after it was set
    private static final long TIME_VALIDITY = 30000;
    private Long timeStamp;

    static {
        new Companion(null);
    }

    @Override
    public boolean isDataValid() {
        Number number = this.timeStamp;
        boolean valid = false;
        if (number != null) {
            if (System.currentTimeMillis() - number.longValue() < TIME_VALIDITY) {
                valid = true;
            }
        }
        timber.log.Timber.d("isDataValid=" + valid);
        return valid;
    }

    @Override
    public void dataIsSet() {
        timber.log.Timber.d("dataIsSet");
        this.timeStamp = Long.valueOf(System.currentTimeMillis());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
