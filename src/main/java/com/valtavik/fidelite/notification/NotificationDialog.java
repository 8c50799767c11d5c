/*
 * Shows a dialog asking the user to turn on notifications, inflated from dialog_notification. When
 * its view is created it resets the stored show-time count and raises the pop-up count through the
 * lazily resolved NotificationViewModel, then sets the title and wires both buttons. The confirm
 * button reads the COME_FROM argument set by Companion.newInstance: "promo" opens the notification
 * screen, anything else asks the view model to enable notifications, and either way the dialog
 * closes. Views are looked up through a per-fragment id cache that is emptied when the view is
 * destroyed.
 */
package com.valtavik.fidelite.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.valtavik.fidelite.navigation.NavigationKt;
import re.vindemiadistribution.jsmax.R.layout;
import com.valtavik.fidelite.resources7.StringResources;
import com.valtavik.fidelite.resources3.ViewIds;
import com.valtavik.fidelite.v.items.HtmlTextFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class NotificationDialog extends DialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Resolved on first access through Koin, with this fragment as lifecycle owner and no
     * qualifier or parameters; onViewCreated makes the first access.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(new NotificationViewModelInitializer(this, null, null));
    /**
     * Id-to-view map for findCachedViewById, created on the first lookup and emptied in
     * onDestroyView so a new view is never served views found in an old one.
     */
    private HashMap viewCache;

    static final /* synthetic */ KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NotificationDialog.class), "notificationActivityViewModel", "getNotificationActivityViewModel()Lcom/valtavik/fidelite/ui/dialog/NotificationViewModel;"))};

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Goes through the Lazy, so once the view model has been built every call returns that same
     * instance.
     */
    private final NotificationViewModel getNotificationActivityViewModel() {
        Lazy viewModelLazy = this.viewModelDelegate;
        KProperty kProperty = delegatedProperties[0];
        return (NotificationViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layout.dialog_notification, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NotificationViewModel viewModel;
        super.onViewCreated(view, bundle);
        viewModel = this.getNotificationActivityViewModel();
        // Runs on every view creation, so a recreated view resets the count again and records
        // another pop-up show.
        viewModel.saveNumberShowTime(0);
        viewModel = this.getNotificationActivityViewModel();
        viewModel.incrementPopupShowCount();

        TextView title = (TextView) findCachedViewById(ViewIds.notification_dialog_title);
        HtmlTextFormatter.Companion formatter = HtmlTextFormatter.Companion;
        String titleText = getString(StringResources.notification_title);
        // The title resource is parsed as HTML before display, so markup in it is rendered instead
        // of shown as text.
        title.setText(formatter.fromHtml(titleText));

        ((TextView) findCachedViewById(ViewIds.cancel_notification)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NotificationDialog.this.dismiss();
            }
        });
        ((Button) findCachedViewById(ViewIds.notification_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Bundle arguments = NotificationDialog.this.getArguments();
                String comeFrom;
                if (arguments != null) {
                    // Bundle returns the default "settings" both when the key is missing and when
                    // it holds null, so newInstance(null) behaves as "settings"; only a missing
                    // arguments Bundle leaves comeFrom null.
                    comeFrom = arguments.getString("COME_FROM", "settings");
                } else {
                    comeFrom = null;
                }

                // Constant-first equals tolerates a null comeFrom; every value other than "promo",
                // null included, takes the enable branch.
                if ("promo".equals(comeFrom)) {
                    NavigationKt.goToNotificationActivity(NotificationDialog.this);
                } else {
                    NotificationDialog.this.getNotificationActivityViewModel().setNotificationEnabled(true);
                }

                NotificationDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns null while the fragment has no root view, before onCreateView or after it is
     * destroyed, and caches nothing then. A lookup that finds nothing stores null, which the next
     * call treats as a miss and searches again.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        Object view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return (View) view;
    }

    public static final class Companion {
        /**
         * The value goes under the same COME_FROM key that the confirm button reads.
         */
        public final NotificationDialog newInstance(String comeFrom) {
            NotificationDialog dialog = new NotificationDialog();
            Bundle arguments = new Bundle();
            arguments.putString("COME_FROM", comeFrom);
            dialog.setArguments(arguments);
            return dialog;
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
