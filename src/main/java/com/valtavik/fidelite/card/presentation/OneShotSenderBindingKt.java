/*
 * Turns one-shot actions published by a view model into UI effects. bindToOneShotSender passes a
 * new OneShotActionHandler for the sender's actions to observeEvents together with a lifecycle
 * owner. Each action first goes to an optional screen-specific treatment; if that does not consume
 * it, a chain of checks opens screens through CommonPayment or NavigationKt, shows alert dialogs
 * or finishes the hosting activity. The dialog button listeners call back into callbacks carried
 * by the action itself.
 */
package com.valtavik.fidelite.card.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.card.presentation.facilities.WhyFacilitiesUnavailableDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OneShotSenderBindingKt {

    // Reacts to each one-shot action, unless the specific treatment already consumed it
    static final class OneShotActionHandler extends Lambda<Unit> implements Function1<OneShotAction, Unit> {
        final CommonPayment commonPayment;
        /**
         * Used as the dialog and navigation context; finishing only happens when it is an
         * AppCompatActivity.
         */
        final Context context;
        /**
         * May be null, in which case the facilities-unavailable dialogs are not shown.
         */
        final FragmentManager fragmentManager;
        /**
         * May be null. When it is present and returns true for an action, the shared handling is
         * skipped for that action.
         */
        final Function1<? super OneShotAction, Boolean> specificTreatment;

        /**
         * super(1) declares the lambda arity of one argument for Function1.
         */
        OneShotActionHandler(Function1<? super OneShotAction, Boolean> function1, Context context, CommonPayment commonPayment, FragmentManager fragmentManager) {
            super(1);
            this.specificTreatment = function1;
            this.context = context;
            this.commonPayment = commonPayment;
            this.fragmentManager = fragmentManager;
        }

        /**
         * Tests the action against each case in turn and stops at the first match. An action that
         * matches no case is ignored.
         */
        public final void handle(final OneShotAction it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Function1<? super OneShotAction, Boolean> function1 = this.specificTreatment;
            // A null treatment, or one that answers false, lets the action fall through to the
            // shared cases below.
            if (function1 == null || !function1.invoke(it).booleanValue()) {
                // Singleton actions are compared with areEqual against their INSTANCE;
                // parameterized ones are checked with instanceof and then unpacked.
                if (Intrinsics.areEqual(it, OneShotAction.DeferredSimulation.INSTANCE)) {
                    this.commonPayment.showDeferredSimulation(this.context);
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.AddCard.INSTANCE)) {
                    this.commonPayment.showAddCard(this.context);
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.ManageAccess.INSTANCE)) {
                    this.commonPayment.showManageAccess(this.context);
                    return;
                }
                // Next: the facilities activation that the screen was a step of has finished.
                if (Intrinsics.areEqual(it, OneShotAction.FinishWithSuccess.INSTANCE) || Intrinsics.areEqual(it, OneShotAction.Next.INSTANCE)) {
                    // setResult(-1) is Activity.RESULT_OK. When the context is not an
                    // AppCompatActivity, this action does nothing.
                    Object obj = this.context;
                    if (!(obj instanceof AppCompatActivity)) {
                        obj = null;
                    }
                    AppCompatActivity appCompatActivity = (AppCompatActivity) obj;
                    if (appCompatActivity != null) {
                        appCompatActivity.setResult(-1);
                        appCompatActivity.finish();
                    }
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.FinishWithCancel.INSTANCE)) {
                    // Same as above, but with setResult(0), which is Activity.RESULT_CANCELED.
                    Object obj2 = this.context;
                    if (!(obj2 instanceof AppCompatActivity)) {
                        obj2 = null;
                    }
                    AppCompatActivity appCompatActivity2 = (AppCompatActivity) obj2;
                    if (appCompatActivity2 != null) {
                        appCompatActivity2.setResult(0);
                        appCompatActivity2.finish();
                        return;
                    }
                    return;
                }
                if (it instanceof OneShotAction.Error) {
                    // The title is fixed and the message comes from the action. The dialog is
                    // cancelable, so back or an outside touch closes it.
                    new AlertDialog.Builder(this.context).setTitle("Erreur").setMessage(((OneShotAction.Error) it).getMessage()).setCancelable(true).show();
                    return;
                }
                if (it instanceof OneShotAction.ModifyCardName) {
                    this.commonPayment.showModifyCardName(((OneShotAction.ModifyCardName) it).getCard(), this.context);
                    return;
                }
                // Card-specific actions pass their card to CommonPayment along with the context.
                if (it instanceof OneShotAction.CardDetail) {
                    this.commonPayment.showCardDetail(((OneShotAction.CardDetail) it).getCard(), this.context);
                    return;
                }
                if (it instanceof OneShotAction.ProfilForm) {
                    this.commonPayment.showProfilForm(((OneShotAction.ProfilForm) it).getProfile(), this.context);
                    return;
                }
                // Uses the showProfilForm overload that takes a question number instead of a
                // profile.
                if (it instanceof OneShotAction.NextQuestion) {
                    this.commonPayment.showProfilForm(((OneShotAction.NextQuestion) it).getQuestionNumber(), this.context);
                    return;
                }
                if (it instanceof OneShotAction.FacilitiesNeededInfos) {
                    this.commonPayment.showFacilitiesNeededInfos(this.context);
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.VerifyCard.INSTANCE)) {
                    this.commonPayment.showVerifyCard(this.context);
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.ConfirmCvv.INSTANCE)) {
                    this.commonPayment.showConfirmCvv(this.context);
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.CardAdded.INSTANCE)) {
                    this.commonPayment.showCardAdded(this.context);
                    return;
                }
                if (it instanceof OneShotAction.RetryableProblem) {
                    // The retry and cancel buttons delegate to the listeners, which run the
                    // action's optional callbacks and then dismiss.
                    new AlertDialog.Builder(this.context).setTitle("Problème").setMessage("Un problème est survenu ...").setPositiveButton("réessayer", new RetryClickListener(it)).setNegativeButton("annuler", new CancelClickListener(it)).show();
                    return;
                }
                if (it instanceof OneShotAction.InfoDialog) {
                    // The OK button goes through handleInfoDialogOk, which captures the action and
                    // this handler's context.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.context).setTitle(((OneShotAction.InfoDialog) it).getTitle()).setMessage(((OneShotAction.InfoDialog) it).getMessage()).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            OneShotActionHandler.handleInfoDialogOk(it, OneShotActionHandler.this.context, dialogInterface, i);
                        }
                    });
                    // For example, cancelable null with finishActivity true gives a dialog that
                    // only OK can close, while finishActivity null or false gives a cancelable
                    // one.
                    Boolean cancelable = ((OneShotAction.InfoDialog) it).getCancelable();
                    // Without an explicit value, the dialog can only be cancelled when it does not close the screen
                    builder.setCancelable(cancelable != null ? cancelable.booleanValue() : !Intrinsics.areEqual(((OneShotAction.InfoDialog) it).getFinishActivity(), (Object) true)).show();
                    return;
                }
                if (it instanceof OneShotAction.ConfirmDialog) {
                    // Not cancelable, so the dialog closes only through its Oui or Non button; Oui
                    // goes to ConfirmClickListener.
                    new AlertDialog.Builder(this.context).setTitle(((OneShotAction.ConfirmDialog) it).getTitle()).setMessage(((OneShotAction.ConfirmDialog) it).getMessage()).setPositiveButton("Oui", new ConfirmClickListener(it)).setNegativeButton("Non", DismissClickListener.INSTANCE).setCancelable(false).show();
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.ThreeDSFail.INSTANCE)) {
                    this.commonPayment.show3DSFail(this.context);
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.EnrolledScreen.INSTANCE)) {
                    this.commonPayment.showEnrolledScreen(this.context);
                    return;
                }
                if (it instanceof OneShotAction.ClippedPromos) {
                    this.commonPayment.showClippedPromos(this.context, ((OneShotAction.ClippedPromos) it).getPromos());
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.MyBankCards.INSTANCE)) {
                    this.commonPayment.showMyBankCards(this.context);
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.SplitSimulation.INSTANCE)) {
                    this.commonPayment.showSplitSimulation(this.context);
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.PaymentOptions.INSTANCE)) {
                    this.commonPayment.showPaymentOptions(this.context);
                    return;
                }
                // The flagged and unflagged cases differ only in the boolean passed to
                // newInstance. Without a fragment manager, neither dialog is shown.
                if (Intrinsics.areEqual(it, OneShotAction.WhyFacilitiesUnavailableFlagged.INSTANCE)) {
                    FragmentManager fragmentManager = this.fragmentManager;
                    if (fragmentManager != null) {
                        WhyFacilitiesUnavailableDialogFragment.Companion.newInstance(true).show(fragmentManager, null);
                        return;
                    }
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.WhyFacilitiesUnavailableUnflagged.INSTANCE)) {
                    FragmentManager fragmentManager2 = this.fragmentManager;
                    if (fragmentManager2 != null) {
                        WhyFacilitiesUnavailableDialogFragment.Companion.newInstance(false).show(fragmentManager2, null);
                        return;
                    }
                    return;
                }
                if (Intrinsics.areEqual(it, OneShotAction.MyTransactions.INSTANCE)) {
                    NavigationKt.goToMyTransactionsActivity(this.context);
                    return;
                }
                // The ticket detail screen receives the invoice carried by the action.
                if (it instanceof OneShotAction.OpenTicketDetail) {
                    NavigationKt.goToTransactionActivity(this.context, ((OneShotAction.OpenTicketDetail) it).getInvoice());
                    return;
                }
                // The login screen is started before the current activity is finished. If no
                // activity can be resolved from the context, the login screen is still started and
                // nothing is finished.
                if (Intrinsics.areEqual(it, OneShotAction.Logout.INSTANCE)) {
                    NavigationKt.goToLoginActivity(this.context);
                    Activity activity;
                    Object target = this.context;
                    if (target instanceof AppCompatActivity) {
                        activity = (AppCompatActivity) target;
                    } else if (target instanceof Fragment) {
                        activity = ((Fragment) target).getActivity();
                        if (activity == null) {
                            return;
                        }
                    } else {
                        return;
                    }
                    activity.finish();
                }
            }
        }

        // Closes the info dialog, optionally leaves the screen, then runs the optional callback
        private static void handleInfoDialogOk(OneShotAction it, Context context, DialogInterface dialog, int i) {
            // Dismisses first. With finishActivity true and an AppCompatActivity context, the
            // screen then ends with RESULT_CANCELED (0).
            dialog.dismiss();
            if (Intrinsics.areEqual(((OneShotAction.InfoDialog) it).getFinishActivity(), (Object) true)) {
                Object obj = context;
                if (!(obj instanceof AppCompatActivity)) {
                    obj = null;
                }
                AppCompatActivity appCompatActivity = (AppCompatActivity) obj;
                if (appCompatActivity != null) {
                    appCompatActivity.setResult(0);
                    appCompatActivity.finish();
                }
            }
            // finish does not stop this method, so onOk still runs after the activity has been
            // asked to finish.
            Function0<Unit> onOk = ((OneShotAction.InfoDialog) it).getOnOk();
            if (onOk != null) {
                onOk.invoke();
            }
        }

        /**
         * Function1 entry point used by the observer; it delegates to handle and returns Unit.
         */
        @Override
        public Unit invoke(OneShotAction oneShotAction) {
            handle(oneShotAction);
            return Unit.INSTANCE;
        }
    }

    /**
     * The context, sender, payment helper and lifecycle owner must be non-null, while
     * fragmentManager and the specific treatment may be null. Each call creates a new handler and
     * passes it to observeEvents together with lifecycleOwner.
     */
    public static final void bindToOneShotSender(Context context, OneShotActionSender oneShotActionSender, CommonPayment commonPayment, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager, Function1<? super OneShotAction, Boolean> function1) {
        Intrinsics.checkNotNullParameter(context, "$this$bindToOneShotSender");
        Intrinsics.checkNotNullParameter(oneShotActionSender, "oneShotActionSender");
        Intrinsics.checkNotNullParameter(commonPayment, "commonPayment");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        androidx.lifecycle.LiveDataMaps.observeEvents(oneShotActionSender.getActions(), lifecycleOwner, new OneShotActionHandler(function1, context, commonPayment, fragmentManager));
    }

    /**
     * The activity serves as both context and lifecycle owner, and its support fragment manager
     * enables the facilities-unavailable dialogs.
     */
    public static final void bindToOneShotSender(AppCompatActivity appCompatActivity, OneShotActionSender oneShotActionSender, CommonPayment commonPayment, Function1<? super OneShotAction, Boolean> function1) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "$this$bindToOneShotSender");
        Intrinsics.checkNotNullParameter(oneShotActionSender, "oneShotActionSender");
        Intrinsics.checkNotNullParameter(commonPayment, "commonPayment");
        bindToOneShotSender(appCompatActivity, oneShotActionSender, commonPayment, appCompatActivity, appCompatActivity.getSupportFragmentManager(), function1);
    }

    /**
     * Default-argument bridge: when the mask has bit 4 set, the treatment becomes null, so every
     * action goes to the shared handling.
     */
    public static void bindToOneShotSender$default(AppCompatActivity appCompatActivity, OneShotActionSender oneShotActionSender, CommonPayment commonPayment, Function1 function1, int i, Object obj) {
        if ((i & 4) != 0) {
            function1 = null;
        }
        bindToOneShotSender(appCompatActivity, oneShotActionSender, commonPayment, function1);
    }
}
