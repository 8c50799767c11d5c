/*
 * Keeps session state around one cache-backed Me resource, a MeRemoteFetcher stored under the "me"
 * key that loads through FideliteAPIService.getMe. The display name and user id are not stored
 * separately: the constructor derives both as LiveData mappings of that resource, so they change
 * whenever it emits. newFidId is a separate writable holder that callers set through the returned
 * MutableLiveData. clear() empties newFidId and the Me resource together.
 */
package com.valtavik.fidelite.business;

public final class UserSessionModelImpl implements com.valtavik.fidelite.business.UserSessionModel {
    /**
     * Only clear() writes this inside the class; any other value comes from callers holding the
     * returned MutableLiveData.
     */
    private final androidx.lifecycle.MutableLiveData<java.lang.String> newFidId;
    private final androidx.lifecycle.LiveData<java.lang.String> userId;
    @org.jetbrains.annotations.NotNull()
    private final com.valtavik.fidelite.data.CacheBackedResource<com.valtavik.fidelite.domain.model.Me> me;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.LiveData<java.lang.String> name;
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public androidx.lifecycle.MutableLiveData<java.lang.String> getNewFidId() {
        return newFidId;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public androidx.lifecycle.LiveData<java.lang.String> getUserId() {
        return userId;
    }
    
    @java.lang.Override()
    public void clear() {
        // postValue hands the null to the main thread, so observers may still see the old id for a
        // moment after clear returns.
        getNewFidId().postValue(null);
        // Clears the shared Me resource, which also feeds name and userId through their mappings.
        getMe().clear();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.valtavik.fidelite.data.CacheBackedResource<com.valtavik.fidelite.domain.model.Me> getMe() {
        return me;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public androidx.lifecycle.LiveData<java.lang.String> getName() {
        return name;
    }
    
    public UserSessionModelImpl(@org.jetbrains.annotations.NotNull()
    com.valtavik.fidelite.presentation.ConnexionApplicativeModel connexionApplicativeModel, @org.jetbrains.annotations.NotNull()
    com.valtavik.fidelite.cache.MeCache2 meCacheDataSource, @org.jetbrains.annotations.NotNull()
    com.valtavik.fidelite.data.network.FideliteAPIService fideliteAPIService, @org.jetbrains.annotations.NotNull()
    io.reactivex.Scheduler worker) {
        super();
        // Must be assigned before name and userId, because both mappings read it through getMe().
        // The superclass receives the "me" id, the validity period 300000L, and the second cache
        // source and connection model passed to the fetcher.
        this.me = new MeRemoteFetcher(fideliteAPIService, meCacheDataSource, connexionApplicativeModel, "me", 300000L,
                meCacheDataSource, connexionApplicativeModel);
        // FullNameMapper runs on each Me the resource emits, so the name follows every reload or
        // clear.
        this.name = androidx.lifecycle.Transformations.map(getMe(), FullNameMapper.INSTANCE);
        this.newFidId = new androidx.lifecycle.MutableLiveData<>();
        // A null Me maps to a null id here, so the extractor, whose parameter is marked not null,
        // is only called with a real Me.
        this.userId = androidx.lifecycle.Transformations.map(getMe(), it -> it != null ? MeIdExtractor.INSTANCE.invoke(it) : null);
    }
    
    /**
     * Returns Me.getId(); super(1) gives the Kotlin lambda its arity of one argument.
     */
    static final class MeIdExtractor extends kotlin.jvm.internal.Lambda<java.lang.String> implements kotlin.jvm.functions.Function1<com.valtavik.fidelite.domain.model.Me, java.lang.String> {
        public static final com.valtavik.fidelite.business.UserSessionModelImpl.MeIdExtractor INSTANCE = new MeIdExtractor();
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String invoke(@org.jetbrains.annotations.NotNull()
        com.valtavik.fidelite.domain.model.Me $this$extractIfPossible) {
            return $this$extractIfPossible.getId();
        }
        
        MeIdExtractor() {
            super(1);
        }
    }
    
    /**
     * Joins the first and last name with one space, e.g. first "Lea" and last "Morel" gives "Lea
     * Morel".
     */
    static final class FullNameMapper implements androidx.arch.core.util.Function<com.valtavik.fidelite.domain.model.Me, java.lang.String> {
        public static final com.valtavik.fidelite.business.UserSessionModelImpl.FullNameMapper INSTANCE = new FullNameMapper();
        
        @java.lang.Override()
        public final java.lang.String apply(com.valtavik.fidelite.domain.model.Me it) {
            return new java.lang.StringBuilder().append(it != null ? it.getFirstName() : null).append(' ')
                    .append(it != null ? it.getLastName() : null).toString();
        }
        
        private FullNameMapper() {
            super();
        }
    }
    
    // Loads the current user from the API, cached under the "me" key.
    public static final class MeRemoteFetcher extends com.valtavik.fidelite.data.CacheBackedResource<com.valtavik.fidelite.domain.model.Me> {
        /**
         * API client used only by getDistantData to load the user.
         */
        private final com.valtavik.fidelite.data.network.FideliteAPIService service;
        
        MeRemoteFetcher(com.valtavik.fidelite.data.network.FideliteAPIService service, @org.jetbrains.annotations.NotNull()
        com.valtavik.fidelite.cache.MeCache2 meCacheDataSource, @org.jetbrains.annotations.NotNull()
        com.valtavik.fidelite.presentation.ConnexionApplicativeModel connexionApplicativeModel, @org.jetbrains.annotations.NotNull()
        java.lang.String id, long validityPeriod, com.valtavik.fidelite.cache.CacheDataSource<com.valtavik.fidelite.domain.model.Me> cacheDataSource, com.valtavik.fidelite.presentation.ConnexionApplicativeModel connexionApplicativeModel2) {
            super(id, validityPeriod, cacheDataSource, connexionApplicativeModel2);
            this.service = service;
        }
        
        /**
         * Forwards the continuation to service.getMe and returns its result unchanged; under
         * Kotlin's coroutine convention that result is either the loaded Me or a marker meaning
         * the call suspended.
         */
        @java.lang.Override()
        @org.jetbrains.annotations.Nullable()
        public java.lang.Object getDistantData(@org.jetbrains.annotations.NotNull()
        kotlin.coroutines.Continuation<? super com.valtavik.fidelite.domain.model.Me> $completion) {
            return service.getMe($completion);
        }
    }
}
