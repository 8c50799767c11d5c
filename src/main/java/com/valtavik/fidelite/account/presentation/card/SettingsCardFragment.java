/*
 * Fills the card settings view from SettingsCardViewModel and sends the user's taps back to it.
 * setupViews needs the fragment's view to exist (requireView) and fetches the view model through
 * Koin. It then observes three LiveData: the card, which sets the number text and shows the
 * cancelled-card notice and the renew button; the loading flag, which drives the progress bar; and
 * error messages, each shown in a dialog. The renew button asks the view model to renew, and the
 * change card button opens another screen.
 */
package com.valtavik.fidelite.account.presentation.card;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.account.presentation.card.model.FidelityCardVO;
import com.valtavik.fidelite.base.BaseFragment;
import com.valtavik.fidelite.navigation.NavigationKt;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import app.view.ViewUtils;

/**
 * The card settings: the card number, and for a cancelled card its notice and the renewal, which
 * gives the account a new card number. Any card can be replaced by another one (change card).
 */
public final class SettingsCardFragment extends BaseFragment {
    private SettingsCardViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings_card;
    }

    @Override
    public void setupViews() {
        final View root = requireView();
        // The view model is scoped to this fragment, so the same instance and its values survive a
        // configuration change and setupViews running again.
        viewModel = (SettingsCardViewModel) LifecycleOwnerExtKt.getViewModel(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsCardViewModel.class), null, null);
        // Observers are bound to the view lifecycle owner, so they are dropped with the view, and
        // a recreated view does not get duplicate updates from old observers.
        viewModel.getIdFidcard().observe(getViewLifecycleOwner(), new Observer<FidelityCardVO>() {
            @Override
            public void onChanged(FidelityCardVO card) {
                ((TextView) root.findViewById(R.id.fidelityBarcodeText)).setText(getString(R.string.card_number, card.getCardId()));
                // The notice and the renew button both follow isCancelled, so an active card shows
                // neither and renewal is only reachable for a cancelled card.
                ViewUtils.setVisible(root.findViewById(R.id.invalidCard), card.isCancelled());
                ViewUtils.setVisible(root.findViewById(R.id.newCard), card.isCancelled());
            }
        });
        viewModel.getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // Boolean.TRUE.equals treats a null value as not loading instead of failing on
                // unboxing.
                ViewUtils.setVisible(root.findViewById(R.id.settingsCardProgressBar), Boolean.TRUE.equals(loading));
            }
        });
        viewModel.getError().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                onRemovedCardError(message);
            }
        });
        root.findViewById(R.id.newCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view model carries out the renewal; the result reaches this screen through
                // the card, loading and error observers above.
                viewModel.renewCard();
            }
        });
        root.findViewById(R.id.changeCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationKt.goToChangeCardActivity(SettingsCardFragment.this);
            }
        });
    }

    /**
     * Shows the view model's error text as given, with a single OK button.
     */
    private void onRemovedCardError(String message) {
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, SettingsCardFragment$onRemovedCardError$dialogInterface$1.INSTANCE)
                .show();
    }
}
