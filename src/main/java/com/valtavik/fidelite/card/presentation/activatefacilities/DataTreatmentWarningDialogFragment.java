package com.valtavik.fidelite.card.presentation.activatefacilities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.view.TextHelper;

import com.valtavik.fidelite.card.R;
import com.valtavik.fidelite.navigation.NavigationKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005J&\u0010\b\u001a\u0004\u0018\u00010\t2\u0006\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016J\u001a\u0010\u0010\u001a\u00020\u00042\u0006\u0010\u0011\u001a\u00020\t2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016R\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0012", d2 = {"Lcom/valtavik/fidelite/card/presentation/activatefacilities/DataTreatmentWarningDialogFragment;", "Landroidx/fragment/app/DialogFragment;", "onAccept", "Lkotlin/Function0;", "", "(Lkotlin/jvm/functions/Function0;)V", "getOnAccept", "()Lkotlin/jvm/functions/Function0;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class DataTreatmentWarningDialogFragment extends DialogFragment {
    private HashMap _$_findViewCache;
    private static final String ARG_CARD_ID = "ARG_CARD_ID";

    /** The screen that shows the warning: it goes on with the activation once the user accepts. */
    public interface Host {
        /** The card whose options to activate, null for the card just added. */
        void onDataTreatmentAccepted(String cardId);
    }

    /**
     * The warning before activating the options of the card with this id (null: the card just
     * added); the id goes in the arguments, which the framework keeps when it recreates the dialog.
     */
    public static DataTreatmentWarningDialogFragment newInstance(String cardId) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_CARD_ID, cardId);
        DataTreatmentWarningDialogFragment dialog = new DataTreatmentWarningDialogFragment();
        dialog.setArguments(arguments);
        return dialog;
    }

    /** Tells the host activity that the user accepted. */
    public final void onAccept() {
        ((Host) requireActivity()).onDataTreatmentAccepted(requireArguments().getString(ARG_CARD_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        return inflater.inflate(R.layout.dialog_data_treatment_warning, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((ImageButton) _$_findCachedViewById(R.id.btnClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DataTreatmentWarningDialogFragment.this.dismiss();
            }
        });
        ((Button) _$_findCachedViewById(R.id.confirmButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DataTreatmentWarningDialogFragment.this.onAccept();
                DataTreatmentWarningDialogFragment.this.dismiss();
            }
        });
        TextView tvLink = (TextView) _$_findCachedViewById(R.id.tvLink);
        Intrinsics.checkExpressionValueIsNotNull(tvLink, "tvLink");
        String linkLabel = getString(R.string.dialog_data_treatment_warning_link_label);
        Intrinsics.checkExpressionValueIsNotNull(linkLabel, "getString(R.string.dialo…tment_warning_link_label)");
        // Opens the terms page when the link in the label is tapped
        final class LinkClickHandler extends Lambda implements Function1 {
            LinkClickHandler() {
                super(1);
            }

            public final void invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                FragmentActivity activity = DataTreatmentWarningDialogFragment.this.getActivity();
                if (activity != null) {
                    String url = DataTreatmentWarningDialogFragment.this.getString(R.string.card_dial_4x_cgu_url);
                    Intrinsics.checkExpressionValueIsNotNull(url, "getString(R.string.card_dial_4x_cgu_url)");
                    String title = DataTreatmentWarningDialogFragment.this.getString(R.string.card_dial_4x_cgu_title);
                    Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.card_dial_4x_cgu_title)");
                    NavigationKt.openWebPage(activity, url, title);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }
        }
        TextHelper.setTextViewHTML(tvLink, linkLabel, new LinkClickHandler());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
