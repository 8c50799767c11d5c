package com.valtavik.fidelite.card.presentation

import com.valtavik.fidelite.domain.model.Invoice

/**
 * What a card or payment screen is asked to do once: open a screen, show a dialog, finish.
 * View models post these through [OneShotActionSender]; OneShotSenderBindingKt carries them out.
 */
sealed class OneShotAction {
    object AddCard : OneShotAction()
    object Cancel : OneShotAction()
    object CardAdded : OneShotAction()
    object CardDeleted : OneShotAction()
    object Completed : OneShotAction()
    object ConfirmCvv : OneShotAction()
    object DeferredSimulation : OneShotAction()
    object Done : OneShotAction()
    object EnrolledScreen : OneShotAction()
    object FacilitiesNeededInfos : OneShotAction()
    object FinishWithCancel : OneShotAction()
    object FinishWithSuccess : OneShotAction()
    object Logout : OneShotAction()
    object ManageAccess : OneShotAction()
    object ModifyPin : OneShotAction()
    object MyBankCards : OneShotAction()
    object MyTransactions : OneShotAction()
    object Next : OneShotAction()
    object NoAction : OneShotAction()
    object PaymentOptions : OneShotAction()
    object SplitSimulation : OneShotAction()
    object Success : OneShotAction()
    object ThreeDSFail : OneShotAction()
    object Validated : OneShotAction()
    object VerifyCard : OneShotAction()
    object WhyFacilitiesUnavailableFlagged : OneShotAction()
    object WhyFacilitiesUnavailableUnflagged : OneShotAction()

    /** Opens the detail screen of the card with this id. */
    data class CardDetail(val card: String) : OneShotAction()

    /** Opens the clipped offers; [promos] is their count, if known. */
    data class ClippedPromos(val promos: Int?) : OneShotAction()

    /** A yes/no dialog; [onConfirm] runs on "yes". */
    class ConfirmDialog(val title: String?, val message: String?, val onConfirm: () -> Unit) : OneShotAction()

    /** An error dialog showing [message]. */
    data class Error(val message: String?) : OneShotAction()

    /** A step to run later. */
    class Execute(val function: () -> Unit) : OneShotAction()

    data class Failure(val message: String?) : OneShotAction()

    /** An OK dialog; when [finishActivity] is true the screen closes on OK, then [onOk] runs. */
    class InfoDialog(
        val title: String?,
        val message: String?,
        val cancelable: Boolean?,
        val finishActivity: Boolean?,
        val onOk: (() -> Unit)?
    ) : OneShotAction()

    data class Modify(val cardId: String) : OneShotAction()

    /** Opens the renaming screen of the card with this id. */
    data class ModifyCardName(val card: String) : OneShotAction()

    /** Opens the receipt of this invoice. */
    data class OpenTicketDetail(val invoice: Invoice) : OneShotAction()

    /** Goes on to the profile form question with this index. */
    data class NextQuestion(val questionNumber: Int) : OneShotAction()

    /** Opens the profile form at question [profile]. */
    data class ProfilForm(val profile: Int) : OneShotAction()

    data class QueryChanged(val query: String) : OneShotAction()

    /** A problem dialog offering to retry ([onRetry]) or to cancel ([onCancel]). */
    class RetryableProblem(val onRetry: (() -> Unit)?, val onCancel: (() -> Unit)?) : OneShotAction()

    /** Opens the receipt of the transaction with this id. */
    data class TransactionDetail(val transactionId: String) : OneShotAction()
}
