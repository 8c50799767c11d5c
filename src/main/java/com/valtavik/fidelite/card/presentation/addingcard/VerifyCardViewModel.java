package com.valtavik.fidelite.card.presentation.addingcard;

import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.OneShotActionSender;

/**
 * Contract for the card verification screen: registers the card typed in the form (3-D Secure in
 * the web view given) and sends the outcome as a one-shot action.
 */
public abstract class VerifyCardViewModel extends ViewModel implements OneShotActionSender {
    public abstract LiveData<Boolean> getLoading();

    public abstract void verifyCard(WebView webView);
}
