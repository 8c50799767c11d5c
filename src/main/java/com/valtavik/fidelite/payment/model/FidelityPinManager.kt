package com.valtavik.fidelite.payment.model

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.valtavik.fidelite.business.UserSessionModel
import com.valtavik.fidelite.cache.room.CardFeesCacheDataSource
import com.valtavik.fidelite.cache.room.CardPaymentConfigurationCacheDataSource
import com.valtavik.fidelite.card.data.network.CardAPIService
import com.valtavik.fidelite.card.data.network.CardRequestsKt
import com.valtavik.fidelite.card.data.network.EnrollRequest
import com.valtavik.fidelite.data.CacheBackedResource
import com.valtavik.fidelite.data.ManagedData
import com.valtavik.fidelite.domain.model.Me
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.security.MessageDigest
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * The payment side of the user: enrollment of the fidelity card with the payment provider, PIN,
 * bank cards and payment facilities. Local state (consumer id, derived PIN, attempts, default card)
 * is kept in [preferences]; the cards themselves are stored by [paymentCardService].
 */
class FidelityPinManager(
    context: Context,
    val cardApiService: CardAPIService,
    val paymentCardService: PaymentCardService,
    private val userSessionModel: UserSessionModel,
    private val connexionApplicativeModel: ConnexionApplicativeModel,
    private val paymentConfigurationCache: CardPaymentConfigurationCacheDataSource,
    private val feesCache: CardFeesCacheDataSource,
    private val gson: Gson,
    private val preferences: SharedPreferences,
    val scheduler: Scheduler
) : PaymentBusinessModel {

    /** Told once an enrollment is stored. */
    interface EnrollmentListener {
        fun onEnrolled(consumerId: String)
    }

    /** Consumer id of the current user, null while not enrolled. The card list follows it. */
    private val consumerId = MutableLiveData<String?>()

    @JvmField
    val cards = MutableLiveData<List<BankCard>>()

    @JvmField
    val selectedCard = MutableLiveData<BankCard?>()

    val addCardStatus = MutableLiveData<PaymentBusinessModel.AddCardStatus?>()

    private val lastAddedCard = MutableLiveData<BankCard?>()

    val isLoading = MutableLiveData<Boolean>()

    val pinState = MutableLiveData<PinRecord?>()

    private val pinValue = MutableLiveData<String?>()

    /** The mobile number confirmed before enrollment, null until then. */
    private var confirmedPhoneNumber: String? = null

    val pinRecordStore = PinRecordStore()

    val enrollmentListener = object : EnrollmentListener {
        override fun onEnrolled(consumerId: String) {
            writeAttempts(attemptsKey(consumerId), 3)
            this@FidelityPinManager.consumerId.postValue(consumerId)
        }
    }

    private var instanciated = false

    private val paymentConfigurationData: ManagedData<PaymentConfiguration> by lazy {
        PaymentConfigurationData(
            this, paymentConfigurationCache, connexionApplicativeModel, "CARD_PAYMENT_CONFIGURATION",
            TimeUnit.HOURS.toMillis(1), paymentConfigurationCache, connexionApplicativeModel
        )
    }

    private val fees: ManagedData<Fees> by lazy {
        object : CacheBackedResource<Fees>("CARD_FEES", TimeUnit.HOURS.toMillis(1), feesCache, connexionApplicativeModel) {
            override suspend fun getDistantData(): Fees = cardApiService.getFees()
        }
    }

    private val splitFeesData: LiveData<List<FeesRate>> by lazy { Transformations.map(fees, CardListSelector) }

    private val deferredFeesData: LiveData<List<Float>> by lazy {
        MediatorLiveData<List<Float>>().apply {
            addSource(Transformations.map(fees, FloatListSelector), MappedListObserver(this, this@FidelityPinManager))
        }
    }

    /**
     * Makes no request of its own and works offline: once the user is known, the consumer id
     * stored for that user selects the cards stored for that consumer. (Observing the user lets
     * its ManagedData start its own update, as the splash asks anyway.)
     */
    override fun instanciate() {
        if (instanciated) return
        instanciated = true
        consumerId.observeForever(CardListObserver(cards, this))
        userSessionModel.me.observeForever(Observer<Me?> { me ->
            val storedId = me?.id?.let { preferences.getString(consumerIdKey(it), null) }
            if (storedId != consumerId.value) consumerId.value = storedId
        })
    }

    override fun getCards(): LiveData<List<BankCard>> = cards

    override fun getSelectedCard(): LiveData<BankCard?> = selectedCard

    override fun getAddingCardStatus(): LiveData<PaymentBusinessModel.AddCardStatus?> = addCardStatus

    override fun getPaymentConfiguration(): ManagedData<PaymentConfiguration> = paymentConfigurationData

    override fun getLastAddedCard(): LiveData<BankCard?> = lastAddedCard

    override fun isProfilCompleted(): Boolean =
        getProfilForm().isEmpty() || arePaymentFacilitiesNeededAdditionnalInfosAlreadySaved()

    override fun canAddCard(): Boolean = isEnrolled()

    override fun isPhoneNumberConfirmed(): Boolean =
        consumerId.value?.let { paymentCardService.getConsumerPhoneNumber(it) } != null

    override fun confirmPhoneNumber(phoneNumber: String) {
        confirmedPhoneNumber = phoneNumber
    }

    override fun getSplitFees(): LiveData<List<FeesRate>> = splitFeesData

    override fun getDeferredFees(): LiveData<List<Float>> = deferredFeesData

    /** The profile questions that the facilities ask, from the app's asset profil_form.json. */
    private val profilFormQuestions: List<Question> by lazy {
        context.assets.open("profil_form.json").reader(Charsets.UTF_8).use { gson.fromJson<List<Question>>(it, CardListTypeToken().type) }
    }

    override fun getProfilForm(): List<Question> = profilFormQuestions

    override fun isEnrolled(): Boolean {
        val userId = userSessionModel.me.value?.id ?: return false
        return consumerId.value != null && preferences.getString(derivedPinKey(userId), null) != null
    }

    override fun enroll(pin: String): Completable {
        val newConsumerId = UUID.randomUUID().toString()
        val derivedPin = derivePin(pin)
        return userSessionModel.me.getSingle().flatMapCompletable { me ->
            Single.just(true).flatMapCompletable(EnrollCardFunction(this, me, newConsumerId, derivedPin))
        }
    }

    /**
     * Registers the consumer with the loyalty server (the fidelity card id is its external id);
     * [onEnrolled] stores the result once the server accepted it.
     */
    internal fun enrollCard(consumerId: String, cardId: String, onEnrolled: PinEnrolledAction): Completable {
        val me = onEnrolled.source.me
        val phone = confirmedPhoneNumber ?: me.phone
        return Single.fromCallable {
            // The SDK's key pair is made with the technical data, so it comes before the verifier.
            val technicalData = paymentCardService.generateTechnicalData(consumerId)
            val verifier = paymentCardService.generateVerifier(consumerId, onEnrolled.source.derivedPin)
            EnrollRequest(cardId, me.email, phone, verifier, technicalData)
        }.flatMap { cardApiService.enrollUserWithLyfPay(it) }
            .doOnSuccess { response ->
                val consumer = response.consumer
                paymentCardService.storeConsumer(
                    consumerId, consumerId, phone, me.email, consumer?.serverPublicKey.orEmpty(), consumer?.barcodePrefix.orEmpty()
                )
            }
            .ignoreElement()
            .doOnComplete { onEnrolled() }
    }

    override fun deleteConsumer(): Completable = Completable.fromAction {
        val id = consumerId.value
        if (id != null) {
            paymentCardService.deleteConsumer(id)
            clearPinData(id)
            clearCards(id)
        }
        userSessionModel.me.value?.id?.let { preferences.edit().remove(consumerIdKey(it)).apply() }
        consumerId.postValue(null)
    }

    override fun isPinCorrect(pin: String): Boolean {
        val userId = userSessionModel.me.value?.id ?: return false
        return derivePin(pin) == preferences.getString(derivedPinKey(userId), null)
    }

    /** The SDK's barcode from the consumer id, the derived PIN and the selected (else default) card. */
    override fun generatePaymentBarcode(mode: PaymentMode): String {
        val id = consumerId.value ?: throw notEnrolled()
        val derivedPin = userSessionModel.me.value?.id?.let { preferences.getString(derivedPinKey(it), null) } ?: throw notEnrolled()
        val card = selectedCard.value ?: cards.value?.firstOrNull() ?: throw IllegalStateException("Aucune carte bancaire")
        return paymentCardService.generateBarCode(id, derivedPin, card, mode)
    }

    /** Too simple: one digit repeated, or digits going up or down by one (1234, 9876). */
    override fun isPinTooSimple(pin: List<Int>): Boolean {
        if (pin.size < 2) return true
        val steps = pin.zipWithNext { a, b -> b - a }.toSet()
        return steps == setOf(0) || steps == setOf(1) || steps == setOf(-1)
    }

    override fun getRemainingTries(): Single<Int> {
        val id = consumerId.value ?: return Single.error(notEnrolled())
        return Single.fromCallable(RemainingAttemptsCallable(id, this))
    }

    override fun incorrectPinEntered(): Single<Int> {
        val id = consumerId.value ?: return Single.error(notEnrolled())
        return Single.fromCallable(ConsumeAttemptCallable(id, this))
    }

    override fun correctPinManualyEntered(): Completable {
        val id = consumerId.value ?: return Completable.error(notEnrolled())
        return Completable.fromCallable(PinResetCallable(id, this))
    }

    override fun modifyPin(newPin: String): Completable {
        val id = consumerId.value ?: return Completable.error(notEnrolled())
        return userSessionModel.me.getSingle().flatMapCompletable { me ->
            val newDerivedPin = derivePin(newPin)
            val oldDerivedPin = preferences.getString(derivedPinKey(me.id), null)
                ?: return@flatMapCompletable Completable.error(IllegalStateException("Code non enregistr\u00e9"))
            Single.fromCallable(DerivedPinPairCallable(newDerivedPin, oldDerivedPin, id, this, newPin))
                .flatMapCompletable(PinVerifyFunction(id, this, newDerivedPin))
                .doOnComplete(PinSaveAction(me, newDerivedPin, id, this, oldDerivedPin))
        }
    }

    override fun prepareAddingCard() {
        addCardStatus.value = null
    }

    /**
     * Asks the server for a card id, registers the card with the payment provider (3-D Secure in
     * [webWiew]), then reads the card back from the server. Progress goes to [getAddingCardStatus].
     */
    override fun addCard(webWiew: WebView, candidateCard: PaymentBusinessModel.CardCandidate) {
        val id = consumerId.value
        addCardStatus.value = PaymentBusinessModel.AddCardStatus.Loading.INSTANCE
        if (id == null) {
            addCardStatus.value = PaymentBusinessModel.AddCardStatus.FailOnRequestiongToken.INSTANCE
            return
        }
        CardRequestsKt.addCard(
            cardApiService, candidateCard.ownerName, candidateCard.cardName,
            PinMapperWithWebView(id, this, candidateCard, webWiew)
        ).subscribe({ card ->
            addCardStatus.postValue(PaymentBusinessModel.AddCardStatus.Verifying3DS.INSTANCE)
            paymentCardService.registerPaymentCard(
                card.cardId, candidateCard.num.filter { it.isDigit() }, candidateCard.validityMonth,
                fullYear(candidateCard.validityYear), candidateCard.cvv, card.shortId, card.token, webWiew,
                {
                    Single.just(card.cardId).flatMap(AddCardFunction(id, this, candidateCard, webWiew))
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { response ->
                            // Known before Succeed, which leads the screens to use it: both set on the main
                            // thread (a status still posted would otherwise take Succeed before the card).
                            lastAddedCard.value = response.paymentCard.toBankCard()
                            addCardStatus.value = PaymentBusinessModel.AddCardStatus.Succeed.INSTANCE
                        },
                        ErrorLogger.INSTANCE
                    )
                },
                { addCardStatus.postValue(PaymentBusinessModel.AddCardStatus.Fail3DS.INSTANCE) }
            )
        }, { error ->
            ErrorLogger.INSTANCE.accept(error)
            addCardStatus.postValue(PaymentBusinessModel.AddCardStatus.FailOnRequestiongToken.INSTANCE)
        })
    }

    override fun deleteCard(cardId: String): Completable {
        val id = consumerId.value ?: return Completable.error(notEnrolled())
        return Completable.fromCallable(DeleteCardCallable(cards.value.orEmpty(), id, this, cardId))
    }

    override fun modifyCardName(cardId: String, newName: String): Completable =
        updateCard(cardId) { it.additionalData?.cardName = newName }

    override fun setDontWantFacilities(cardId: String, dontWantFacilities: Boolean) {
        updateCard(cardId) { it.additionalData?.isManuallyDisablePaymentFacilities = dontWantFacilities }
            .subscribe(NoOpAction.INSTANCE, ErrorLogger.INSTANCE)
    }

    override fun selectCard(cardId: String) {
        val card = cards.value?.find { it.id == cardId } ?: return
        cards.value?.forEach { it.isSelected = it.id == cardId }
        selectedCard.value = card
    }

    override fun userHasCardNamed(newName: String): Boolean =
        cards.value.orEmpty().any { it.additionalData?.cardName == newName }

    /** "Carte Visa", then "Carte Visa 2", ... while the user already has a card of that name. */
    override fun computeDefaultCardName(card: PaymentBusinessModel.CardNetwork): String {
        val base = if (card == PaymentBusinessModel.CardNetwork.VI) "Carte Visa" else "Carte Mastercard"
        var name = base
        var index = 2
        while (userHasCardNamed(name)) name = "$base ${index++}"
        return name
    }

    /** The card must stay valid for the 3 months that follow the current one. */
    override fun notTooOldForFacilities(validityMonth: String, validityYear: String): Boolean {
        val month = validityMonth.trim().toIntOrNull() ?: return false
        val year = fullYear(validityYear).toIntOrNull() ?: return false
        val now = Calendar.getInstance()
        val monthsLeft = (year - now.get(Calendar.YEAR)) * 12 + (month - 1 - now.get(Calendar.MONTH))
        return monthsLeft >= 3
    }

    override fun activatePaymentFacilities(cardId: String, confirmedCryptogram: String): Completable {
        val id = consumerId.value ?: return Completable.error(notEnrolled())
        return CardRequestsKt.getAuthorizePaymentOptionsToken(
            cardApiService, cardId, ConsumerDerivedPinMapper(id, this, confirmedCryptogram, cardId)
        ).flatMapCompletable(ActivateFacilitiesFunction(id, this, cardId, confirmedCryptogram))
    }

    override fun updateConsumerWithPaymentFacilitiesNeededAdditionnalInfos(
        isIdentityCardHolderAnswer: List<String>,
        additionnalFacilitiesInfos: ValidatedFacilitiesInfos
    ): Completable {
        val id = consumerId.value ?: return Completable.error(notEnrolled())
        return userSessionModel.me.getSingle().flatMapCompletable { me ->
            val phone = paymentCardService.getConsumerPhoneNumber(id) ?: me.phone
            CardRequestsKt.updateConsumerForFacilites(
                cardApiService, id, phone, isIdentityCardHolderAnswer, additionnalFacilitiesInfos,
                ConsumerIdPinMapper(id, this, isIdentityCardHolderAnswer, additionnalFacilitiesInfos)
            ).map(ConsumerUpdateFunction(id, this, isIdentityCardHolderAnswer, additionnalFacilitiesInfos))
                .ignoreElement()
        }
    }

    override fun arePaymentFacilitiesNeededAdditionnalInfosAlreadySaved(): Boolean {
        val id = consumerId.value ?: return false
        return preferences.getBoolean(CONSUMER_UPDATED_WITH_DETAILS, false) || paymentCardService.areDetailsInfosSaved(id)
    }

    // ----- members the helpers use

    /** The stored cards of the consumer, the default one marked and selected. */
    fun parseCards(consumerId: String): List<BankCard> {
        val stored = paymentCardService.getCards(consumerId).sortedBy { it.order }
        val defaultId = preferences.getString(defaultCardKey(consumerId), null)
        val default = stored.find { it.id == defaultId } ?: stored.firstOrNull()
        stored.forEach {
            it.isDefault = it === default
            it.isSelected = it === default
        }
        selectedCard.value = default
        return stored
    }

    fun saveCards(consumerId: String, cards: List<BankCard>) {
        paymentCardService.storeCards(consumerId, cards)
    }

    fun clearCards(consumerId: String) {
        paymentCardService.storeCards(consumerId, emptyList())
        preferences.edit().remove(defaultCardKey(consumerId)).apply()
        cards.postValue(emptyList())
        selectedCard.postValue(null)
    }

    fun setDefaultCardId(cardId: String) {
        val id = consumerId.value ?: return
        preferences.edit().putString(defaultCardKey(id), cardId).apply()
        cards.value?.forEach { it.isDefault = it.id == cardId }
    }

    /** Drops the consumer's PIN: the user has to enroll again. */
    fun clearPinData(consumerId: String) {
        val editor = preferences.edit().remove(attemptsKey(consumerId)).remove(pinRecordKey(consumerId))
        userSessionModel.me.value?.id?.let { editor.remove(derivedPinKey(it)) }
        editor.apply()
        pinState.postValue(null)
    }

    fun setPinValue(pin: String?) {
        pinValue.postValue(pin)
    }

    /** The PIN is never stored: only this SHA-256 digest of it (hex) is. */
    fun derivePin(pin: String): String =
        MessageDigest.getInstance("SHA-256").digest(pin.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    fun savePin(userId: String, derivedPin: String) {
        storeDerivedPin(userId, derivedPin)
    }

    fun storeDerivedPin(userId: String, derivedPin: String) {
        preferences.edit().putString(derivedPinKey(userId), derivedPin).apply()
    }

    fun storeConsumerId(userId: String, consumerId: String) {
        preferences.edit().putString(consumerIdKey(userId), consumerId).apply()
    }

    fun saveFlag(name: String, value: Boolean) {
        preferences.edit().putBoolean(name, value).apply()
    }

    fun mapList(items: List<Any>): List<Float> = items.map { (it as Number).toFloat() }

    fun attemptsKey(consumerId: String): String = "PAYMENT_PIN_ATTEMPTS_$consumerId"

    fun readAttempts(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun writeAttempts(key: String, attempts: Int) {
        preferences.edit().putInt(key, attempts).apply()
    }

    /** The same key as [attemptsKey], so a reset is what the attempt counter reads. */
    fun triesKey(consumerId: String): String = attemptsKey(consumerId)

    fun setRemainingTries(key: String, tries: Int) = writeAttempts(key, tries)

    /** PIN records by consumer id, as JSON in the preferences. */
    inner class PinRecordStore {
        fun save(consumerId: String, record: PinRecord) {
            preferences.edit().putString(pinRecordKey(consumerId), gson.toJson(record)).apply()
        }

        fun load(consumerId: String): PinRecord? =
            preferences.getString(pinRecordKey(consumerId), null)?.let { gson.fromJson(it, PinRecord::class.java) }
    }

    private fun updateCard(cardId: String, change: (BankCard) -> Unit): Completable {
        val id = consumerId.value ?: return Completable.error(notEnrolled())
        return Completable.fromAction {
            val list = cards.value.orEmpty()
            list.find { it.id == cardId }?.let(change) ?: throw IllegalArgumentException("Carte inconnue")
            paymentCardService.storeCards(id, list)
            cards.postValue(list)
        }
    }

    private fun notEnrolled() = IllegalStateException("Paiement non activ\u00e9")

    private fun fullYear(year: String): String = year.trim().let { if (it.length == 2) "20$it" else it }

    private fun consumerIdKey(userId: String) = "PAYMENT_CONSUMER_ID_$userId"
    private fun derivedPinKey(userId: String) = "PAYMENT_DERIVED_PIN_$userId"
    private fun defaultCardKey(consumerId: String) = "PAYMENT_DEFAULT_CARD_$consumerId"
    private fun pinRecordKey(consumerId: String) = "PAYMENT_PIN_RECORD_$consumerId"

    private companion object {
        const val CONSUMER_UPDATED_WITH_DETAILS = "CONSUMER_UPDATED_WITH_DETAILS"
    }
}

/** What is kept of a consumer's PIN: its digest and the attempts left. */
data class PinRecord(val derivedPin: String, val remainingAttempts: Int)

/**
 * Removes the stored PIN data of the given consumer.
 */
internal class ClearPinDataCallable(
    private val consumerId: String,
    private val manager: FidelityPinManager
) : Callable<Unit> {

    override fun call() {
        manager.clearPinData(consumerId)
    }
}

/**
 * Enrolls the fidelity card of [me] for [consumerId]. Fails when the user has no card id.
 */
internal class EnrollCardFunction(
    val manager: FidelityPinManager,
    val me: Me,
    val consumerId: String,
    val derivedPin: String
) : Function<Boolean, CompletableSource> {

    override fun apply(it: Boolean): CompletableSource {
        val cardId = me.fidelityCard?.id
        return if (cardId != null) {
            // The consumer id and derived PIN are stored only when this enrollment succeeds.
            manager.enrollCard(consumerId, cardId, PinEnrolledAction(this))
        } else {
            // Stored PIN data is dropped before failing, so a user without a card id keeps no PIN
            // state.
            manager.clearPinData(consumerId)
            Completable.error(IllegalStateException("Informations utilisteur incompl\u00e8te"))
        }
    }
}

/**
 * Stores the consumer id and the derived PIN for the user once enrollment succeeded.
 */
internal class PinEnrolledAction(val source: EnrollCardFunction) : () -> Unit {

    override fun invoke() {
        source.manager.storeConsumerId(source.me.id, source.consumerId)
        source.manager.storeDerivedPin(source.me.id, source.derivedPin)
        // The listener is called only after both values are stored.
        source.manager.enrollmentListener.onEnrolled(source.consumerId)
    }
}

/**
 * Returns the remaining PIN attempts of the consumer (3 when none are stored).
 */
internal class RemainingAttemptsCallable(
    private val consumerId: String,
    private val manager: FidelityPinManager
) : Callable<Int> {

    override fun call(): Int {
        val key = manager.attemptsKey(consumerId)
        return manager.readAttempts(key, 3)
    }
}

/**
 * Uses one PIN attempt and returns how many are left.
 */
internal class ConsumeAttemptCallable(
    private val consumerId: String,
    private val manager: FidelityPinManager
) : Callable<Int> {

    override fun call(): Int {
        val key = manager.attemptsKey(consumerId)
        val attempts = manager.readAttempts(key, 3)
        val remaining = attempts - 1
        // With the default of 3, reads go 3 → writes 2, 2 → writes 1, then 1 → clears the PIN data
        // and returns 0. A stored count of 0 is never written.
        if (attempts == 1) {
            // Last attempt used: the stored PIN data is dropped
            manager.clearPinData(consumerId)
        } else {
            manager.writeAttempts(key, remaining)
        }
        return remaining
    }
}

/**
 * Saves the PIN record of the consumer and re-emits the current PIN state.
 */
internal class SaveCardCallable(
    private val record: PinRecord,
    private val consumerId: String,
    private val manager: FidelityPinManager
) : Callable<Unit> {

    override fun call() {
        manager.pinRecordStore.save(consumerId, record)
        // Reassigning the current value pushes the state to observers again after the save.
        manager.pinState.value = manager.pinState.value
    }
}
